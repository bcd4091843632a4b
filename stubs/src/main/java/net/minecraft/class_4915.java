// Stand-in for Minecraft's ItemModelGenerator (class_4915); not the real class.
package net.minecraft;

import java.util.function.BiConsumer;

public class class_4915 {
	public final class_10409 field_55245;
	private final BiConsumer<class_2960, class_4940> modelCollector;

	public class_4915(class_10409 output, BiConsumer<class_2960, class_4940> modelCollector) {
		this.field_55245 = output;
		this.modelCollector = modelCollector;
	}

	public final void method_65442(class_1792 item, class_4942 model) {
		class_2960 id = class_4941.itemModelId(item);
		field_55245.method_65460(item, class_10410.method_65483(model.upload(id, class_4944.method_25883(class_4945.field_23006, id), modelCollector)));
	}
}
