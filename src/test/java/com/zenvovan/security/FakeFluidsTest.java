/*
 * Exercises the fake water and fake lava buckets in one shared test world. Each test builds its
 * own stone floor at x coordinates far from the other tests, so one test's fluids cannot reach
 * another's. It pours with a simulated player, advances world ticks, and reads the fluid one block
 * above the floor. The tick counts reflect water spreading faster than lava: after 5 ticks water
 * has moved one block and lava has not, and the tests allow lava 30 ticks per block.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.fluid.ModFluids;
import com.zenvovan.security.item.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3610;
import net.minecraft.class_3611;

import org.junit.jupiter.api.Test;

// Fake fluids (the buckets place fake lava and fake water, which flow as their fluid classes say).
class FakeFluidsTest {
    /**
     * W and P are shared by every test here, so blocks and fluids placed by one test stay in the
     * world for the others.
     */
    private static final class_3218 W = TestWorld.world();
    private static final class_3222 P = TestWorld.player();

    // A stone floor at y=64 around (x, z); returns the floor block under the centre.
    private static class_2338 floor(int x, int z, int r) {
        // Lays (2r+1)² blocks: r = 1 gives a 3×3 floor, and r = 7 gives 15×15, which reaches the
        // seven blocks a full spread needs.
        for (int dx = -r; dx <= r; dx++)
            for (int dz = -r; dz <= r; dz++) W.method_8501(new class_2338(x + dx, 64, z + dz), class_2246.field_10340.method_9564());
        return new class_2338(x, 64, z);
    }

    // The player looks down at the floor block and uses the bucket on it, as the client does (block, then item).
    private static void pour(class_1792 bucket, class_2338 floor) {
        // The position and facing are saved so the player can be put back exactly after pouring.
        class_243 pos = P.method_19538();
        float yaw = P.method_36454(), pitch = P.method_36455();
        // Centres the player just above the floor block and sets pitch 90, so the player looks
        // straight down at it.
        P.method_5808(floor.method_10263() + 0.5, 65, floor.method_10260() + 0.5, 0, 90);
        class_1799 stack = new class_1799(bucket);
        // The block gets the click first; only if that use is not accepted does the item's own use
        // run, in the same order as the client.
        if (!TestWorld.use(P, stack, floor, class_2350.field_11036).method_23665())
            P.field_13974.method_14256(P, W, stack, class_1268.field_5808);
        // Empties the main hand so a bucket left over from this pour is not held during the next
        // one.
        P.method_6122(class_1268.field_5808, class_1799.field_8037);
        P.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, yaw, pitch);
    }

    private static class_3610 fluid(int x, int z) {
        // Reads y 65, the layer right on top of the y 64 floor.
        return W.method_8320(new class_2338(x, 65, z)).method_26227();
    }

    private static void assertFluid(class_3611 fluid, int level, boolean still, int x, int z) {
        class_3610 f = fluid(x, z);
        assertTrue(f.method_15772() == fluid, x + "," + z + ": " + f.method_15772());
        assertEquals(level, f.method_15761(), x + "," + z);
        assertEquals(still, f.method_15771(), x + "," + z);
    }

    @Test
    void bucketsPlaceFakeWaterAndFakeLavaThatFlow() {
        pour(ModItems.FAKE_WATER_BUCKET, floor(7100, 100, 1));
        pour(ModItems.FAKE_LAVA_BUCKET, floor(7100, 110, 1));
        // A fresh pour is a still source at full level 8.
        assertFluid(ModFluids.FAKE_WATER_STILL, 8, true, 7100, 100);
        assertFluid(ModFluids.FAKE_LAVA_STILL, 8, true, 7100, 110);
        TestWorld.tick(5);
        assertFluid(ModFluids.FAKE_WATER_FLOWING, 7, false, 7101, 100);
        // After the same 5 ticks, lava has not reached the neighbouring block yet.
        assertTrue(fluid(7101, 110).method_15769());
        TestWorld.tick(25);
        assertFluid(ModFluids.FAKE_LAVA_FLOWING, 7, false, 7101, 110);
    }

    @Test
    void fakeFluidsLoseOneLevelPerBlock() {
        pour(ModItems.FAKE_WATER_BUCKET, floor(7200, 100, 7));
        pour(ModItems.FAKE_LAVA_BUCKET, floor(7200, 120, 7));
        // 8 × 30 = 240 ticks, enough for the slower lava to cover all seven blocks.
        TestWorld.tick(8 * 30);
        // Water is checked along +x and lava along −z; at distance d the level is 8 − d, so the
        // seventh block has level 1 and the eighth, checked below, is empty.
        for (int d = 1; d <= 7; d++) {
            assertFluid(ModFluids.FAKE_WATER_FLOWING, 8 - d, false, 7200 + d, 100);
            assertFluid(ModFluids.FAKE_LAVA_FLOWING, 8 - d, false, 7200, 120 - d);
        }
        assertTrue(fluid(7208, 100).method_15769());
        assertTrue(fluid(7200, 112).method_15769());
    }

    @Test
    void onlyFakeWaterMakesNewSources() {
        pour(ModItems.FAKE_WATER_BUCKET, floor(7300, 100, 2));
        // The second pour is two blocks from the first on the r = 2 floor, leaving one gap block
        // at x 7301 between two sources.
        pour(ModItems.FAKE_WATER_BUCKET, new class_2338(7302, 64, 100));
        pour(ModItems.FAKE_LAVA_BUCKET, floor(7300, 120, 2));
        pour(ModItems.FAKE_LAVA_BUCKET, new class_2338(7302, 64, 120));
        TestWorld.tick(70);
        assertFluid(ModFluids.FAKE_WATER_STILL, 8, true, 7301, 100);
        // The water gap becomes a still level-8 source, while the lava gap only holds flowing
        // level 7.
        assertFluid(ModFluids.FAKE_LAVA_FLOWING, 7, false, 7301, 120);
    }
}
