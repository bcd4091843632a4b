// Stand-in for Minecraft's Model (class_4942); not the real class.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.Optional;
import java.util.function.BiConsumer;

public class class_4942 {
	private final Optional<class_2960> parent;
	private final Optional<String> variant;
	private final class_4945[] requiredTextures;

	public class_4942(Optional<class_2960> parent, Optional<String> variant, class_4945... requiredTextureKeys) {
		this.parent = parent;
		this.variant = variant;
		this.requiredTextures = requiredTextureKeys;
	}

	public class_2960 method_25846(class_2248 block, class_4944 textures, BiConsumer<class_2960, class_4940> modelCollector) {
		class_2960 id = class_4941.method_25842(block);
		if (variant.isPresent()) id = class_2960.method_60654(id + variant.get());
		return upload(id, textures, modelCollector);
	}

	// {"parent": ..., "textures": {required key: texture}}
	class_2960 upload(class_2960 id, class_4944 textures, BiConsumer<class_2960, class_4940> modelCollector) {
		JsonObject json = new JsonObject();
		parent.ifPresent(p -> json.addProperty("parent", p.toString()));
		if (requiredTextures.length > 0) {
			JsonObject map = new JsonObject();
			for (class_4945 key : requiredTextures) map.addProperty(key.name, textures.get(key).toString());
			json.add("textures", map);
		}
		modelCollector.accept(id, () -> json);
		return id;
	}
}
