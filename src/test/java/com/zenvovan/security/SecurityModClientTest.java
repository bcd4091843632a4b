/*
 * Checks the effects of the client initialisation in the shared test environment. Using placed
 * blocks or held items must open the expected screen types. The listed S2C payload IDs must have
 * client receivers in LocalNetworking.CLIENT, and the HUD layers must be present in the required
 * order. Fluid handlers, the glass render layer, and the entity and block-entity renderers must be
 * registered, and they are built from the baked model layers. A block colour provider must darken
 * reinforced blocks only while highlightReinforcedBlocks is set.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.block.entity.ModBlockEntities;
import com.zenvovan.security.config.ConfigManager;
import com.zenvovan.security.entity.ModEntities;
import com.zenvovan.security.fluid.ModFluids;
import com.zenvovan.security.item.ModItems;
import com.zenvovan.security.networking.payload.ClearWireOriginS2CPayload;
import com.zenvovan.security.networking.payload.CreateWireConnectionS2CPayload;
import com.zenvovan.security.networking.payload.RemoveWireConnectionS2CPayload;
import com.zenvovan.security.networking.payload.SetWireOriginS2CPayload;
import com.zenvovan.security.networking.payload.SyncKeycardDataS2CPayload;
import com.zenvovan.security.renderer.entity.BulletEntityRenderer;
import com.zenvovan.security.renderer.entity.SentryEntityRenderer;
import com.zenvovan.security.screen.AccessBlockScreen;
import com.zenvovan.security.screen.BlockReinforcerScreen;
import com.zenvovan.security.screen.CameraMonitorScreen;
import com.zenvovan.security.screen.KeycardReaderScreen;
import com.zenvovan.security.screen.KeycardWriterScreen;
import com.zenvovan.security.screen.KeypadScreen;
import com.zenvovan.security.screen.ReinforcedChestScreen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.IdentifiedLayer;
import net.fabricmc.fabric.impl.networking.LocalNetworking;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_322;
import net.minecraft.class_3222;
import net.minecraft.class_437;
import net.minecraft.class_5599;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_5617;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// SecurityModClient.onInitializeClient — screens, receivers, HUD layers, fluid and entity/block-entity renderers, tint.
class SecurityModClientTest {
    private final class_3222 player = TestWorld.player();

    @AfterEach
    void closeScreen() {
        // Closes the server-side menu, clears the client screen with method_1507(null) and empties
        // the main hand, so the next screen check cannot see something left over.
        player.method_7346();
        class_310.method_1551().method_1507(null);
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
    }

    private static class_437 screen() {
        return class_310.method_1551().field_1755;
    }

    /**
     * Puts a fresh stack of the item into the main hand and uses it through
     * field_13974.method_14256 with no target block, then returns whatever screen that opened.
     */
    private class_437 useInAir(class_1792 item) {
        player.method_6122(class_1268.field_5808, new class_1799(item));
        player.field_13974.method_14256(player, player.method_37908(), player.method_6047(), class_1268.field_5808);
        return screen();
    }

    private class_437 placeAndUse(class_1792 item, class_2338 pos) {
        TestWorld.place(player, item, pos);
        // KeypadTest.use performs the block use and returns the resulting screen.
        return KeypadTest.use(pos);
    }

    @Test
    void clientStartRegistersScreensReceiversHudAndRenderers() {
        assertInstanceOf(KeypadScreen.class, placeAndUse(ModBlocks.KEYPAD.method_8389(), new class_2338(1000, 64, 0)));
        assertInstanceOf(KeycardReaderScreen.class, placeAndUse(ModBlocks.KEYCARD_READER.method_8389(), new class_2338(1002, 64, 0)));
        assertInstanceOf(AccessBlockScreen.class, placeAndUse(ModBlocks.ACCESS_BLOCK.method_8389(), new class_2338(1004, 64, 0)));
        assertInstanceOf(ReinforcedChestScreen.class, placeAndUse(ModBlocks.REINFORCED_CHEST.method_8389(), new class_2338(1006, 64, 0)));
        assertInstanceOf(KeycardWriterScreen.class, useInAir(ModItems.KEYCARD_WRITER));
        assertInstanceOf(BlockReinforcerScreen.class, useInAir(ModItems.BLOCK_REINFORCER_LVL2));
        class_2338 camera = new class_2338(1008, 64, 0);
        TestWorld.place(player, ModBlocks.SECURITY_CAMERA.method_8389(), camera);
        // The monitor is first used on the camera's top face; the second use, without a block
        // target, is made with the main-hand stack left by that first use, and it must open
        // CameraMonitorScreen.
        TestWorld.use(player, new class_1799(ModItems.CAMERA_MONITOR), camera, class_2350.field_11036);
        player.field_13974.method_14256(player, player.method_37908(), player.method_6047(), class_1268.field_5808);
        assertInstanceOf(CameraMonitorScreen.class, screen());

        // Each payload ID must have a registered client receiver; on failure the message names the
        // missing ID.
        for (Object id : List.of(SyncKeycardDataS2CPayload.ID, CreateWireConnectionS2CPayload.ID, RemoveWireConnectionS2CPayload.ID,
                SetWireOriginS2CPayload.ID, ClearWireOriginS2CPayload.ID))
            assertTrue(LocalNetworking.CLIENT.containsKey(id), id.toString());

        // Layer ids are collected in registration order; the camera overlay must come after
        // HOTBAR_AND_BARS, and if the camera layer is missing its index of -1 makes the check
        // fail.
        List<String> layers = Launcher.hud.layers.stream().map(l -> l.id().toString()).toList();
        assertTrue(layers.indexOf("security:camera_hud_overlay") > layers.indexOf(IdentifiedLayer.HOTBAR_AND_BARS.toString()), layers.toString());
        assertTrue(layers.contains("security:wire_tool_hud"), layers.toString());
        // A rendered frame in this state must draw no text.
        assertTrue(Launcher.Events.renderFrame().drawnTexts.isEmpty());

        assertNotNull(FluidRenderHandlerRegistry.INSTANCE.get(ModFluids.FAKE_LAVA_FLOWING));
        assertNotNull(FluidRenderHandlerRegistry.INSTANCE.get(ModFluids.FAKE_WATER_STILL));
        assertEquals(class_1921.method_23583(), BlockRenderLayerMap.LAYERS.get(ModBlocks.REINFORCED_GLASS));

        // the game bakes the registered model layers, then builds every renderer from them
        Map<class_5601, class_5607> parts = new HashMap<>();
        // Each registered provider's model data is baked into a class_5599, mirroring what the
        // game does; the block-entity renderer map built from it must contain all four
        // block-entity types listed.
        EntityModelLayerRegistry.PROVIDERS.forEach((layer, provider) -> parts.put(layer, provider.createModelData()));
        class_5599 models = new class_5599(parts);
        assertTrue(class_5616.method_32145(new class_5614.class_5615(models)).keySet().containsAll(List.of(
                ModBlockEntities.TESLA_COIL_BLOCKENTITY, ModBlockEntities.REINFORCED_CHEST_BLOCKENTITY,
                ModBlockEntities.REINFORCED_KEYPAD_CHEST_BLOCKENTITY, ModBlockEntities.REINFORCED_RETINAL_CHEST_BLOCKENTITY)));
        // Both entity renderer factories must build their renderer classes from the same baked
        // models.
        assertInstanceOf(SentryEntityRenderer.class, EntityRendererRegistry.FACTORIES.get(ModEntities.SENTRY_ENTITY).create(new class_5617.class_5618(models)));
        assertInstanceOf(BulletEntityRenderer.class, EntityRendererRegistry.FACTORIES.get(ModEntities.BULLET_ENTITY).create(new class_5617.class_5618(models)));
    }

    @Test
    void reinforcedBlocksAreDarkenedOnlyWhenHighlightIsOn() {
        class_322 tint = ColorProviderRegistry.BLOCK.get(ModBlocks.REINFORCED_STONE);
        // The shared config flag is saved here and restored in finally, so later tests see its
        // original value.
        boolean saved = ConfigManager.CONFIG.highlightReinforcedBlocks;
        try {
            ConfigManager.CONFIG.highlightReinforcedBlocks = false;
            // With the flag off, the colour must be exactly 0xFFFFFFFF; the world and position are
            // null and the tint index is 0.
            assertEquals(0xFFFFFFFF, tint.method_1697(ModBlocks.REINFORCED_STONE.method_9564(), null, null, 0));
            ConfigManager.CONFIG.highlightReinforcedBlocks = true;
            int dark = tint.method_1697(ModBlocks.REINFORCED_STONE.method_9564(), null, null, 0);
            // With the flag on, each of the three low bytes must be below 0xFF, while the top byte
            // is not checked; for example, 0xFF808080 passes and 0xFFFFFFFF fails.
            assertTrue((dark & 0xFF) < 0xFF && (dark >> 8 & 0xFF) < 0xFF && (dark >> 16 & 0xFF) < 0xFF, Integer.toHexString(dark));
        } finally {
            ConfigManager.CONFIG.highlightReinforcedBlocks = saved;
        }
    }
}
