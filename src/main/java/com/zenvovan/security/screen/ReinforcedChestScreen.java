/*
 * Draws the 4-row reinforced chest screen from two pieces of one vanilla texture, then lets the
 * parent class draw the slots and items, and adds the hovered slot's tooltip on top.
 */
package com.zenvovan.security.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class ReinforcedChestScreen extends class_465<ReinforcedChestScreenHandler> {
    // Vanilla's chest background: 4 rows of its top part, then the player's inventory part
    private static final class_2960 TEXTURE = class_2960.method_60654("textures/gui/container/generic_54.png");
    /**
     * A 17 px title strip plus 4 rows of 18 px: 4 × 18 + 17 = 89.
     */
    private static final int CHEST_HEIGHT = 4 * 18 + 17;

    public ReinforcedChestScreen(ReinforcedChestScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // The background is 89 + 97 = 186 px tall, and the player-inventory label sits 94 px above
        // the bottom, at y 92.
        this.field_2779 = CHEST_HEIGHT + 97;
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25290(class_1921::method_62277, TEXTURE, this.field_2776, this.field_2800, 0, 0,
                this.field_2792, CHEST_HEIGHT, 256, 256);
        // The lower piece starts at v 126 in the texture and is 96 px tall. It is drawn directly
        // under the 89 px chest part, so together they fill 185 of the 186 px.
        context.method_25290(class_1921::method_62277, TEXTURE, this.field_2776, this.field_2800 + CHEST_HEIGHT, 0, 126,
                this.field_2792, 96, 256, 256);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Called after super so the tooltip is drawn over everything else.
        method_2380(context, mouseX, mouseY);
    }
}
