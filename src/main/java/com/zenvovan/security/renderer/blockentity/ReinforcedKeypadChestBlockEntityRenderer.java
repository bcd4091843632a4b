/*
 * Draws the keypad chest exactly as the reinforced chest is drawn. The constructor hands every
 * argument to the parent, so lid easing, item layout and model drawing all come from that class.
 * Only the facing property and the two textures the caller supplies can differ.
 */
package com.zenvovan.security.renderer.blockentity;

import com.zenvovan.security.model.LargeReinforcedChestModel;
import com.zenvovan.security.model.ReinforcedChestModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2350;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_5614;

@Environment(EnvType.CLIENT)
public class ReinforcedKeypadChestBlockEntityRenderer extends ReinforcedChestBlockEntityRenderer {

    public ReinforcedKeypadChestBlockEntityRenderer(class_5614.class_5615 context, class_2769<class_2350> facing, ReinforcedChestModel modelSingle, LargeReinforcedChestModel modelLarge, class_2960 textureLocation, class_2960 largeTextureLocation) {
	    super(context, facing, modelSingle, modelLarge, textureLocation, largeTextureLocation);
    }
}
