/*
 * Client-only container screen for the block reinforcer handler: it sizes its background to 176 by
 * 166 pixels, centres the title over it, paints the background from one GUI texture, and draws
 * hover tooltips after the normal screen render.
 */
package com.zenvovan.security.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.zenvovan.security.SecurityMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class BlockReinforcerScreen extends class_465<BlockReinforcerScreenHandler> {
    private static final class_2960 TEXTURE = SecurityMod.createId("textures/gui/item/block_reinforcer_gui.png");

    public BlockReinforcerScreen(BlockReinforcerScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2792 = 176;
        this.field_2779 = 166;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Centres the title across the background: a title 60 pixels wide starts at (176 - 60) / 2
        // = 58.
        this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Copies the top-left 176 by 166 region of a texture sheet treated as 256 by 256 to the
        // screen's left and top corner.
        context.method_25290(class_1921::method_62277, TEXTURE,
                this.field_2776, this.field_2800, 0, 0,
                this.field_2792, this.field_2779, 256, 256);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        method_2380(context, mouseX, mouseY);
    }
}
