/*
 * Tests the block remover against a block and a sentry placed by the test player and by a second
 * player. Removing an owned block or the owner's sentry drops it as an item, while another owner's
 * block or sentry stays and the user is told who owns it; each use, refused or not, adds one to
 * the remover's damage. Helpers place a sentry on fresh stone and look for dropped item entities
 * near a position.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.entity.SentryEntity;
import com.zenvovan.security.item.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// The block remover removes an owned block or the owner's sentry, refuses another's, and wears by 1.
class BlockRemoverTest {
    private final class_3218 world = TestWorld.world();
    private final class_3222 player = TestWorld.player();

    @AfterEach
    void emptyHand() {
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
    }

    @Test
    void removesOwnBlockAndOwnSentry() {
        class_2338 pos = new class_2338(2010, 64, 0);
        TestWorld.place(player, ModBlocks.REINFORCED_STONE.method_8389(), pos);
        class_1799 remover = new class_1799(ModItems.BLOCK_REMOVER);
        TestWorld.use(player, remover, pos, class_2350.field_11036);
        assertTrue(world.method_8320(pos).method_26215());
        assertTrue(dropped(pos, ModBlocks.REINFORCED_STONE.method_8389()));
        assertEquals(1, remover.method_7919());

        SentryEntity sentry = placeSentry(player, new class_2338(2012, 64, 0));
        // The same remover stack goes back in the hand so its damage keeps counting from 1.
        player.method_6122(class_1268.field_5808, remover);
        // The sentry is reached by interacting with it in the main hand, not by using a block.
        player.method_7287(sentry, class_1268.field_5808);
        assertTrue(sentry.method_31481());
        assertTrue(dropped(sentry.method_24515(), ModItems.SENTRY_ITEM));
        assertEquals(2, remover.method_7919());
    }

    @Test
    void anotherOwnersBlockAndSentryStay() {
        class_3222 other = TestWorld.newPlayer("RemoverT2");
        class_2338 pos = new class_2338(2014, 64, 0);
        TestWorld.place(other, ModBlocks.REINFORCED_STONE.method_8389(), pos);
        class_1799 remover = new class_1799(ModItems.BLOCK_REMOVER);
        TestWorld.use(player, remover, pos, class_2350.field_11036);
        assertEquals(ModBlocks.REINFORCED_STONE, world.method_8320(pos).method_26204());
        assertEquals("Can't remove, owned by RemoverT2", player.messages.get(player.messages.size() - 1).getString());
        // The refusal still costs one durability point.
        assertEquals(1, remover.method_7919());

        SentryEntity sentry = placeSentry(other, new class_2338(2016, 64, 0));
        player.method_6122(class_1268.field_5808, remover);
        player.method_7287(sentry, class_1268.field_5808);
        assertFalse(sentry.method_31481());
        assertEquals("Can't remove, owned by RemoverT2", player.messages.get(player.messages.size() - 1).getString());
        assertEquals(2, remover.method_7919());
        // Discarded by hand, since the remover left it in the world.
        sentry.method_31472();
    }

    private SentryEntity placeSentry(class_3222 owner, class_2338 ground) {
        // Stone under the sentry gives the sentry item a top face to be used on.
        world.method_8652(ground, class_2246.field_10340.method_9564(), 3);
        TestWorld.use(owner, new class_1799(ModItems.SENTRY_ITEM), ground, class_2350.field_11036);
        // Empties the owner's hand so the sentry item does not stay there.
        owner.method_6122(class_1268.field_5808, class_1799.field_8037);
        // The sentry is searched for in the block space just above the ground, and the first one
        // found is returned.
        return world.method_8390(SentryEntity.class, new class_238(ground.method_10084()), e -> true).get(0);
    }

    private boolean dropped(class_2338 pos, class_1792 item) {
        // Searches a box grown by 1 on each side of the position for item entities holding the
        // item.
        return !world.method_8390(class_1542.class, new class_238(pos).method_1014(1), e -> e.method_6983().method_31574(item)).isEmpty();
    }
}
