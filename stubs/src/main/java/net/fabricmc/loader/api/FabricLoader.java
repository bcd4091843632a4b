// Stand-in for Fabric Loader's FabricLoader; not the real class.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import net.fabricmc.loader.impl.launch.Launcher;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        Path dir = Path.of(System.getProperty("fabric.configDir", "run/config")).toAbsolutePath();
        try {
            return Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Only the one mod in fabric.mod.json is found here; Fabric Loader also finds every other
     * loaded mod by id.
     */
    public Optional<ModContainer> getModContainer(String id) {
        JsonObject mod = Launcher.modJson();
        if (!id.equals(mod.get("id").getAsString())) return Optional.empty();
        String version = mod.get("version").getAsString();
        ModMetadata metadata = new ModMetadata() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public Version getVersion() {
                return () -> version;
            }
        };
        return Optional.of(() -> metadata);
    }
}
