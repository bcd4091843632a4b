/*
 * Checks that mines placed by one player react to other players but not to their owner or to
 * non-player entities. A stranger moved across a plain mine or a stone-disguised mine leaves
 * class_2246.field_10124 in each position and loses health. The owner and a class_1542 item entity
 * moved the same way leave the plain and dirt mines in place. The furnace mine is driven through
 * TestWorld.use instead: the owner's use keeps it and a stranger's use replaces it. Each test
 * works at its own z along x 5200, so its blocks stay apart from the other tests' blocks.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.block.ModBlocks;

import net.minecraft.class_1297;
import net.minecraft.class_1313;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

// Mines explode when a non-owner steps on them; the furnace mine when a non-owner opens it.
class MineTest {
    /**
     * Reads the block now at pos in the shared TestWorld world, so an assertion sees whatever the
     * preceding move or use left there.
     */
    private static class_2248 blockAt(class_2338 pos) {
        return TestWorld.world().method_8320(pos).method_26204();
    }

    // Walks the entity one block east, ending on (or in) the block space above y.
    private static void walkOnto(class_1297 entity, class_2338 pos, double y) {
        // The entity starts half a block west of the target and moves one block east, so it ends
        // over the target's centre; for the mine at (5200, 64, 10) it goes from x 5199.5 to 5200.5
        // with z fixed at 10.5.
        entity.method_23327(pos.method_10263() - 0.5, y, pos.method_10260() + 0.5);
        // The east step uses method_5784 rather than another position set, because the mines are
        // expected to react to that movement and not to a placement.
        entity.method_5784(class_1313.field_6308, new class_243(1, 0, 0));
    }

    @Test
    void nonOwnerSteppingOnMinesSetsThemOff() {
        class_3222 owner = TestWorld.newPlayer("T5MineOwner");
        class_3222 stranger = TestWorld.newPlayer("T5Stranger");
        class_2338 mine = new class_2338(5200, 64, 10);
        class_2338 disguised = new class_2338(5200, 64, 30);
        TestWorld.place(owner, ModBlocks.MINE.method_8389(), mine);
        TestWorld.place(owner, ModBlocks.STONE_MINE.method_8389(), disguised);

        // The plain mine is entered at y 64, its own level, while the disguised mine below is
        // approached at y 65, one block higher.
        walkOnto(stranger, mine, 64);
        assertEquals(class_2246.field_10124, blockAt(mine));
        // Health below maximum after the first walk shows that the explosion hurt the stranger.
        assertTrue(stranger.method_6032() < stranger.method_6063());
        walkOnto(stranger, disguised, 65);
        assertEquals(class_2246.field_10124, blockAt(disguised));
        owner.method_31472();
        stranger.method_31472();
    }

    @Test
    void ownerAndNonLivingEntitiesLeaveMinesAlone() {
        class_3222 owner = TestWorld.newPlayer("T5MineOwner");
        class_2338 mine = new class_2338(5200, 64, 50);
        class_2338 disguised = new class_2338(5200, 64, 70);
        TestWorld.place(owner, ModBlocks.MINE.method_8389(), mine);
        TestWorld.place(owner, ModBlocks.DIRT_MINE.method_8389(), disguised);

        walkOnto(owner, mine, 64);
        walkOnto(owner, disguised, 65);
        // The item entity is created at the origin; walkOnto moves it to the start point before
        // each step, so it follows exactly the path the owner took.
        class_1542 item = new class_1542(TestWorld.world(), 0, 0, 0, new class_1799(ModBlocks.MINE.method_8389()));
        walkOnto(item, mine, 64);
        walkOnto(item, disguised, 65);
        // After all four walks, by the owner and by the item, both positions must still hold their
        // original mine blocks.
        assertEquals(ModBlocks.MINE, blockAt(mine));
        assertEquals(ModBlocks.DIRT_MINE, blockAt(disguised));
        owner.method_31472();
    }

    @Test
    void furnaceMineExplodesWhenANonOwnerOpensIt() {
        class_3222 owner = TestWorld.newPlayer("T5MineOwner");
        class_3222 stranger = TestWorld.newPlayer("T5Stranger");
        class_2338 pos = new class_2338(5200, 64, 90);
        TestWorld.place(owner, ModBlocks.FURNACE_MINE.method_8389(), pos);
        // The owner's use comes first, and the mine must survive it before the stranger tries.
        TestWorld.use(owner, pos);
        assertEquals(ModBlocks.FURNACE_MINE, blockAt(pos));
        TestWorld.use(stranger, pos);
        assertEquals(class_2246.field_10124, blockAt(pos));
        owner.method_31472();
        stranger.method_31472();
    }
}
