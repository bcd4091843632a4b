// Stand-in for Minecraft's BlockStateVariant (class_4935); not the real class.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_4935 {
	final JsonObject json = new JsonObject();

	public static class_4935 method_25824() {
		return new class_4935();
	}

	public <T> class_4935 method_25828(class_4938<T> key, T value) {
		json.add(key.name, key.writer.apply(value));
		return this;
	}
}
