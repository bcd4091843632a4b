// Stand-in for Fabric API's FabricDataGenerator; not the real class.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.class_2405;
import net.minecraft.class_7225;

public final class FabricDataGenerator {
	private final FabricDataOutput output;
	private final List<class_2405> providers = new ArrayList<>();

	public FabricDataGenerator(Path outputDir) {
		output = new FabricDataOutput(modId(), outputDir);
	}

	private static String modId() {
		try (InputStream in = FabricDataGenerator.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
			if (in == null) throw new IllegalStateException("fabric.mod.json not on the classpath");
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("id").getAsString();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Pack createPack() {
		return new Pack();
	}

	public void run() {
		for (class_2405 provider : providers) provider.run();
	}

	public final class Pack {
		public <T extends class_2405> T addProvider(Factory<T> factory) {
			T provider = factory.create(output);
			providers.add(provider);
			return provider;
		}

		public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
			// Passes a future already completed with null, whereas Fabric supplies a future of the
			// real registry lookup, so providers that read registries get null here.
			T provider = factory.create(output, CompletableFuture.completedFuture(null));
			providers.add(provider);
			return provider;
		}

		@FunctionalInterface
		public interface Factory<T extends class_2405> {
			T create(FabricDataOutput output);
		}

		@FunctionalInterface
		public interface RegistryDependentFactory<T extends class_2405> {
			T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
		}
	}
}
