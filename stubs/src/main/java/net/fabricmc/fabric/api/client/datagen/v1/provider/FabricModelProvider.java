// Stand-in for Fabric API's FabricModelProvider; not the real class.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.JsonObject;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_7923;

public abstract class FabricModelProvider implements class_2405 {
	private final FabricDataOutput output;

	public FabricModelProvider(FabricDataOutput output) {
		this.output = output;
	}

	public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

	public abstract void generateItemModels(class_4915 itemModelGenerator);

	@Override
	public String method_10321() {
		return "Model Definitions";
	}

	@Override
	public void run() {
		class_4910 blocks = new class_4910(
			state -> output.write("assets", "blockstates", class_7923.field_41175.method_10221(state.method_25743()), state.get()),
			(id, model) -> output.write("assets", "models", id, model.get()));
		generateBlockStateModels(blocks);
		generateItemModels(new class_4915((item, model) -> {
			JsonObject json = new JsonObject();
			json.add("model", model.toJson());
			output.write("assets", "items", class_7923.field_41178.method_10221(item), json);
		}, blocks.field_22831));
	}
}
