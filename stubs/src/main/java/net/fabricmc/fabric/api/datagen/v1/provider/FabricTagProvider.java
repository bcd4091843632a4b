// Stand-in for Fabric API's FabricTagProvider; not the real class.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2378;
import net.minecraft.class_2474;
import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public abstract class FabricTagProvider<T> extends class_2474<T> {
	private final FabricDataOutput output;
	private final class_2378<T> registry;
	private final String dir;
	private final CompletableFuture<class_7225.class_7874> registriesFuture;
	private final Map<class_2960, FabricTagBuilder> builders = new LinkedHashMap<>();

	/**
	 * Takes a registry and a folder name, where Fabric's constructor takes a registry key.
	 */
	protected FabricTagProvider(FabricDataOutput output, class_2378<T> registry, String dir, CompletableFuture<class_7225.class_7874> registriesFuture) {
		this.output = output;
		this.registry = registry;
		this.dir = dir;
		this.registriesFuture = registriesFuture;
	}

	protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
		return builders.computeIfAbsent(tag.comp_327(), id -> new FabricTagBuilder());
	}

	@Override
	public String method_10321() {
		return "Tags for " + dir;
	}

	@Override
	public void run() {
		method_10514(registriesFuture.join());
		builders.forEach((id, builder) -> {
			JsonObject json = new JsonObject();
			json.add("values", builder.values);
			output.write("data", "tags/" + dir, id, json);
		});
	}

	public final class FabricTagBuilder {
		private final JsonArray values = new JsonArray();

		/**
		 * Each add records the element's registry id; Fabric's builder also offers optional
		 * entries and tag references.
		 */
		public FabricTagBuilder add(T element) {
			values.add(registry.method_10221(element).toString());
			return this;
		}
	}

	public abstract static class FluidTagProvider extends FabricTagProvider<class_3611> {
		public FluidTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
			super(output, class_7923.field_41173, "fluid", completableFuture);
		}
	}
}
