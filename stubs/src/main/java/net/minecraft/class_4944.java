// Stand-in for Minecraft's TextureMap (class_4944); not the real class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_4944 {
	private final Map<class_4945, class_2960> entries = new HashMap<>();

	public class_4944 method_25868(class_4945 key, class_2960 id) {
		entries.put(key, id);
		return this;
	}

	public static class_4944 method_25883(class_4945 key, class_2960 id) {
		return new class_4944().method_25868(key, id);
	}

	public static class_4944 method_35910(class_2960 top, class_2960 bottom) {
		return new class_4944().method_25868(class_4945.TOP, top).method_25868(class_4945.BOTTOM, bottom);
	}

	class_2960 get(class_4945 key) {
		// No fallback to the key's parent; Minecraft's map tries it before throwing.
		class_2960 id = entries.get(key);
		if (id == null) throw new IllegalStateException("Missing texture " + key.name);
		return id;
	}
}
