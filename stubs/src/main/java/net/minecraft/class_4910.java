// Stand-in for Minecraft's BlockStateModelGenerator (class_4910); not the real class.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class class_4910 {
	public final Consumer<class_4917> field_22830;
	public final BiConsumer<class_2960, class_4940> field_22831;

	public class_4910(Consumer<class_4917> blockStateCollector, BiConsumer<class_2960, class_4940> modelCollector) {
		this.field_22830 = blockStateCollector;
		this.field_22831 = modelCollector;
	}

	// variants for facing, half, hinge, open; open doors turn +90 (left hinge) or +270 (right hinge)
	public static class_4917 method_25609(class_2248 doorBlock, class_2960 bottomLeft, class_2960 bottomLeftOpen, class_2960 bottomRight,
			class_2960 bottomRightOpen, class_2960 topLeft, class_2960 topLeftOpen, class_2960 topRight, class_2960 topRightOpen) {
		class_2960[] models = {bottomLeft, bottomLeftOpen, bottomRight, bottomRightOpen, topLeft, topLeftOpen, topRight, topRightOpen};
		String[] facings = {"east", "north", "south", "west"};
		int[] turns = {0, 270, 90, 180};
		JsonObject variants = new JsonObject();
		for (int f = 0; f < 4; f++) {
			for (int i = 0; i < 8; i++) {
				boolean upper = i >= 4, right = (i & 2) != 0, open = (i & 1) != 0;
				JsonObject variant = new JsonObject();
				variant.addProperty("model", models[i].toString());
				int y = (turns[f] + (open ? (right ? 270 : 90) : 0)) % 360;
				if (y != 0) variant.addProperty("y", y);
				variants.add("facing=" + facings[f] + ",half=" + (upper ? "upper" : "lower") + ",hinge=" + (right ? "right" : "left") + ",open=" + open, variant);
			}
		}
		return new class_4925(doorBlock, variants);
	}
}
