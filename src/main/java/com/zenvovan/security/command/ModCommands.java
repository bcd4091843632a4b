/*
 * Hooks each command class's register method into Fabric's CommandRegistrationCallback, so all
 * five add their nodes under the shared "security" literal whenever the server builds its command
 * dispatcher. registerCommands should run once during initialisation, since each call adds the
 * listeners again.
 */
package com.zenvovan.security.command;

import com.zenvovan.security.SecurityMod;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class ModCommands {

    public static void registerCommands() {

        SecurityMod.LOGGER.info("Registering Mod Commands for security");

        CommandRegistrationCallback.EVENT.register(BanRecipeCommand::register);
        CommandRegistrationCallback.EVENT.register(UnbanRecipeCommand::register);
        CommandRegistrationCallback.EVENT.register(ListBannedRecipesCommand::register);
        CommandRegistrationCallback.EVENT.register(ClearAllWireConnectionsCommand::register);
        CommandRegistrationCallback.EVENT.register(ClearAllWireConnectionsInChunkCommand::register);
    }
}
