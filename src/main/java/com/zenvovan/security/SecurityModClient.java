/*
 * Client entry point: it registers client packet receivers, screens, client events and fluid
 * render handlers, and then model layers and renderers. Each of the three chest kinds gets its own
 * block entity renderer, built with the chest FACING property and a small and a large texture. It
 * also gives reinforced glass its render layer and tints every security block. The tint depends on
 * highlightReinforcedBlocks, which is read each time a color is requested.
 */
package com.zenvovan.security;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.block.ReinforcedChestBlock;
import com.zenvovan.security.block.entity.ModBlockEntities;
import com.zenvovan.security.config.ConfigManager;
import com.zenvovan.security.entity.ModEntities;
import com.zenvovan.security.event.ModClientEvents;
import com.zenvovan.security.fluid.ModFluidRenderHandlers;
import com.zenvovan.security.model.BulletModel;
import com.zenvovan.security.model.LargeReinforcedChestModel;
import com.zenvovan.security.model.LargeReinforcedKeypadChestModel;
import com.zenvovan.security.model.LargeReinforcedRetinalChestModel;
import com.zenvovan.security.model.ReinforcedChestModel;
import com.zenvovan.security.model.ReinforcedKeypadChestModel;
import com.zenvovan.security.model.ReinforcedRetinalChestModel;
import com.zenvovan.security.model.SentryModel;
import com.zenvovan.security.networking.ModClientMessages;
import com.zenvovan.security.renderer.blockentity.ReinforcedChestBlockEntityRenderer;
import com.zenvovan.security.renderer.blockentity.ReinforcedKeypadChestBlockEntityRenderer;
import com.zenvovan.security.renderer.blockentity.ReinforcedRetinalChestBlockEntityRenderer;
import com.zenvovan.security.renderer.blockentity.TeslaTowerBlockEntityRenderer;
import com.zenvovan.security.renderer.entity.BulletEntityRenderer;
import com.zenvovan.security.renderer.entity.SentryEntityRenderer;
import com.zenvovan.security.screen.ModScreens;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_5616;

@Environment(EnvType.CLIENT)
public class SecurityModClient implements ClientModInitializer {
    // Tint of the generated cube_all_tinted models: white keeps the texture, grey darkens it
    public static final int HIGHLIGHT_TINT = 0xFF9F9F9F;
    public static final int NO_TINT = 0xFFFFFFFF;

    @Override
    public void onInitializeClient() {
        ModClientMessages.registerReceivers();
        ModScreens.register();
        ModClientEvents.registerClientEvents();
        ModFluidRenderHandlers.registerRenderHandlers();

        // Pairs each layer id with the method that builds its model data, so renderers can look
        // the model up by that id.
        EntityModelLayerRegistry.registerModelLayer(SentryModel.LAYER_LOCATION, SentryModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(BulletModel.LAYER_LOCATION, BulletModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(ReinforcedChestModel.LAYER_LOCATION, ReinforcedChestModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(LargeReinforcedChestModel.LAYER_LOCATION, LargeReinforcedChestModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(ReinforcedKeypadChestModel.LAYER_LOCATION, ReinforcedKeypadChestModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(LargeReinforcedKeypadChestModel.LAYER_LOCATION, LargeReinforcedKeypadChestModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(ReinforcedRetinalChestModel.LAYER_LOCATION, ReinforcedRetinalChestModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(LargeReinforcedRetinalChestModel.LAYER_LOCATION, LargeReinforcedRetinalChestModel::getTexturedModelData);

        // Factories, not renderers: each one is called with a renderer context when the entity
        // renderers are created.
        EntityRendererRegistry.register(ModEntities.SENTRY_ENTITY, SentryEntityRenderer::new);
        EntityRendererRegistry.register(ModEntities.BULLET_ENTITY, BulletEntityRenderer::new);

        // Registers a renderer factory for each block entity type; the tesla coil's renderer needs
        // only the context, so a constructor reference is enough.
        class_5616.method_32144(ModBlockEntities.TESLA_COIL_BLOCKENTITY, TeslaTowerBlockEntityRenderer::new);
        // A lambda is needed here because this renderer takes more than the context: the FACING
        // property, two null arguments and the small and large chest textures.
        class_5616.method_32144(ModBlockEntities.REINFORCED_CHEST_BLOCKENTITY, ctx -> new ReinforcedChestBlockEntityRenderer(ctx,
                ReinforcedChestBlock.FACING, null, null, chestTexture("reinforced_chest"), chestTexture("large_reinforced_chest")));
        class_5616.method_32144(ModBlockEntities.REINFORCED_KEYPAD_CHEST_BLOCKENTITY, ctx -> new ReinforcedKeypadChestBlockEntityRenderer(ctx,
                ReinforcedChestBlock.FACING, null, null, chestTexture("reinforced_keypad_chest"), chestTexture("large_reinforced_keypad_chest")));
        class_5616.method_32144(ModBlockEntities.REINFORCED_RETINAL_CHEST_BLOCKENTITY, ctx -> new ReinforcedRetinalChestBlockEntityRenderer(ctx,
                ReinforcedChestBlock.FACING, null, null, chestTexture("reinforced_retinal_chest"), chestTexture("large_reinforced_retinal_chest")));

        // Moves reinforced glass off the default solid layer, so the glass is not drawn as an
        // opaque block.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.REINFORCED_GLASS, class_1921.method_23583());

        // tintIndex is ignored, so every tinted face of every block in getSecurityBlocks gets the
        // same color. The config is read inside the lambda on each call, not once at registration.
        // With highlighting on, a texel channel of 200 becomes 200 × 159 / 255 ≈ 125.
        ColorProviderRegistry.BLOCK.register((state, world, pos, tintIndex) ->
                ConfigManager.CONFIG.highlightReinforcedBlocks ? HIGHLIGHT_TINT : NO_TINT,
                ModBlocks.getSecurityBlocks().toArray(new class_2248[0]));
    }

    /**
     * For example, "reinforced_chest" gives security:textures/entity/chest/reinforced_chest.png.
     */
    private static net.minecraft.class_2960 chestTexture(String name) {
        return SecurityMod.createId("textures/entity/chest/" + name + ".png");
    }
}
