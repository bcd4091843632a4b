/*
 * Checks that placing an ownable block stores the placer in its OwnableBlockEntity, and that one
 * OwnershipS2CPayload for that position reaches the client. It also checks that the owner survives
 * a round trip through the entity's saved class_2487 data, including the case where nobody owns
 * it. The first test wraps the registered client handler in LocalNetworking.CLIENT to record
 * payload positions, and puts the original back afterwards.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.block.entity.OwnableBlockEntity;
import com.zenvovan.security.networking.payload.OwnershipS2CPayload;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.impl.networking.LocalNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

// Placing a mod block with a block entity records its owner (kept through NBT) and tells the placing client.
class OwnershipTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void placingRecordsOwnerAndTellsTheClient() {
        class_2338 pos = new class_2338(2000, 64, 0);
        List<class_2338> sent = new ArrayList<>();
        // The registered handler is captured first, and the wrapper forwards each payload to it,
        // so client handling still runs while positions are recorded.
        ClientPlayNetworking.PlayPayloadHandler real = LocalNetworking.CLIENT.get(OwnershipS2CPayload.ID);
        LocalNetworking.CLIENT.put(OwnershipS2CPayload.ID, (payload, context) -> {
            sent.add(((OwnershipS2CPayload) payload).blockPos());
            real.receive(payload, context);
        });
        try {
            TestWorld.place(TestWorld.player(), ModBlocks.REINFORCED_STONE.method_8389(), pos);
        } finally {
            // The original handler is restored in finally, so a failing placement cannot leave the
            // wrapper in place for later tests.
            LocalNetworking.CLIENT.put(OwnershipS2CPayload.ID, real);
        }
        OwnableBlockEntity be = (OwnableBlockEntity) TestWorld.world().method_8321(pos);
        assertEquals("Player", be.getOwner().getName());
        assertTrue(be.isOwnedBy(TestWorld.player()));
        // Equality with List.of(pos) requires exactly one payload, for this position.
        assertEquals(List.of(pos), sent);
    }

    @Test
    void ownerKeptThroughSaveAndLoad() {
        class_3222 other = TestWorld.newPlayer("OwnerT2");
        class_2338 pos = new class_2338(2001, 64, 0);
        TestWorld.place(other, ModBlocks.REINFORCED_DIRT.method_8389(), pos);
        OwnableBlockEntity placed = (OwnableBlockEntity) TestWorld.world().method_8321(pos);
        // The block was placed by the second player, so the default player must not count as
        // owner.
        assertFalse(placed.isOwnedBy(TestWorld.player()));

        // The new entity is built with the same position and state, so only the data read through
        // method_58690 can supply the owner.
        OwnableBlockEntity loaded = new OwnableBlockEntity(pos, placed.method_11010());
        loaded.method_58690(placed.method_38244(null), null);
        assertEquals(placed.getOwner(), loaded.getOwner());
        assertTrue(loaded.isOwnedBy(other));

        // a block entity nobody placed saves no owner and loads none
        class_2487 empty = new OwnableBlockEntity(pos, placed.method_11010()).method_38244(null);
        // An unowned entity writes no "owner" key, and reading that data back leaves getOwner
        // null.
        assertFalse(empty.method_10545("owner"));
        OwnableBlockEntity none = new OwnableBlockEntity(pos, placed.method_11010());
        none.method_58690(empty, null);
        assertNull(none.getOwner());
    }
}
