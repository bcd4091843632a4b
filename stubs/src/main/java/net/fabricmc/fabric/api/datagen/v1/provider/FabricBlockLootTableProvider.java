// Stand-in for Fabric API's FabricBlockLootTableProvider; not the real class.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7788;

public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
	private final FabricDataOutput output;

	/**
	 * The registry lookup is dropped here; Fabric API's provider keeps it for generation.
	 */
	protected FabricBlockLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
		this.output = dataOutput;
	}

	@Override
	public String method_10321() {
		return "Block Loot Tables";
	}

	@Override
	public void run() {
		accept((id, json) -> output.write("data", "loot_table", id, json));
	}
}
