package com.zenvovan.security;

import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

// Test helper: the launcher's world and player, and the player actions the game would run.
public final class TestWorld {
    private TestWorld() {
    }

    public static class_3218 world() {
        return Launcher.world;
    }

    public static class_3222 player() {
        return Launcher.player;
    }

    // A second server player in the same world (no client of its own).
    public static class_3222 newPlayer(String name) {
        // Added to the world at once so entity searches and targeting find it.
        class_3222 other = new class_3222(Launcher.server, Launcher.world, name);
        Launcher.world.method_8649(other);
        return other;
    }

    // Puts the stack in the player's main hand and uses it on the given face of the block at pos.
    public static class_1269 use(class_3222 player, class_1799 stack, class_2338 pos, class_2350 side) {
        player.method_6122(class_1268.field_5808, stack);
        class_3965 hit = new class_3965(class_243.method_24953(pos), side, pos, false);
        return player.field_13974.method_14262(player, player.method_37908(), stack, class_1268.field_5808, hit);
    }

    public static class_1269 use(class_3222 player, class_2338 pos) {
        // Uses an empty hand on the top face of pos.
        return use(player, class_1799.field_8037, pos, class_2350.field_11036);
    }

    // Places one item of the block item at pos (an air position) as the player does.
    public static class_1799 place(class_3222 player, class_1792 item, class_2338 pos) {
        class_1799 stack = new class_1799(item);
        use(player, stack, pos, class_2350.field_11036);
        return stack;
    }

    /**
     * Runs whole world ticks one at a time; timing checks rely on exact counts such as 39 and then
     * 1.
     */
    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) Launcher.world.tick();
    }
}
