/*
 * Places tesla coils at x 5400 in the shared world and checks their two-block structure,
 * owner-only toggling, strike timing, target choice and removal. A coil occupies pos and the block
 * above it, and the owner using either half flips TeslaCoilBlock.ACTIVE on both halves. An active
 * coil first strikes on the 40th tick. Targets are filtered by two static config flags, which
 * configAndRangeDecideWhatTheCoilStrikes restores in finally. Hostile is the mob class for these
 * tests, and SentryTest reuses it.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.block.TeslaCoilBlock;
import com.zenvovan.security.config.ConfigManager;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1588;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_3222;
import net.minecraft.class_4048;

import org.junit.jupiter.api.Test;

// The tesla coil, built by placing it, toggled by its owner, strikes the nearest target every 40 ticks.
class TeslaCoilTest {
    /**
     * Every Hostile is built with this shared HOSTILE, whose first argument is null; the mobs are
     * made with new and spawned through at.
     */
    static final class_1299<Hostile> HOSTILE = new class_1299<>(null, class_1311.field_17715, new class_4048(0.6F, 1.8F, 1.62F));

    static class Hostile extends class_1588 {
        Hostile(class_1937 world) {
            super(HOSTILE, world);
        }
    }

    private static class_2680 state(class_2338 pos) {
        return TestWorld.world().method_8320(pos);
    }

    /**
     * Same placement as SentryTest.at: x is the block centre plus dx and z is the block centre, so
     * dx 5 stands 5 blocks from the coil's axis.
     */
    private static <T extends class_1309> T at(T entity, class_2338 pos, double dx) {
        entity.method_23327(pos.method_10263() + 0.5 + dx, pos.method_10264(), pos.method_10260() + 0.5);
        TestWorld.world().method_8649(entity);
        return entity;
    }

    private static boolean hurt(class_1309 entity) {
        return entity.method_6032() < entity.method_6063();
    }

    /**
     * Places a coil with its lower half at (5400, 64, z) and has the owner use the upper half
     * once, which turns it on; callers must use pos again to turn it off.
     */
    private static class_2338 activeCoil(class_3222 owner, int z) {
        class_2338 pos = new class_2338(5400, 64, z);
        TestWorld.place(owner, ModBlocks.TESLA_COIL.method_8389(), pos);
        TestWorld.use(owner, pos.method_10084());
        return pos;
    }

    @Test
    void ownerBuildsAndActivatesACoilThatStrikesTheNearestStranger() {
        class_3222 owner = TestWorld.newPlayer("T5CoilOwner");
        class_3222 stranger = TestWorld.newPlayer("T5Stranger");
        class_2338 pos = new class_2338(5400, 64, 10);
        TestWorld.place(owner, ModBlocks.TESLA_COIL.method_8389(), pos);
        // The two halves carry different field_12533 values, which is how the test tells the lower
        // block from the upper one.
        assertEquals(class_2756.field_12607, state(pos).method_11654(class_2741.field_12533));
        assertEquals(class_2756.field_12609, state(pos.method_10084()).method_11654(class_2741.field_12533));

        // A stranger using the lower half changes nothing, while the owner using the upper half
        // sets ACTIVE on both halves.
        TestWorld.use(stranger, pos);
        assertFalse(state(pos).method_11654(TeslaCoilBlock.ACTIVE));
        TestWorld.use(owner, pos.method_10084());
        assertTrue(state(pos).method_11654(TeslaCoilBlock.ACTIVE));
        assertTrue(state(pos.method_10084()).method_11654(TeslaCoilBlock.ACTIVE));

        // Owner at +1, stranger at +3, a third player at +5: the owner is skipped even though
        // nearest, and only the nearest other target, the stranger, is struck.
        at(owner, pos, 1);
        at(stranger, pos, 3);
        class_3222 farther = at(TestWorld.newPlayer("T5Farther"), pos, 5);
        // The strike lands on tick 40, not before, and takes exactly 6 from the stranger's
        // method_6032.
        TestWorld.tick(39);
        assertFalse(hurt(stranger));
        TestWorld.tick(1);
        assertEquals(stranger.method_6063() - 6, stranger.method_6032());
        assertFalse(hurt(owner) || hurt(farther));

        // The owner using the lower half turns the coil off, so after method_6033(20) the next 40
        // ticks bring no strike.
        TestWorld.use(owner, pos);
        stranger.method_6033(20);
        TestWorld.tick(40);
        assertFalse(hurt(stranger));
        owner.method_31472();
        stranger.method_31472();
        farther.method_31472();
    }

    @Test
    void configAndRangeDecideWhatTheCoilStrikes() {
        class_3222 owner = TestWorld.newPlayer("T5CoilOwner");
        class_2338 pos = activeCoil(owner, 30);
        class_3222 stranger = at(TestWorld.newPlayer("T5Stranger"), pos, 2);
        Hostile mob = at(new Hostile(TestWorld.world()), pos, 3);
        class_3222 outside = at(TestWorld.newPlayer("T5Outside"), pos, 10);
        try {
            // With players excluded, the stranger at +2 is closer than the mob at +3, yet the mob
            // is struck; an excluded kind is skipped rather than blocking the choice.
            ConfigManager.CONFIG.teslaCoilAttacksPlayers = false;
            TestWorld.tick(40);
            assertFalse(hurt(stranger));
            assertTrue(hurt(mob));
            // Next, players are allowed and hostile mobs are not. The stranger is removed and the
            // mob reset, leaving only the mob and the player at +10, and neither is struck, so 10
            // blocks lies outside the coil's reach.
            ConfigManager.CONFIG.teslaCoilAttacksPlayers = true;
            ConfigManager.CONFIG.teslaCoilAttacksHostileMobs = false;
            stranger.method_31472();
            mob.method_6033(20);
            TestWorld.tick(40);
            assertFalse(hurt(mob) || hurt(outside));
        } finally {
            // Both flags are static and shared with other tests, so they are restored and the coil
            // is switched off even after a failed assertion.
            ConfigManager.CONFIG.teslaCoilAttacksPlayers = true;
            ConfigManager.CONFIG.teslaCoilAttacksHostileMobs = true;
            TestWorld.use(owner, pos);
            owner.method_31472();
            mob.method_31472();
            outside.method_31472();
        }
    }

    @Test
    void breakingEitherHalfRemovesTheOther() {
        class_3222 builder = TestWorld.newPlayer("T5Builder");
        builder.method_7336(class_1934.field_9220);
        class_2338 lower = new class_2338(5400, 64, 50);
        class_2338 upper = new class_2338(5400, 64, 70).method_10084();
        TestWorld.place(builder, ModBlocks.TESLA_COIL.method_8389(), lower);
        TestWorld.place(builder, ModBlocks.TESLA_COIL.method_8389(), upper.method_10074());
        builder.field_13974.method_14266(lower);
        builder.field_13974.method_14266(upper);
        assertEquals(class_2246.field_10124, state(lower.method_10084()).method_26204());
        assertEquals(class_2246.field_10124, state(upper.method_10074()).method_26204());
        builder.method_31472();
    }
}
