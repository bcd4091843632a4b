// Stand-in for Fabric API's FabricRecipeProvider; not the real class.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2446;
import net.minecraft.class_2960;
import net.minecraft.class_7225;

public abstract class FabricRecipeProvider extends class_2446.class_10114 {
	protected final FabricDataOutput output;
	private final CompletableFuture<class_7225.class_7874> registriesFuture;

	public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
		this.output = output;
		this.registriesFuture = registriesFuture;
	}

	@Override
	public void run() {
		// recipe ids are put in the mod's namespace, as Fabric does
		method_62766(registriesFuture.join(), (id, json) ->
			output.write("data", "recipe", class_2960.method_60655(output.getModId(), id.method_12832()), json)).method_10419();
	}
}
