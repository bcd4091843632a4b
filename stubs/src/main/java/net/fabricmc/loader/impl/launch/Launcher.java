// Stand-in for Fabric Loader and the game's start: the host's launcher; not the real one.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudLayerRegistrationCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2818;
import net.minecraft.class_332;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_9779;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.impl.client.rendering.LayeredDrawerWrapperImpl;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    public static class_3218 world;
    public static class_638 clientWorld;
    public static class_3222 player;
    public static class_746 clientPlayer;
    public static MinecraftServer server;
    public static class_2170 commandManager;
    public static LayeredDrawerWrapperImpl hud;
    private static JsonObject modJson;
    private static boolean initialized, booted;

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("datagen")) {
            init();
            Game.datagen();
            System.exit(0);
        }
        boot();
        Game.loop();
    }

    public static synchronized void boot() {
        if (booted) return;
        booted = true;
        init();
        Game.start();
    }

    public static class_2168 runCommand(class_1657 player, String line) {
        return Game.run(player, line);
    }

    public static synchronized JsonObject modJson() {
        if (modJson == null) {
            InputStream in = Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json");
            if (in == null) throw new IllegalStateException("fabric.mod.json not on the classpath");
            modJson = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return modJson;
    }

    private static synchronized void init() {
        if (initialized) return;
        initialized = true;
        List<String> configs = new ArrayList<>();
        if (modJson().has("mixins"))
            for (JsonElement e : modJson.getAsJsonArray("mixins"))
                configs.add(e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString());
        MixinServiceLauncher.apply(configs);
        for (ModInitializer m : entrypoints("main", ModInitializer.class)) m.onInitialize();
        for (ClientModInitializer m : entrypoints("client", ClientModInitializer.class)) m.onInitializeClient();
    }

    static <T> List<T> entrypoints(String key, Class<T> type) {
        List<T> list = new ArrayList<>();
        JsonObject all = modJson().getAsJsonObject("entrypoints");
        if (all == null || !all.has(key)) return list;
        for (JsonElement e : all.getAsJsonArray(key)) {
            // Only plain class names are built here, through their no-argument constructor;
            // Fabric's default adapter also takes Class::field and Class::method values and honors
            // the adapter key.
            String name = e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString();
            try {
                list.add(type.cast(Class.forName(name, true, Launcher.class.getClassLoader()).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("cannot create entrypoint " + name, ex);
            }
        }
        return list;
    }

    private static final class Game {
        static void start() {
            server = new MinecraftServer();
            world = new class_3218(server);
            clientWorld = new class_638(world);
            player = new class_3222(server, world, "Player");
            world.method_8649(player);
            clientPlayer = new class_746(clientWorld, player);
            class_310 client = class_310.method_1551();
            client.field_1687 = clientWorld;
            client.field_1724 = clientPlayer;
            hud = new LayeredDrawerWrapperImpl();
            HudLayerRegistrationCallback.EVENT.invoker().register(hud);
            class_7157 registryAccess = new class_7157() {
            };
            commandManager = new class_2170(class_2170.class_5364.field_25421, registryAccess);
            CommandRegistrationCallback.EVENT.invoker().register(commandManager.method_9235(), registryAccess, class_2170.class_5364.field_25421);
            // SERVER_STARTING is never fired here; Fabric fires it before SERVER_STARTED.
            ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
            ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, payload -> ServerPlayNetworking.send(player, payload), server);
        }

        static class_2168 run(class_1657 who, String line) {
            class_2168 source = ((class_3222) who).method_64396();
            int messages = who.messages.size();
            commandManager.method_44252(source, line);
            for (class_2561 t : source.feedback) System.out.println(t.getString());
            for (class_2561 t : who.messages.subList(messages, who.messages.size())) System.out.println(t.getString());
            for (class_2561 t : source.errors) System.out.println(t.getString());
            return source;
        }

        static void loop() throws IOException {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) if (!line.isBlank()) run(player, line);
            // Server stopping and stopped events are never fired here, unlike a real shutdown;
            // only the two disconnect events are.
            ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.field_13987, server);
            ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_634(), class_310.method_1551());
        }

        static void datagen() {
            // A missing output-dir property falls back to src/main/generated here; Fabric API
            // stops with an error without it.
            Path out = Path.of(System.getProperty("fabric-api.datagen.output-dir", "src/main/generated"));
            FabricDataGenerator generator = new FabricDataGenerator(out);
            for (DataGeneratorEntrypoint e : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class))
                e.onInitializeDataGenerator(generator);
            generator.run();
        }
    }

    // The events the game fires from the player's input and the client's frames (what real players and rendering start).
    public static final class Events {
        public static class_1269 attackBlock(class_2338 pos, class_2350 side) {
            return AttackBlockCallback.EVENT.invoker().interact(clientPlayer, clientWorld, class_1268.field_5808, pos, side);
        }

        public static void loadChunk(class_1923 chunkPos) {
            ServerChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(world, new class_2818(world, chunkPos));
        }

        public static class_332 renderFrame() {
            class_310 client = class_310.method_1551();
            class_332 context = new class_332(client, new class_4597.class_4598());
            hud.render(context, new class_9779() { });
            WorldRenderEvents.AFTER_TRANSLUCENT.invoker().afterTranslucent(new WorldRenderContext() {
                public class_4184 camera() { return client.field_1773.method_19418(); }
                public class_4587 matrixStack() { return context.method_51448(); }
            });
            return context;
        }
    }
}
