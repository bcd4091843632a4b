// Stand-in for Fabric Loader's Version; not the real class.
package net.fabricmc.loader.api;

@FunctionalInterface
public interface Version {
    String getFriendlyString();
}
