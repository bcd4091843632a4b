// Stand-in for Fabric API's FabricDataOutput; not the real class.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.class_2960;

public class FabricDataOutput {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
	private final String modId;
	private final Path root;
	private final Set<Path> written = new HashSet<>();

	FabricDataOutput(String modId, Path root) {
		this.modId = modId;
		this.root = root;
	}

	public String getModId() {
		return modId;
	}

	// writes <root>/<side>/<namespace>/<dir>/<path>.json, side "assets" or "data"
	public void write(String side, String dir, class_2960 id, JsonElement json) {
		String s = id.toString();
		int c = s.indexOf(':');
		Path file = root.resolve(side + "/" + s.substring(0, c) + "/" + dir + "/" + s.substring(c + 1) + ".json");
		// Duplicate paths throw and files are written directly; Fabric's FabricDataOutput has no
		// write method, and providers go through a DataWriter.
		if (!written.add(file)) throw new IllegalStateException("Duplicate file " + file);
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, GSON.toJson(json));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
