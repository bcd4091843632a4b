/*
 * Registers "/security clearAllWireConnectionsInChunk", gated by
 * requiredPermissionLevelToClearAllWireConnections, which hands the calling player's current chunk
 * to WireNetworkState for its connections to be cleared. Only players can run it, and it sends no
 * message on success.
 */
package com.zenvovan.security.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.zenvovan.security.config.ConfigManager;
import com.zenvovan.security.core.persistentState.WireNetworkState;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class ClearAllWireConnectionsInChunkCommand {

    public static void register(
            CommandDispatcher<class_2168> serverCommandSourceCommandDispatcher,
            class_7157 commandRegistryAccess,
            class_2170.class_5364 registrationEnvironment
    ) {

        serverCommandSourceCommandDispatcher.register(
                class_2170.method_9247("security")
                        .requires(source ->
                                source.method_9259(ConfigManager.CONFIG.requiredPermissionLevelToClearAllWireConnections)
                        )
                        .then(
                                class_2170.method_9247("clearAllWireConnectionsInChunk")
                                        .executes(ClearAllWireConnectionsInChunkCommand::run)
                        )
        );
    }

    private static int run(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        class_3222 player = source.method_44023();

        // A player is required because the target chunk comes from the player's position.
        if (player == null) {
            source.method_9213(class_2561.method_43470("Only players can use this command."));
            return 0;
        }

        // The state is fetched for the player's world, and the same world plus the player's chunk
        // position go to the clear call.
        WireNetworkState wireNetworkState = WireNetworkState.get((class_3218) player.method_37908());

        wireNetworkState.clearAllConnectionsInChunk((class_3218) player.method_37908(), player.method_31476());

        // Returns 1 without feedback once the clear call finishes.
        return 1;
    }
}
