/*
 * While the main hand holds a WireToolItem and WireNetworkClientData has a wire origin, it shows
 * beside the crosshair how many wires reaching the targeted block takes, against the RED_WIRE
 * count in the off hand. It also hooks WireNetworkRenderer.renderCables into world rendering after
 * the translucent pass. The HUD layer reads only client state each frame and returns early,
 * drawing nothing, when the player, world, main-hand tool, origin or block hit is missing.
 */
package com.zenvovan.security.event;

import com.zenvovan.security.SecurityMod;
import com.zenvovan.security.core.WireNetworkClientData;
import com.zenvovan.security.item.ModItems;
import com.zenvovan.security.item.custom.WireToolItem;
import com.zenvovan.security.renderer.WireNetworkRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.IdentifiedLayer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3965;

@Environment(EnvType.CLIENT)
public class WireToolHudEvents {

    private static final class_2960 LAYER_ID = SecurityMod.createId("wire_tool_hud");

    public static void register() {

        HudLayerRegistrationCallback.EVENT.register(layeredDrawer -> {
            layeredDrawer.addLayer(IdentifiedLayer.of(LAYER_ID, (drawContext, tickDeltaManager) -> {
                class_310 client = class_310.method_1551();
                if (client.field_1724 == null || client.field_1687 == null) return;

                class_1799 heldItem = client.field_1724.method_6047();
                class_1792 heldType = heldItem.method_7909() ;
                if (!(heldType instanceof WireToolItem wireTool)) return;

                // Stays 0 unless the off-hand stack is RED_WIRE, so any other off-hand item counts
                // as no wire at all.
                int wireQuantityAvailable = 0;
                class_1799 heldItemOffHand = client.field_1724.method_6079();
                if (heldItemOffHand.method_31574(ModItems.RED_WIRE)) {
                    wireQuantityAvailable = heldItemOffHand.method_7947();
                }

                class_2338 origin = WireNetworkClientData.wireOrigin;
                if (origin == null) return;

                class_239 hit = client.field_1765;
                // Only a field_1332 hit type continues; the cast to class_3965 below depends on
                // this check.
                if (hit == null || hit.method_17783() != class_239.class_240.field_1332) return;

                class_2338 target = ((class_3965) hit).method_17777();
                int distance = WireToolItem.wiresRequired(origin, target);
                // Shows the wiresRequired(origin, target) result first; with 3 required and 5
                // held, it reads "(3/5 wires required)".
                String texto = String.format("(%d/%d wires required)", distance, wireQuantityAvailable);

                // White when the held count meets or exceeds the requirement, red otherwise; an
                // empty off hand gives 0, so any positive requirement shows red.
                int hudColor = (wireQuantityAvailable >= distance) ? 0xFFFFFF : 0xFF0000;

                int centerX = drawContext.method_51421() / 2;
                int centerY = drawContext.method_51443() / 2;

                float scale = 0.75f;

                // Draw the text smaller, next to the crosshair
                drawContext.method_51448().method_22903();
                // The scale also shrinks positions, so the offsets below are divided by scale; the
                // surrounding push and pop keep this scale from affecting later drawing.
                drawContext.method_51448().method_22905(scale, scale, 1.0f);

                // On a 320x240 screen, x = (int)(172 / 0.75) = 229 and y = (int)(116 / 0.75) =
                // 154, which land near 172 and 116 once scaled, just right of the crosshair.
                drawContext.method_51439(client.field_1772, class_2561.method_43470(texto),
                        (int)((centerX + 12) / scale),
                        (int)((centerY - 4) / scale),
                        hudColor, true);
                drawContext.method_51448().method_22909();
            }));
        });

        // Registered once alongside the HUD layer, so cables are drawn after translucent world
        // rendering on every frame.
        WorldRenderEvents.AFTER_TRANSLUCENT.register((WireNetworkRenderer::renderCables));

    }
}
