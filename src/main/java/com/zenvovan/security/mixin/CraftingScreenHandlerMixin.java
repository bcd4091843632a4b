/*
 * Runs after the crafting handler's updateResult has filled the result slot, and removes the
 * output when its item's registry ID is in the config's bannedRecipes. A banned result is emptied
 * in the result inventory and in the handler's slot 0. For a server player, a slot-update packet
 * then sends the empty stack to the client.
 */
package com.zenvovan.security.mixin;

import com.zenvovan.security.config.ConfigManager;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1731;
import net.minecraft.class_1799;
import net.minecraft.class_2653;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3955;
import net.minecraft.class_7923;
import net.minecraft.class_8566;
import net.minecraft.class_8786;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1714.class)
public abstract class CraftingScreenHandlerMixin {

    /**
     * Injected at TAIL so the vanilla result is already in place; clearing it before the method
     * body ran would just be filled again. It is static to match the static target method.
     */
    @Inject(
            method = "updateResult",
            at = @At("TAIL"),
            cancellable = true
    )
    private static void onUpdateResult(
            class_1703 handler,
            class_3218 world,
            class_1657 player,
            class_8566 craftingInventory,
            class_1731 resultInventory,
            @Nullable class_8786<class_3955> recipeEntry,
            CallbackInfo ci
    ) {
        class_1799 result = resultInventory.method_5438(0);
        if (result.method_7960()) return; // nothing crafted

        // get the registry ID of the output item
        class_2960 itemId = class_7923.field_41178.method_10221(result.method_7909());
        // The check uses the ID's full string, namespace included, so an entry such as
        // minecraft:tnt matches but a bare tnt does not.
        if (ConfigManager.CONFIG.bannedRecipes.contains(itemId.toString())) {
            // clear result so player can't craft it
            resultInventory.method_5447(0, class_1799.field_8037);
            // Both the inventory and the handler's slot 0 are cleared, so neither copy keeps the
            // banned stack.
            handler.method_34245(0, class_1799.field_8037);
            if (player instanceof class_3222 serverPlayer) {
                // send a blank slot update to prevent client-side ghost item
                serverPlayer.field_13987.method_14364(new class_2653(
                        handler.field_7763, handler.method_37422(), 0, class_1799.field_8037
                ));
            }
        }
    }
}
