// Stand-in for Minecraft's CraftingRecipeJsonBuilder (class_5797); not the real class.
package net.minecraft;

public interface class_5797 {
	class_1792 getOutputItem();

	void offerTo(class_8790 exporter, class_2960 recipeId);

	default void method_10431(class_8790 exporter) {
		offerTo(exporter, class_7923.field_41178.method_10221(getOutputItem()));
	}

	default void method_36443(class_8790 exporter, String recipePath) {
		class_2960 id = class_2960.method_60654(recipePath);
		if (id.toString().equals(class_7923.field_41178.method_10221(getOutputItem()).toString()))
			throw new IllegalStateException("Recipe " + recipePath + " should remove its 'save' argument as it is equal to default one");
		offerTo(exporter, id);
	}
}
