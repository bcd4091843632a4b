// Stand-in for Minecraft's ShapedRecipeJsonBuilder (class_2447); not the real class.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_2447 implements class_5797 {
	private final class_7800 category;
	private final class_1792 output;
	private final int count;
	private final JsonArray pattern = new JsonArray();
	private final JsonObject key = new JsonObject();

	class_2447(class_7800 category, class_1792 output, int count) {
		this.category = category;
		this.output = output;
		this.count = count;
	}

	public class_2447 method_10439(String patternStr) {
		pattern.add(patternStr);
		return this;
	}

	public class_2447 method_10434(Character c, class_1935 item) {
		if (key.has(c.toString())) throw new IllegalArgumentException("Symbol '" + c + "' is already defined!");
		key.addProperty(c.toString(), class_2446.itemId(item));
		return this;
	}

	/**
	 * This stub ignores the criterion, while Minecraft's builder keeps it for the recipe's unlock
	 * advancement and refuses to export a recipe that has none.
	 */
	public class_2447 method_10429(String name, class_175<?> criterion) {
		return this;
	}

	@Override
	public class_1792 getOutputItem() {
		return output;
	}

	@Override
	public void offerTo(class_8790 exporter, class_2960 recipeId) {
		JsonObject body = new JsonObject();
		body.add("key", key);
		body.add("pattern", pattern);
		exporter.accept(recipeId, class_2446.recipe("minecraft:crafting_shaped", category, body, output, count));
	}
}
