/*
 * While the security camera is active, filters every key event before vanilla handles it and turns
 * keys into camera controls. Escape passes through, and W, A, S and D presses and repeats are
 * swallowed. Keys 1 to 9 switch the camera slot on the server and locally, left shift leaves
 * camera mode, N asks the server to toggle night vision and H toggles the HUD locally. Other
 * presses are cancelled. Releases of any key except 1 to 9 reach vanilla, so keys held when camera
 * mode starts can still be let go.
 */
package com.zenvovan.security.mixin.client;

import com.zenvovan.security.core.SecurityCameraClientData;
import com.zenvovan.security.networking.payload.ActivateCameraModeC2SPayload;
import com.zenvovan.security.networking.payload.DeactivateCameraModeC2SPayload;
import com.zenvovan.security.networking.payload.ToggleCameraNightVisionC2SPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_309;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_309.class)
public class KeyboardHandlerMixin {
    @Inject(
            method = "onKey",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onKey(long win, int key, int scan, int action, int mods, CallbackInfo ci) {
        if (!SecurityCameraClientData.isCameraActive()) return;

        // let escape through, block camera movement
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            return;
        } else if (key == GLFW.GLFW_KEY_W ||
                key == GLFW.GLFW_KEY_A ||
                key == GLFW.GLFW_KEY_S ||
                key == GLFW.GLFW_KEY_D) {
            if (action == GLFW.GLFW_PRESS || action == GLFW.GLFW_REPEAT) {
                ci.cancel();
                return;
            }
        }

        // number keys: camera slot-swap instead of hotbar
        if (key >= GLFW.GLFW_KEY_1 && key <= GLFW.GLFW_KEY_9) {
            if (action == GLFW.GLFW_PRESS) {
                // Key 1 maps to slot 0 through key 9 to slot 8; the server is told first, then the
                // local slot is set.
                int slot = key - GLFW.GLFW_KEY_1;
                ClientPlayNetworking.send(new ActivateCameraModeC2SPayload(slot));
                SecurityCameraClientData.setActiveSlot(slot);
            }
            // Repeats are swallowed without sending again, so holding a number key switches only
            // once.
            if (action == GLFW.GLFW_PRESS || action == GLFW.GLFW_REPEAT) {
                ci.cancel();
                return;
            }
        }

        // only handle single-press for left shift, N and H
        if (action != GLFW.GLFW_PRESS) {
            return;
        }

        if (key == GLFW.GLFW_KEY_LEFT_SHIFT) {
            ClientPlayNetworking.send(new DeactivateCameraModeC2SPayload());
            SecurityCameraClientData.setCameraActive(false);
            ci.cancel();
            return;
        } else if (key == GLFW.GLFW_KEY_N) {
            ClientPlayNetworking.send(new ToggleCameraNightVisionC2SPayload());
            ci.cancel();
            return;
        } else if (key == GLFW.GLFW_KEY_H) {
            SecurityCameraClientData.toggleHud();
            ci.cancel();
            return;
        }

        // block all other key presses while active
        ci.cancel();
    }
}
