/*
 * An owned, reinforced chest with FACING and CHEST_TYPE that can join an adjacent single chest
 * into a pair. Placement checks the two neighbours beside the facing. On a match it sets opposite
 * CHEST_TYPE values on both and stores each chest's partner position in its
 * ReinforcedChestBlockEntity. Only the owner can open it. When the block is replaced, the stored
 * partner is reset to single and this chest's inventory is dropped. Pairing depends on that stored
 * position being kept in step with CHEST_TYPE on both sides.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.block.entity.ReinforcedChestBlockEntity;
import com.zenvovan.security.core.IReinforcedBlock;

import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2745;
import net.minecraft.class_2754;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class ReinforcedChestBlock extends OwnableBlock {
    /**
     * Set at placement and compared between neighbours when pairing; a neighbour with a different
     * FACING is never paired.
     */
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /**
     * field_12569 marks an unpaired chest. Pairing writes field_12574 on one chest and field_12571
     * on the other, and removal writes field_12569 back.
     */
    public static final class_2754<class_2745> CHEST_TYPE = class_2741.field_12506;

    public ReinforcedChestBlock(class_4970.class_2251 settings) {
        super(settings.method_9629(IReinforcedBlock.REINFORCED_HARDNESS, IReinforcedBlock.REINFORCED_RESISTANCE));
        // Every chest starts unpaired, so a neighbour only matches once it holds its default
        // CHEST_TYPE.
        method_9590(method_9564()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(CHEST_TYPE, class_2745.field_12569));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, CHEST_TYPE);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ReinforcedChestBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // FACING is the reverse of ctx.method_8042().
        return method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    // Pairs with a single chest of this block beside it that faces the same way and belongs to the placer.
    // The LEFT chest draws the large model, which reaches to its counter-clockwise side.
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer,
            class_1799 stack) {
        // super runs first, then pairing compares the neighbour's owner with the placer through
        // isOwnedBy. Pairing is skipped on the client, when there is no placer, or when the new
        // block entity is missing.
        super.method_9567(world, pos, state, placer, stack);
        if (world.field_9236 || placer == null || !(world.method_8321(pos) instanceof ReinforcedChestBlockEntity chest))
            return;
        class_2350 facing = state.method_11654(FACING);
        // Checks method_10160 first, then method_10170. The first neighbour that passes wins and
        // the method returns, so a chest placed between two single chests pairs only with the one
        // on the method_10160 side.
        for (class_2350 side : new class_2350[]{facing.method_10160(), facing.method_10170()}) {
            class_2338 pairPos = pos.method_10093(side);
            class_2680 pairState = world.method_8320(pairPos);
            // The neighbour must be this block, face the same way, still be single, have a
            // ReinforcedChestBlockEntity and belong to the placer. Failing any one of these moves
            // on to the other side.
            if (!pairState.method_27852(this) || pairState.method_11654(FACING) != facing
                    || pairState.method_11654(CHEST_TYPE) != class_2745.field_12569
                    || !(world.method_8321(pairPos) instanceof ReinforcedChestBlockEntity pairChest) || !pairChest.isOwnedBy(placer))
                continue;
            // left is true when the partner lies on the method_10160 side. In that case this chest
            // gets field_12574 and the partner gets field_12571; otherwise the values are swapped.
            boolean left = side == facing.method_10160();
            world.method_8652(pos, state.method_11657(CHEST_TYPE, left ? class_2745.field_12574 : class_2745.field_12571), 3);
            world.method_8652(pairPos, pairState.method_11657(CHEST_TYPE, left ? class_2745.field_12571 : class_2745.field_12574), 3);
            // Links are written both ways, because removal looks up the partner through the
            // removed chest's own stored position.
            chest.setPairBlockPos(pairPos);
            pairChest.setPairBlockPos(pos);
            return;
        }
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
            class_3965 hit) {
        // Only the owner gets the chest passed to method_17355. Everyone else, and the client,
        // still gets field_5812.
        if (!world.field_9236 && world.method_8321(pos) instanceof ReinforcedChestBlockEntity chest && chest.isOwnedBy(player))
            player.method_17355(chest);
        return class_1269.field_5812;
    }

    // When the chest goes: its pair becomes single again and its contents drop
    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Runs only when the block type changes, so rewriting CHEST_TYPE during pairing does not
        // unpair or drop anything.
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof ReinforcedChestBlockEntity chest) {
            class_2338 pairPos = chest.getPairBlockPos();
            // pairPos is null for a single chest. The partner's link is cleared even if its block
            // has changed, but CHEST_TYPE is reset only when that block is still this one.
            if (pairPos != null && world.method_8321(pairPos) instanceof ReinforcedChestBlockEntity pairChest) {
                pairChest.setPairBlockPos(null);
                class_2680 pairState = world.method_8320(pairPos);
                if (pairState.method_27852(this))
                    world.method_8652(pairPos, pairState.method_11657(CHEST_TYPE, class_2745.field_12569), 3);
            }
            class_1277 inventory = chest.getInventory();
            // Drops each slot at pos through method_9577, from index 0 to method_5439() - 1.
            for (int i = 0; i < inventory.method_5439(); i++)
                class_2248.method_9577(world, pos, inventory.method_5441(i));
        }
        // super runs last, after the block entity has been read for its partner and inventory.
        super.method_9536(state, world, pos, newState, moved);
    }
}
