/*
 * Client-side keypad screen that collects a code of up to eight digits from on-screen buttons or
 * from keyboard keys and keeps it in the code field. Each change redraws pinDisplay, showing
 * asterisks instead when ConfigManager.CONFIG.maskCodes is set. method_25426 builds pinDisplay and
 * calls generateButtons for a 3x3 grid of 1–9 plus a bottom row of ←, 0 and ✔. Confirming closes
 * the screen, then sends the code with field_2797's position in an IntroduceCodeC2SPayload.
 */
package com.zenvovan.security.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.zenvovan.security.SecurityMod;
import com.zenvovan.security.config.ConfigManager;
import com.zenvovan.security.networking.payload.IntroduceCodeC2SPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class KeypadScreen extends class_465<KeypadScreenHandler> {
    private static final class_2960 TEXTURE = SecurityMod.createId("textures/gui/item/empty_gui.png");

    private class_342 pinDisplay;

    private final int inputWidth = 60;
    private final int inputHeight = 20;

    /**
     * Starts empty and persists across method_25426 calls, so rebuilt widgets show the digits
     * already entered.
     */
    private String code = "";

    public KeypadScreen(KeypadScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Centers the title within field_2792: a 176-wide field_2792 and a 60-wide title give 58.
        field_25267 = (field_2792 - field_22793.method_27525(field_22785)) / 2;

        // Horizontally centered in the field_2792-wide area, and placed inputHeight (20) below its
        // top edge.
        pinDisplay = new class_342(
                field_22793,
                (field_22789 - field_2792) / 2 + (field_2792 - inputWidth) / 2,
                (field_22790 - field_2779) / 2 + inputHeight,
                inputWidth,
                inputHeight,
                null
        );
        pinDisplay.method_1888(false);
        pinDisplay.method_25365(false);
        method_37063(pinDisplay);
        // Refills pinDisplay from code, so a rebuild keeps the existing entry visible.
        pinDisplay.method_1852(ConfigManager.CONFIG.maskCodes ? "*".repeat(code.length()) : code);

        generateButtons();
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Draws the 256x256 texture at field_2776, field_2800.
        context.method_25290(class_1921::method_62277, TEXTURE, field_2776, field_2800, 0, 0, 256, 256, 256, 256);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // Draws the title at the offsets computed in method_25426, in a fixed color.
        context.method_51439(
                this.field_22793,
                this.field_22785,
                this.field_25267,
                this.field_25268,
                4210752,
                false
        );
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        method_2380(context, mouseX, mouseY);
    }

    private void appendDigit(String digit) {
        // A ninth digit is ignored, so the code never exceeds eight characters.
        if (code.length() >= 8)
            return;

        code += digit;
        if (ConfigManager.CONFIG.maskCodes)
            pinDisplay.method_1852("*".repeat(code.length()));
        else
            pinDisplay.method_1852(code);
    }

    private void removeDigit() {
        // On an empty code this does nothing, so extra presses are harmless.
        if (!code.isEmpty()) {
            code = code.substring(0, code.length() - 1);
            if (ConfigManager.CONFIG.maskCodes)
                pinDisplay.method_1852("*".repeat(code.length()));
            else
                pinDisplay.method_1852(code);
        }
    }

    private void generateButtons() {
        int buttonsArrayOffsetX = 20;
        int buttonsArrayOffsetY = 25;
        int buttonsOffsetX = 30;
        int buttonsOffsetY = 25;
        int buttonWidth = 20;
        int buttonHeight = 20;
        for (int i = 1; i <= 9; i++) {
            // The loop variable is copied to a final so each button's lambda captures its own
            // digit.
            final int buttonNumber = i;
            // For i=5 the row is 4/3+1=2 and the column is 4%3+1=2, giving x = left+20+60 and y =
            // top+25+50.
            final int row = (i - 1) / 3 + 1;
            final int column = (i - 1) % 3 + 1;

            class_4185 buttonWidget = class_4185
                    .method_46430(class_2561.method_43470(String.valueOf(i)), button -> appendDigit(String.valueOf(buttonNumber)))
                    .method_46434((field_22789 - field_2792) / 2 + buttonsArrayOffsetX + column * buttonsOffsetX, (field_22790 - field_2779) / 2 + buttonsArrayOffsetY + row * buttonsOffsetY,
                            buttonWidth, buttonHeight)
                    .method_46431();
            this.method_37063(buttonWidget);
        }

        // The bottom row uses row 4 (y = top+125), with ←, 0 and ✔ in columns 1, 2 and 3 under the
        // grid.
        this.method_37063(class_4185
                .method_46430(class_2561.method_43470("←"), button -> removeDigit())
                .method_46434((field_22789 - field_2792) / 2 + buttonsArrayOffsetX + buttonsOffsetX, (field_22790 - field_2779) / 2 + buttonsArrayOffsetY + 4 * buttonsOffsetY,
                        buttonWidth, buttonHeight)
                .method_46431()
        );

        this.method_37063(class_4185
                .method_46430(class_2561.method_43470(String.valueOf(0)), button -> appendDigit("0"))
                .method_46434((field_22789 - field_2792) / 2 + buttonsArrayOffsetX + 2*buttonsOffsetX, (field_22790 - field_2779) / 2 + buttonsArrayOffsetY + 4 * buttonsOffsetY,
                        buttonWidth, buttonHeight)
                .method_46431()
        );

        this.method_37063(class_4185
                .method_46430(class_2561.method_43470("✔"), button -> confirm())
                .method_46434((field_22789 - field_2792) / 2 + buttonsArrayOffsetX + 3*buttonsOffsetX, (field_22790 - field_2779) / 2 + buttonsArrayOffsetY + 4 * buttonsOffsetY,
                        buttonWidth, buttonHeight)
                .method_46431()
        );
    }

    private void confirm() {
        // Closes first, then sends whatever code holds, including an empty string.
        method_25419();
        ClientPlayNetworking.send(new IntroduceCodeC2SPayload(field_2797.getPos(), code));
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // If pinDisplay reports method_25370, it is reset with method_25365(false), so keys reach
        // the checks below.
        if (pinDisplay.method_25370())
            pinDisplay.method_25365(false);

        if (keyCode >= GLFW.GLFW_KEY_0 && keyCode <= GLFW.GLFW_KEY_9) {
            // GLFW number-row codes are contiguous, so subtracting GLFW_KEY_0 yields the digit;
            // '7' gives 7.
            appendDigit(String.valueOf(keyCode - GLFW.GLFW_KEY_0));
            return true;
        } else if (keyCode >= GLFW.GLFW_KEY_KP_0 && keyCode <= GLFW.GLFW_KEY_KP_9) {
            // Keypad codes are likewise contiguous from GLFW_KEY_KP_0, so keypad 3 gives 3.
            appendDigit(String.valueOf(keyCode - GLFW.GLFW_KEY_KP_0));
            return true;
        } else if (keyCode == GLFW.GLFW_KEY_BACKSPACE || keyCode == GLFW.GLFW_KEY_DELETE) {
            // Backspace and Delete both drop the last digit, as no cursor position is tracked.
            removeDigit();
            return true;
        } else if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
            // Enter and keypad Enter act like the ✔ button; any other key falls through to super.
            confirm();
            return true;
        } else
            return super.method_25404(keyCode, scanCode, modifiers);
    }
}
