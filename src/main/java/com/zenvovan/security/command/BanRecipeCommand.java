/*
 * Registers "/security ban [itemId]", which adds an item identifier string to the config's
 * bannedRecipes list and saves the config. Without an argument the player's main-hand item is
 * used, and with one the identifier is first resolved through the item registry. Access needs the
 * level in requiredPermissionLevelToBanRecipes. The handler returns 1 on success and 0 on every
 * rejection.
 */
package com.zenvovan.security.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.zenvovan.security.config.ConfigManager;

import java.util.ArrayList;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2232;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7157;
import net.minecraft.class_7923;

public class BanRecipeCommand {

    public static void register(
            CommandDispatcher<class_2168> serverCommandSourceCommandDispatcher,
            class_7157 commandRegistryAccess,
            class_2170.class_5364 registrationEnvironment
    ) {

        serverCommandSourceCommandDispatcher.register(
                class_2170.method_9247("security")
                        .requires(source -> source.method_9259(ConfigManager.CONFIG.requiredPermissionLevelToBanRecipes))
                        .then(class_2170.method_9247("ban")
                                .executes(ctx -> run(ctx, null))
                                .then(class_2170.method_9244("itemId", class_2232.method_9441())
                                        .executes(ctx -> {
                                            class_2960 itemId = class_2232.method_9443(ctx, "itemId");
                                            return run(ctx, itemId);
                                        })
                                )
                        )
        );
    }

    private static int run(CommandContext<class_2168> context, class_2960 itemId) {
        class_2168 source = context.getSource();
        class_3222 player = source.method_44023();

        // Sources without a player, such as the server console, are rejected for both forms.
        if (player == null) {
            source.method_9213(class_2561.method_43470("Only players can use this command."));
            return 0;
        }

        if (itemId == null) {
            class_1799 itemStack = player.method_6047();

            if (itemStack.method_7960()) {
                source.method_9213(class_2561.method_43470("You must be holding an item in your main hand."));
                return 0;
            }
            // The held item's registry identifier becomes the stored ban key.
            itemId = class_7923.field_41178.method_10221(itemStack.method_7909());
        } else {
            // Unknown identifiers resolve to air here, so this check rejects them together with an
            // explicit minecraft:air; e.g. "minecraft:nosuchitem" gives "Item does not exist."
            class_1792 item = class_7923.field_41178.method_63535(itemId);
            if (item == class_1802.field_8162) {
                source.method_9213(class_2561.method_43470("Item does not exist."));
                return 0;
            }
        }

        String itemIdString = itemId.toString();

        // A null list is replaced with an empty one before use, so the contains and add calls
        // below work.
        if (ConfigManager.CONFIG.bannedRecipes == null) {
            ConfigManager.CONFIG.bannedRecipes = new ArrayList<>();
        }

        // Exact string match on the namespaced form: "stone" parses as minecraft:stone, so typing
        // either form is caught as the same duplicate.
        if (ConfigManager.CONFIG.bannedRecipes.contains(itemIdString)) {
            source.method_9213(class_2561.method_43470("This item's recipe is already banned."));
            return 0;
        }

        ConfigManager.CONFIG.bannedRecipes.add(itemIdString);
        source.method_9213(class_2561.method_43470("Item's recipe banned."));

        // Saving right after the add makes the ban persist through the config file.
        ConfigManager.saveConfig();

        return 1;
    }
}
