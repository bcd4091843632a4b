// Stand-in for Minecraft's ShapelessRecipeJsonBuilder (class_2450); not the real class.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_2450 implements class_5797 {
	private final class_7800 category;
	private final class_1792 output;
	private final JsonArray ingredients = new JsonArray();

	class_2450(class_7800 category, class_1792 output) {
		this.category = category;
		this.output = output;
	}

	public class_2450 method_10454(class_1935 item) {
		ingredients.add(class_2446.itemId(item));
		return this;
	}

	public class_2450 method_10442(String name, class_175<?> criterion) {
		return this;
	}

	@Override
	public class_1792 getOutputItem() {
		return output;
	}

	@Override
	public void offerTo(class_8790 exporter, class_2960 recipeId) {
		JsonObject body = new JsonObject();
		body.add("ingredients", ingredients);
		// The count is fixed at 1 here, whereas Minecraft's shapeless builder writes the count it
		// was created with.
		exporter.accept(recipeId, class_2446.recipe("minecraft:crafting_shapeless", category, body, output, 1));
	}
}
