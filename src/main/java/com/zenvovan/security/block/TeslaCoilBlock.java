/*
 * Models a two-block-tall coil whose lower and upper halves share facing and an ACTIVE flag.
 * Placement sets the lower half, then writes the upper half above it. The two halves keep each
 * other alive: breaking either one, or losing the matching neighbour, removes the other. Only the
 * lower half carries a TeslaCoilBlockEntity, so ownership checks and the server tick are both
 * routed through the lower position. Using either half lets the owner flip ACTIVE on both halves
 * together.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.block.entity.ModBlockEntities;
import com.zenvovan.security.block.entity.OwnableBlockEntity;
import com.zenvovan.security.block.entity.TeslaCoilBlockEntity;
import com.zenvovan.security.core.IReinforcedBlock;

import net.minecraft.class_10225;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class TeslaCoilBlock extends OwnableBlock {
    /**
     * Flipped on both halves at once by method_55766, so the halves are never meant to disagree;
     * it starts false both in the default state and on placement.
     */
    public static final class_2746 ACTIVE = class_2746.method_11825("active");
    public static final class_2754<class_2350> FACING = class_2383.field_11177;
    public static final class_2754<class_2756> HALF = class_2741.field_12533;

    /**
     * Both shapes are built once in the static block at the end of the class; method_9530 picks
     * one by HALF, and the state, world, position and context are otherwise ignored.
     */
    private static final class_265 SHAPE_LOWER;
    private static final class_265 SHAPE_UPPER;

    public TeslaCoilBlock(class_4970.class_2251 settings) {
        super(settings.method_9626(class_2498.field_11533).method_36557(IReinforcedBlock.REINFORCED_HARDNESS).method_36558(IReinforcedBlock.REINFORCED_RESISTANCE));
        // The default state is the lower half, inactive, facing field_11043; method_9605 overrides
        // FACING and HALF when the block is actually placed.
        method_9590(this.method_9595().method_11664()
        .method_11657(HALF, class_2756.field_12607)
        .method_11657(ACTIVE, false)
        .method_11657(FACING, class_2350.field_11043));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(HALF, ACTIVE, FACING);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        return (state.method_11654(HALF) == class_2756.field_12607 ? SHAPE_LOWER : SHAPE_UPPER);
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 pos = ctx.method_8037();
        class_1937 world = ctx.method_8045();
        // The coil needs the block above to be inside the world and replaceable. With a bottom of
        // -64 and a height of 384, for example, pos must be below 319, so a coil placed at 318
        // puts its upper half at 319.
        if (pos.method_10264() < world.method_31607() + world.method_31605() - 1 && world.method_8320(pos.method_10084()).method_26166(ctx))
            return method_9564()
                .method_11657(FACING, ctx.method_8042().method_10153())
                .method_11657(HALF, class_2756.field_12607)
                .method_11657(ACTIVE, false);
        // Returning null refuses the placement, so no half is created.
        return null;
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer,
            class_1799 stack) {
        // The upper half copies the placed state, so it inherits FACING and ACTIVE, and only HALF
        // changes.
        world.method_8652(pos.method_10084(),
                state.method_11657(HALF, class_2756.field_12609), 3);
        super.method_9567(world, pos, state, placer, stack);
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
            class_3965 hit) {
        // The client answers success without changing anything; only the server toggles the state.
        if (world.field_9236)
            return class_1269.field_5812;
        boolean isLower = (state.method_11654(HALF) == class_2756.field_12607);
        // Either half can be clicked, but the lower half is the one that holds the block entity
        // and the authoritative ACTIVE value.
        class_2338 lowerPos = isLower ? pos : pos.method_10074();
        class_2680 lowerState = world.method_8320(lowerPos);
        // If the lower half is gone, the interaction passes through instead of toggling a lone
        // upper half.
        if (!lowerState.method_27852(this))
            return class_1269.field_5814;
        if (world.method_8321(lowerPos) instanceof OwnableBlockEntity ownableBlockEntity) {
            // A non-owner still gets success, so the click is consumed, but nothing is toggled.
            if (!ownableBlockEntity.isOwnedBy(player))
                return class_1269.field_5812;
        }
        // The new value is taken from the lower half and written to both positions, so any drift
        // between the halves is overwritten.
        boolean nowActive = !lowerState.method_11654(ACTIVE);
        world.method_8652(lowerPos, lowerState.method_11657(ACTIVE,
                nowActive), 3);
        world.method_8652(lowerPos.method_10084(), world.method_8320(lowerPos.method_10084()).method_11657(ACTIVE,
                nowActive), 3);
        return class_1269.field_5812;
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Only the lower half gets an entity, which is why ownership and ticking always look at
        // the lower position.
        if (state.method_11654(HALF) == class_2756.field_12607)
            return new TeslaCoilBlockEntity(pos, state);
        return null;
    }

    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        if (!world.field_9236)
            if (state.method_11654(HALF) == class_2756.field_12607) {
                class_2338 upper = pos.method_10084();
                class_2680 upperState = world.method_8320(upper);
                if (upperState.method_27852(this) && (upperState.method_11654(HALF) == class_2756.field_12609))
                    world.method_8652(upper, class_2246.field_10124.method_9564(), 35);
            } else {
                class_2338 lower = pos.method_10074();
                class_2680 lowerState = world.method_8320(lower);
                if (lowerState.method_27852(this) && (lowerState.method_11654(HALF) == class_2756.field_12607)) {
                    world.method_8652(lower, class_2246.field_10124.method_9564(), 35);
                    if (!player.method_7337())
                        method_9511(lowerState, world, lower, null, player, player.method_6047());
                }
            }
        // The base-class handling still runs after the partner half has been removed, and its
        // returned state is passed on.
        return super.method_9576(world, pos, state, player);
    }

    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos,
            class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        class_2756 half = state.method_11654(HALF);
        // A lower half turns to air when the block above stops being this block's upper half; the
        // upper half below applies the mirror rule. Together these keep an orphaned half from
        // surviving a neighbour change.
        if (direction == class_2350.field_11036 && half == class_2756.field_12607)
            return (neighborState.method_27852(this) && (neighborState.method_11654(HALF) == class_2756.field_12609)) ?
                state : class_2246.field_10124.method_9564();
        if (direction == class_2350.field_11033 && half == class_2756.field_12609)
            return (neighborState.method_27852(this) && (neighborState.method_11654(HALF) == class_2756.field_12607)) ?
                state : class_2246.field_10124.method_9564();
        return super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random);
    }

    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Ticking runs only on the server for the lower half, and only when the requested type is
        // the coil's own entity type. That makes the cast in the lambda hold.
        if (!world.field_9236 && state.method_11654(HALF) == class_2756.field_12607) {
            if (type != ModBlockEntities.TESLA_COIL_BLOCKENTITY) {
                return null;
            }
            return (tickWorld, tickPos, tickState, tickEntity) ->
                    TeslaCoilBlockEntity.serverTick(tickWorld, tickPos, tickState, (TeslaCoilBlockEntity)tickEntity);
        }
        return null;
    }

    static {
        // Sizes are in sixteenths of a block. The lower half is a 6-wide pole from height 2 to 16
        // on a 12-wide plate 2 high, and the upper half is a 10-wide body up to 12 under a 12-wide
        // cap from 12 to 16.
        SHAPE_LOWER = class_259.method_1084(
            class_2248.method_9541(5.0, 2.0, 5.0, 11.0, 16.0, 11.0),
            class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 2.0, 14.0)
        );

        SHAPE_UPPER = class_259.method_1084(
            class_2248.method_9541(3.0, 0.0, 3.0, 13.0, 12.0, 13.0),
            class_2248.method_9541(2.0, 12.0, 2.0, 14.0, 16.0, 14.0)
        );
    }
}
