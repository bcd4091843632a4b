// Stand-in for Fabric Loader's ModMetadata; not the real class.
package net.fabricmc.loader.api;

public interface ModMetadata {
    String getId();

    Version getVersion();
}
