// Stand-in for Fabric Loader's ModContainer; not the real class.
package net.fabricmc.loader.api;

@FunctionalInterface
public interface ModContainer {
    ModMetadata getMetadata();
}
