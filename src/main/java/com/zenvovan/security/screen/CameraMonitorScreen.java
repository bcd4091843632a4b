/*
 * Shows a grid of numbered buttons, one per camera slot stored on the stack returned by the
 * player's method_6047, and lets the player either view through a linked camera or unlink it.
 * Building the grid checks each stored position against the client world and asks the server to
 * unlink positions that are loaded but no longer hold a camera block. activeCameraCount is shared
 * between the build loop and the button callbacks, and when it reaches zero method_25419 is
 * called. Viewing a camera sends a payload to the server and records the slot and stack in
 * SecurityCameraClientData before calling method_25419.
 */
package com.zenvovan.security.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.zenvovan.security.SecurityMod;
import com.zenvovan.security.block.SecurityCameraBlock;
import com.zenvovan.security.core.SecurityCameraClientData;
import com.zenvovan.security.item.custom.CameraMonitorItem;
import com.zenvovan.security.networking.payload.ActivateCameraModeC2SPayload;
import com.zenvovan.security.networking.payload.UnlinkCameraC2SPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_465;

@Environment(value = EnvType.CLIENT)
public class CameraMonitorScreen extends class_465<CameraMonitorScreenHandler>{
    private static final class_2960 TEXTURE = SecurityMod.createId("textures/gui/item/empty_gui.png");

    /**
     * Counts the buttons currently enabled; the remove path decrements it and calls method_25419
     * at zero, so it has to match the enabled buttons.
     */
    private long activeCameraCount = 0;

    public CameraMonitorScreen(CameraMonitorScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    /**
     * Can run more than once, per the note in generateButtons; the title offset centres the title
     * in field_2792, e.g. a width of 176 and a 60-pixel title give 58.
     */
    @Override
    protected void method_25426() {
        super.method_25426();

        // center the title
        this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;

        //create buttons
        generateButtons();
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(this.field_22793, this.field_22785, this.field_25267, this.field_25268, 0x404040, false);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Draws a fixed 256×256 region of the texture at the origin field_2776/field_2800,
        // whatever field_2792/field_2779 hold.
        context.method_25290(class_1921::method_62277, TEXTURE, this.field_2776, this.field_2800, 0, 0, 256, 256, 256, 256);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Drawn after the parent pass, so this layer is painted over the widgets.
        method_2380(context, mouseX, mouseY);
    }

    // Button layout and function
    private void generateButtons(){
        // Recount from scratch, init runs again on resize
        activeCameraCount = 0;

        // Set button position and size
        int buttonsArrayOffsetX = 0;
        int buttonsArrayOffsetY = 0;

        // Each grid step is 40 pixels across and 35 down; because row and column start at 1, the
        // first button sits one full step in from the centred origin.
        int buttonsOffsetX = 40;
        int buttonsOffsetY = 35;

        int buttonWidth = 25;
        int buttonHeight = 25;

        // Get Cameralist from Item
        class_1799 monitorStack = this.field_22787.field_1724.method_6047();
        // Read by slot up to MAX_CAMERAS below, so the array needs at least that many entries; a
        // null entry counts as an empty slot.
        class_2338[] cameras = CameraMonitorItem.getCameras(monitorStack);

        // Get Buttons
        for (int i = 0; i < CameraMonitorItem.MAX_CAMERAS; i++) {
            int slot = i;
            // Three buttons per row: slot 4 gives row 2, column 2, so that button sits 80 pixels
            // right of and 70 pixels below the centred origin.
            int row = i / 3 + 1;
            int column = i % 3 + 1;

            // Can send an unlink payload as a side effect, when the slot points at a loaded block
            // that is not a camera.
            boolean hasCamera = checkCamera(this.field_22787.field_1687, cameras[slot], i);
            if(hasCamera){activeCameraCount++;}

            class_4185 buttonWidget = class_4185.method_46430(class_2561.method_43470(String.valueOf(i + 1)), button -> {
                // When method_25442 returns true the link is removed; otherwise the slot is opened
                // for viewing.
                if (class_437.method_25442()) {
                    // Remove Camera
                    ClientPlayNetworking.send(new UnlinkCameraC2SPayload(slot));
                    // The button is disabled locally at once and the count drops with it; reaching
                    // zero calls method_25419, so the screen does not stay open with no enabled
                    // button.
                    button.field_22763 = false;
                    activeCameraCount--;
                    if(activeCameraCount == 0){this.method_25419();}
                } else {
                    // Activate Camera mode
                    ClientPlayNetworking.send(new ActivateCameraModeC2SPayload(slot));
                    // Client state is set after the request is sent, and it stores the stack
                    // captured when the buttons were built, not a fresh lookup.
                    SecurityCameraClientData.setCameraActive(true);
                    SecurityCameraClientData.setMonitorStack(monitorStack);
                    SecurityCameraClientData.setActiveSlot(slot);
                    this.method_25419();
                }
            }).method_46434((this.field_22789  - this.field_2792) / 2 + buttonsArrayOffsetX + (column * buttonsOffsetX),
                    (this.field_22790 - this.field_2779) / 2 + buttonsArrayOffsetY + (row * buttonsOffsetY),
                    buttonWidth, buttonHeight).method_46431();
            // Slots without a usable camera still get a button, but a disabled one, so the grid
            // positions stay fixed.
            buttonWidget.field_22763 = hasCamera;

            this.method_37063(buttonWidget);
        }

        // No enabled button was produced, so the player gets the not_linked message and
        // method_25419 is called at once.
        if(activeCameraCount == 0){
            this.field_22787.field_1724.method_7353(class_2561.method_43471("gui.security.camera_monitor.not_linked"), true);
            this.method_25419();
        }
    }

    /**
     * Decides whether a slot gets an enabled button. A null position means an empty slot, a
     * position that is not loaded keeps its link unchecked, and a loaded position holding anything
     * but a SecurityCameraBlock is unlinked on the server.
     */
    private boolean checkCamera(class_1937 world, class_2338 cameraPos, int cameraSlot){
        if(cameraPos == null){
            return false;
        }
        // Not loaded on this client (beyond render distance): keep the link
        if(!world.method_22340(cameraPos)){
            return true;
        }
        class_2680 blockState = world.method_8320(cameraPos);
        if(blockState != null && blockState.method_26204() instanceof SecurityCameraBlock){
            return true;
        } else{
            // Unlinking happens only for a loaded position with the wrong block, so cameras out of
            // range are not dropped by this check.
            ClientPlayNetworking.send(new UnlinkCameraC2SPayload(cameraSlot));
            return false;
        }
    }
}
