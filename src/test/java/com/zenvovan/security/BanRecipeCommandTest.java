/*
 * Tests the recipe ban commands end to end: commands run as the test player or as a console
 * source, their replies are read from the source's error list or the player's message log, and a
 * crafting handler subclass checks that a banned item's result is emptied. Each test works on the
 * shared config, so the ban list and required permission level are copied before and put back and
 * saved after, together with the permission system property and the main hand.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.config.ConfigManager;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1715;
import net.minecraft.class_1731;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3955;
import net.minecraft.class_7225;
import net.minecraft.class_8786;
import net.minecraft.class_9694;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Recipe ban — security ban / unban / banlist, the saved list and CraftingScreenHandlerMixin.
class BanRecipeCommandTest {
    private final class_3222 player = TestWorld.player();
    private List<String> savedBans;
    private int savedLevel;

    // The crafting screen handler's own result update, run for a recipe that crafts the given stack.
    private static final class Crafting extends net.minecraft.class_1714 {
        private final class_1715 input = new class_1715(this, 3, 3);
        private final class_1731 result = new class_1731();

        Crafting(class_3222 player) {
            super(1, player.method_31548());
        }

        class_1799 craft(class_3222 player, class_1799 output) {
            // A recipe that matches any input and always crafts a copy of output, so the result
            // slot shows output unless the ban logic clears it.
            class_3955 recipe = new class_3955() {
                public boolean method_8115(class_9694 in, class_1937 world) { return true; }
                public class_1799 method_8116(class_9694 in, class_7225.class_7874 registries) { return output.method_7972(); }
            };
            // The recipe entry has a null id; the update writes into result, whose slot 0 is
            // returned.
            method_17399(this, TestWorld.world(), player, input, result, new class_8786<>(null, recipe));
            return result.method_5438(0);
        }
    }

    @BeforeEach
    void save() {
        // A copy rather than the live list, so bans made during a test do not change what restore
        // puts back.
        savedBans = new ArrayList<>(ConfigManager.CONFIG.bannedRecipes);
        savedLevel = ConfigManager.CONFIG.requiredPermissionLevelToBanRecipes;
    }

    @AfterEach
    void restore() {
        ConfigManager.CONFIG.bannedRecipes = savedBans;
        ConfigManager.CONFIG.requiredPermissionLevelToBanRecipes = savedLevel;
        // Rewrites the config file so bans written by the banning tests do not stay on disk.
        ConfigManager.saveConfig();
        System.clearProperty("security.permissionLevel");
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
    }

    private String run(String line) {
        class_2168 source = Launcher.runCommand(player, line);
        // Returns the last reply in the source's error list, or "" if there is none; the tests
        // read success replies such as "Item's recipe banned." through it as well.
        return source.errors.isEmpty() ? "" : source.errors.get(source.errors.size() - 1).getString();
    }

    private List<String> messagesOf(String line) {
        // Only the messages added by this one command are returned, by slicing from the size taken
        // before it ran.
        int before = player.messages.size();
        Launcher.runCommand(player, line);
        return player.messages.subList(before, player.messages.size()).stream().map(class_2561::getString).toList();
    }

    @Test
    void banningTheHeldItemSavesItAndEmptiesItsCraftingResult() throws IOException {
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8477));
        // With no id argument, ban uses the main-hand item.
        assertEquals("Item's recipe banned.", run("security ban"));
        assertTrue(Files.readString(FabricLoader.getInstance().getConfigDir().resolve("security.json5")).contains("\"minecraft:diamond\""));
        assertEquals(List.of("Banned recipes:", " - minecraft:diamond"), messagesOf("security banlist"));
        Crafting crafting = new Crafting(player);
        // An empty result means the ban held even though the recipe matches.
        assertTrue(crafting.craft(player, new class_1799(class_1802.field_8477)).method_7960());

        assertEquals("Item's recipe unbanned.", run("security unban minecraft:diamond"));
        assertEquals(class_1802.field_8477, crafting.craft(player, new class_1799(class_1802.field_8477)).method_7909());
        assertEquals(List.of("There are no banned recipes."), messagesOf("security banlist"));
    }

    @Test
    void badItemsAndRepeatsAreRefused() {
        assertEquals("Item does not exist.", run("security ban security:no_such_item"));
        assertEquals("Item does not exist.", run("security unban security:no_such_item"));
        assertEquals("You must be holding an item in your main hand.", run("security ban"));
        assertEquals("You must be holding an item in your main hand.", run("security unban"));
        assertEquals("This item's recipe is not in the banned recipes list.", run("security unban minecraft:stick"));
        run("security ban minecraft:stick");
        assertEquals("This item's recipe is already banned.", run("security ban minecraft:stick"));
        assertEquals(1, ConfigManager.CONFIG.bannedRecipes.stream().filter("minecraft:stick"::equals).count());
    }

    @Test
    void onlyPlayersWithTheConfiguredLevelMayUseThem() {
        for (String line : List.of("security ban minecraft:stick", "security unban minecraft:stick", "security banlist")) {
            // A source with no player; each of the three commands must refuse it with the
            // players-only reply.
            class_2168 console = new class_2168(null);
            Launcher.commandManager.method_44252(console, line);
            assertEquals("Only players can use this command.", console.errors.get(0).getString());
        }
        // With this property at 2, the player is not offered the commands under the saved required
        // level; lowering that requirement to 2 below makes ban work.
        System.setProperty("security.permissionLevel", "2");
        assertTrue(messagesOf("security banlist").isEmpty());
        assertTrue(run("security ban minecraft:stick").startsWith("Unknown or incomplete command"));
        assertFalse(ConfigManager.CONFIG.bannedRecipes.contains("minecraft:stick"));
        ConfigManager.CONFIG.requiredPermissionLevelToBanRecipes = 2;
        assertEquals("Item's recipe banned.", run("security ban minecraft:stick"));
    }
}
