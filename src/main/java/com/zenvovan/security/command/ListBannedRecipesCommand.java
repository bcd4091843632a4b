/*
 * Registers "/security banlist", which needs the same permission level as the ban command and
 * prints every entry of the config's bannedRecipes list to the calling player's chat, one line per
 * identifier in list order.
 */
package com.zenvovan.security.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.zenvovan.security.config.ConfigManager;

import java.util.List;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class ListBannedRecipesCommand {

    public static void register(
            CommandDispatcher<class_2168> serverCommandSourceCommandDispatcher,
            class_7157 commandRegistryAccess,
            class_2170.class_5364 registrationEnvironment
    ) {

        serverCommandSourceCommandDispatcher.register(
                class_2170.method_9247("security")
                        .requires(source -> source.method_9259(ConfigManager.CONFIG.requiredPermissionLevelToBanRecipes))
                        .then(class_2170.method_9247("banlist")
                                .executes(ListBannedRecipesCommand::run))
        );
    }

    private static int run(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        class_3222 player = source.method_44023();

        // The output goes to the player's chat, so sources without a player are rejected.
        if (player == null) {
            source.method_9213(class_2561.method_43470("Only players can use this command."));
            return 0;
        }

        List<String> bannedItems = ConfigManager.CONFIG.bannedRecipes;

        // A null or empty list still counts as success and returns 1.
        if (bannedItems == null || bannedItems.isEmpty()) {
            // Passing false sends the text to chat rather than the action bar.
            player.method_7353(class_2561.method_43470("There are no banned recipes."), false);
            return 1;
        }

        player.method_7353(class_2561.method_43470("Banned recipes:"), false);
        for (String itemId : bannedItems) {
            player.method_7353(class_2561.method_43470(" - " + itemId), false);
        }

        return 1;
    }
}
