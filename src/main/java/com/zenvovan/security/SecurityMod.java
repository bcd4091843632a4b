/*
 * Fabric calls onInitialize once to set up the mod's common side. It loads the config first, then
 * registers fluids, blocks, items, item groups, block entities, entities, sounds, screen handler
 * types, packet receivers, events and commands, in that order. MOD_ID names the logger and the
 * namespace of every identifier that createId builds.
 */
package com.zenvovan.security;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.block.entity.ModBlockEntities;
import com.zenvovan.security.command.ModCommands;
import com.zenvovan.security.config.ConfigManager;
import com.zenvovan.security.entity.ModEntities;
import com.zenvovan.security.event.ModEvents;
import com.zenvovan.security.fluid.ModFluids;
import com.zenvovan.security.item.ModItemGroups;
import com.zenvovan.security.item.ModItems;
import com.zenvovan.security.networking.ModMessages;
import com.zenvovan.security.screen.ModScreenHandlersType;
import com.zenvovan.security.sound.ModSounds;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecurityMod implements ModInitializer {
    public static final String MOD_ID = "security";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Builds an identifier in the "security" namespace; for example, createId("spikes") gives
     * security:spikes.
     */
    public static class_2960 createId(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        // Runs before any registration, since ConfigManager.CONFIG is read later, for example by
        // the client's block tint provider.
        ConfigManager.init();
        ModFluids.registerFluids();
        ModBlocks.registerBlocks();
        ModItems.registerItems();
        ModItemGroups.registerItemGroups();
        ModBlockEntities.registerBlockEntities();
        ModEntities.registerEntities();
        ModSounds.registerSounds();
        ModScreenHandlersType.load();
        ModMessages.registerReceivers();
        ModEvents.registerEvents();
        ModCommands.registerCommands();
    }
}
