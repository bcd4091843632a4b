/*
 * Draws a panel with five numbered toggle buttons for a keycard reader's access levels and tints
 * the ones the handler reports as allowed. A click does not change any local state: it sends the
 * negation of the current flag, together with the handler's position, to the server. The tint
 * changes only when the handler's access values change. Buttons are built during setup and kept in
 * levelButtons so that the foreground pass can find their bounds.
 */
package com.zenvovan.security.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.zenvovan.security.SecurityMod;
import com.zenvovan.security.networking.payload.UpdateAccessLevelC2SPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;

/**
 * Client-side screen for the Keycard Reader block.
 *
 * <p>Displays a toggle button for each of the 5 access levels. When the player
 * presses a button the toggled state is sent to the server via
 * {@link UpdateAccessLevelC2SPayload}.</p>
 */
@Environment(EnvType.CLIENT)
public class KeycardReaderScreen extends class_465<KeycardReaderScreenHandler> {
    private static final class_2960 TEXTURE = SecurityMod.createId("textures/gui/item/empty_gui.png");

    private static final int MAX_LEVEL = 5;

    /** One toggle button per level (index 0 → level 1, …). */
    private final class_4185[] levelButtons = new class_4185[MAX_LEVEL];

    private static final int BTN_SIZE = 18;
    private static final int BTN_GAP  = 8;

    public KeycardReaderScreen(KeycardReaderScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // The size is set before setup runs, so both the centring in method_25426 and the
        // background blit use 176×220.
        this.field_2792  = 176;
        this.field_2779 = 220;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
        // Widgets take absolute screen coordinates, so the panel's top-left corner is worked out
        // from the screen size here.
        int guiLeft = (this.field_22789 - this.field_2792) / 2;
        int guiTop  = (this.field_22790 - this.field_2779) / 2;
        buildLevelToggles(guiLeft, guiTop);
    }

    private void buildLevelToggles(int guiLeft, int guiTop) {
        // Five 18-pixel buttons with four 8-pixel gaps span 122 pixels; centring that in 176 gives
        // startX = guiLeft + 27, which puts level 3 at guiLeft + 79.
        int totalW  = MAX_LEVEL * BTN_SIZE + (MAX_LEVEL - 1) * BTN_GAP;
        int startX  = guiLeft + (this.field_2792 - totalW) / 2;
        int startY  = guiTop + 40;

        for (int lvl = 1; lvl <= MAX_LEVEL; lvl++) {
            // Copied so that each button's callback keeps its own level.
            final int level = lvl;
            int bx = startX + (lvl - 1) * (BTN_SIZE + BTN_GAP);
            class_4185 btn = class_4185
                    .method_46430(class_2561.method_43470(String.valueOf(lvl)), b -> toggleLevel(level))
                    .method_46434(bx, startY, BTN_SIZE, BTN_SIZE)
                    .method_46431();
            // Stored at level minus one, the same index highlightSelectedLevels uses.
            levelButtons[lvl - 1] = btn;
            this.method_37063(btn);
        }
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Draws only the top-left field_2792×field_2779 part of the 256×256 texture.
        context.method_25290(class_1921::method_62277, TEXTURE,
                this.field_2776, this.field_2800, 0, 0,
                this.field_2792, this.field_2779, 256, 256);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(this.field_22793, this.field_22785, this.field_25267, this.field_25268, 0x404040, false);

        // Access level label
        int labelY = 25;
        // The label is centred horizontally in the panel at y 25, below the title.
        class_2561 levelLabel = class_2561.method_43471("gui.security.keycard_reader.level_label");
        int labelW = this.field_22793.method_27525(levelLabel);
        context.method_51439(this.field_22793, levelLabel,
                (this.field_2792 - labelW) / 2, labelY, 0x404040, false);

        // Draw green tint on buttons that are currently allowed
        highlightSelectedLevels(context);
    }

    private void highlightSelectedLevels(class_332 context) {
        for (int i = 1; i <= MAX_LEVEL; i++) {
            // A level is tinted only when its delegate entry is exactly 1, as isLevelAllowed
            // checks.
            if (this.field_2797.isLevelAllowed(i)) {
                class_4185 btn = levelButtons[i - 1];
                // Foreground drawing is relative to the panel origin, so the button's absolute
                // position is shifted back by field_2776/field_2800.
                int rx = btn.method_46426() - this.field_2776;
                int ry = btn.method_46427() - this.field_2800;
                // semi-transparent green
                context.method_25294(rx, ry, rx + btn.method_25368(), ry + btn.method_25364(), 0x60_00_AA_00);
            }
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        method_2380(context, mouseX, mouseY);
    }

    private void toggleLevel(int level) {
        // The requested state is the negation of the value the handler currently reports, sent
        // with the block position from getPos.
        boolean currentlyAllowed = this.field_2797.isLevelAllowed(level);
        ClientPlayNetworking.send(new UpdateAccessLevelC2SPayload(this.field_2797.getPos(), level, !currentlyAllowed));
    }
}
