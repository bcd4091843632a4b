/*
 * Drives a SentryEntity through real placement and ticking in the shared test world. placeSentry
 * uses the sentry item on a block's top face and returns the one sentry found above it, at spawns
 * a player or mob beside a position, and hurt compares method_6032 with method_6063. Each test
 * places its own sentry at a different z and removes everything it spawned with method_31472 at
 * the end. The config test changes a static setting that other tests also read, and restores it in
 * finally.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.config.ConfigManager;
import com.zenvovan.security.core.enums.SentryMode;
import com.zenvovan.security.entity.SentryEntity;
import com.zenvovan.security.item.ModItems;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2350;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

// The sentry item places an owned sentry that its owner switches off and on; an enabled sentry shoots strangers.
class SentryTest {
    /**
     * Asserts that the stack is used up (method_7947 reads 0) and that exactly one SentryEntity
     * sits in the box built from ground.method_10084(), so a leftover or missing sentry fails here
     * rather than later.
     */
    private static SentryEntity placeSentry(class_3222 owner, class_2338 ground) {
        class_1799 stack = new class_1799(ModItems.SENTRY_ITEM);
        TestWorld.use(owner, stack, ground, class_2350.field_11036);
        assertEquals(0, stack.method_7947());
        List<SentryEntity> found = TestWorld.world().method_8390(SentryEntity.class, new class_238(ground.method_10084()), e -> true);
        assertEquals(1, found.size());
        return found.get(0);
    }

    /**
     * Offsets along x only. dx is added to the block centre (+0.5), y is the block's own height
     * and z stays centred; for example, pos x 5600 with dx -2 gives x 5598.5.
     */
    private static <T extends class_1309> T at(T entity, class_2338 pos, double dx) {
        entity.method_23327(pos.method_10263() + 0.5 + dx, pos.method_10264(), pos.method_10260() + 0.5);
        TestWorld.world().method_8649(entity);
        return entity;
    }

    /**
     * An entity counts as hurt when method_6032 is below method_6063; the tests call
     * method_6033(20) before reusing an entity, so a later check only sees new damage.
     */
    private static boolean hurt(class_1309 entity) {
        return entity.method_6032() < entity.method_6063();
    }

    @Test
    void ownerCyclesTheSentryThroughItsModes() {
        class_3222 owner = TestWorld.newPlayer("T5SentryOwner");
        class_3222 stranger = TestWorld.newPlayer("T5Stranger");
        SentryEntity sentry = placeSentry(owner, new class_2338(5600, 63, 10));
        assertTrue(sentry.isOwnedBy(owner));
        stranger.method_7287(sentry, class_1268.field_5808);
        assertEquals(SentryMode.ENABLED, sentry.getMode());
        owner.method_7287(sentry, class_1268.field_5808);
        assertEquals(SentryMode.DISABLING, sentry.getMode());
        // DISABLING lasts 20 ticks. After 19 ticks the owner's second interaction is ignored and
        // the mode stays DISABLING, and the 20th tick alone completes the change to DISABLED.
        TestWorld.tick(19);
        owner.method_7287(sentry, class_1268.field_5808);
        assertEquals(SentryMode.DISABLING, sentry.getMode());
        TestWorld.tick(1);
        assertEquals(SentryMode.DISABLED, sentry.getMode());
        // From DISABLED the owner starts ENABLING, which also takes exactly 20 ticks to reach
        // ENABLED.
        owner.method_7287(sentry, class_1268.field_5808);
        assertEquals(SentryMode.ENABLING, sentry.getMode());
        TestWorld.tick(20);
        assertEquals(SentryMode.ENABLED, sentry.getMode());
        sentry.method_31472();
        owner.method_31472();
        stranger.method_31472();
    }

    @Test
    void enabledSentryShootsStrangersButNeverItsOwner() {
        class_3222 owner = TestWorld.newPlayer("T5SentryOwner");
        class_2338 pos = new class_2338(5600, 64, 30);
        SentryEntity sentry = placeSentry(owner, pos.method_10074());
        // The owner stands at +3 on x and is not hit during either 40-tick window, before or after
        // a stranger appears at -2.
        at(owner, pos, 3);
        TestWorld.tick(40);
        assertFalse(hurt(owner));
        class_3222 stranger = at(TestWorld.newPlayer("T5Stranger"), pos, -2);
        TestWorld.tick(40);
        assertTrue(hurt(stranger));
        assertFalse(hurt(owner));

        // Switching off takes the 20 ticks traced in the first test; the stranger is then reset so
        // the next 40 ticks show that the disabled sentry hits nothing.
        owner.method_7287(sentry, class_1268.field_5808);
        TestWorld.tick(20);
        assertEquals(SentryMode.DISABLED, sentry.getMode());
        stranger.method_6033(20);
        TestWorld.tick(40);
        assertFalse(hurt(stranger));
        sentry.method_31472();
        owner.method_31472();
        stranger.method_31472();
    }

    @Test
    void configDecidesWhichKindsTheSentryTargets() {
        class_3222 owner = TestWorld.newPlayer("T5SentryOwner");
        class_2338 pos = new class_2338(5600, 64, 50);
        try {
            ConfigManager.CONFIG.sentryAttacksPlayers = false;
            SentryEntity sentry = placeSentry(owner, pos.method_10074());
            // The stranger (+4) and the mob (-4) are equally far from the sentry, and only the
            // mob, a TeslaCoilTest.Hostile, is hit while players are excluded.
            class_3222 stranger = at(TestWorld.newPlayer("T5Stranger"), pos, 4);
            TeslaCoilTest.Hostile mob = at(new TeslaCoilTest.Hostile(TestWorld.world()), pos, -4);
            TestWorld.tick(40);
            assertFalse(hurt(stranger));
            assertTrue(hurt(mob));
            sentry.method_31472();
            mob.method_31472();
            stranger.method_31472();
        } finally {
            ConfigManager.CONFIG.sentryAttacksPlayers = true;
            owner.method_31472();
        }
    }
}
