// Stand-in for Minecraft's RecipeCategory (class_7800); not the real class.
package net.minecraft;

public enum class_7800 {
	field_40634("building"),
	field_40636("redstone"),
	field_40638("equipment");

	// the crafting book category written into crafting recipes
	final String crafting;

	class_7800(String crafting) {
		this.crafting = crafting;
	}
}
