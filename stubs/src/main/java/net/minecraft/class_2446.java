// Stand-in for Minecraft's RecipeGenerator (class_2446); not the real class.
package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Builders produce crafting recipes here; the registries argument is dropped, and unlock criteria
 * are empty whatever the item, unlike Minecraft's inventory-change criteria.
 */
public abstract class class_2446 {
	protected final class_8790 field_53721;

	protected class_2446(class_7225.class_7874 registries, class_8790 exporter) {
		this.field_53721 = exporter;
	}

	public abstract void method_10419();

	public class_2447 method_62746(class_7800 category, class_1935 output) {
		return method_62747(category, output, 1);
	}

	public class_2447 method_62747(class_7800 category, class_1935 output, int count) {
		return new class_2447(category, output.method_8389(), count);
	}

	public class_2450 method_62749(class_7800 category, class_1935 output) {
		return new class_2450(category, output.method_8389());
	}

	protected static String method_32807(class_1935 item) {
		return "has_" + class_7923.field_41178.method_10221(item.method_8389()).method_12832();
	}

	public class_175<?> method_10426(class_1935 item) {
		return new class_175<>();
	}

	static String itemId(class_1935 item) {
		return class_7923.field_41178.method_10221(item.method_8389()).toString();
	}

	// {"type", "category", <body...>, "result"} of a crafting recipe
	static JsonObject recipe(String type, class_7800 category, JsonObject body, class_1792 output, int count) {
		JsonObject json = new JsonObject();
		json.addProperty("type", type);
		json.addProperty("category", category.crafting);
		body.entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
		JsonObject result = new JsonObject();
		result.addProperty("count", count);
		result.addProperty("id", itemId(output));
		json.add("result", result);
		return json;
	}

	public abstract static class class_10114 implements class_2405 {
		protected abstract class_2446 method_62766(class_7225.class_7874 registries, class_8790 exporter);
	}
}
