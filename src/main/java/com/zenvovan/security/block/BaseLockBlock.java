/*
 * The shared base for owned lock devices. Unlocking sets POWERED, which makes method_9524 output
 * 15, and sends a wire signal. Locking tells the subclass's block entity to lock, then clears both
 * outputs. method_9588 calls lock, so a queued call acts as an autolock. Items that are BaseItem
 * bypass the block's own item handling, and the wire connections are dropped when the block is
 * replaced.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.core.IReinforcedBlock;
import com.zenvovan.security.core.WireNetworkSignalEmitterDevice;
import com.zenvovan.security.item.BaseItem;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

// An owned lock device: gives redstone power and a wire signal while unlocked
public abstract class BaseLockBlock extends OwnableBlock implements WireNetworkSignalEmitterDevice {
    /**
     * The single source of truth for whether the lock is open. It drives both the redstone level
     * and the wire signal sent by setPowered.
     */
    public static final class_2746 POWERED = class_2741.field_12484;

    public BaseLockBlock(class_4970.class_2251 settings) {
        super(settings.method_9629(IReinforcedBlock.REINFORCED_HARDNESS, IReinforcedBlock.REINFORCED_RESISTANCE));
        method_9590(method_9564().method_11657(POWERED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(POWERED);
    }

    /**
     * Receives the raw result of method_8321, which may be null or of another type.
     * Implementations check with instanceof before locking.
     */
    protected abstract void lockBlockEntity(class_2586 blockEntity);

    public void lock(class_1937 world, class_2338 pos) {
        // Returns if the block at pos is no longer this one. This matters because a queued
        // method_9588 can arrive after the block was replaced.
        if (!world.method_8320(pos).method_27852(this))
            return;
        // The block entity is locked before power is dropped, so its state already reads as locked
        // when the redstone and wire updates go out.
        lockBlockEntity(world.method_8321(pos));
        setPowered(world, pos, false);
    }

    /**
     * Only raises power. Unlike lock, it does not tell the block entity anything.
     */
    public void unlock(class_1937 world, class_2338 pos) {
        if (world.method_8320(pos).method_27852(this))
            setPowered(world, pos, true);
    }

    /**
     * The new state is written with flag 3 first, then the wire signal is sent with the same
     * value, so redstone and wire receivers are told the same thing.
     */
    private void setPowered(class_1937 world, class_2338 pos, boolean powered) {
        world.method_8652(pos, world.method_8320(pos).method_11657(POWERED, powered), 3);
        sendWireSignal(world, pos, powered);
    }

    // The mod's tools (keycards, wire tool, block remover) go on to their own use on the block
    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
            class_1657 player, class_1268 hand, class_3965 hit) {
        // Returns field_5811 for any BaseItem so the item handles the use itself. Other stacks get
        // the parent behaviour.
        if (stack.method_7909() instanceof BaseItem)
            return class_1269.field_5811;
        return super.method_55765(stack, state, world, pos, player, hand, hit);
    }

    // Autolock, scheduled by the block entity when it unlocks
    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // lock does its own block check, so this needs no check of its own.
        lock(world, pos);
    }

    @Override
    protected boolean method_9506(class_2680 state) {
        // Returns true for every state. This goes with method_9524, which decides the actual
        // level.
        return true;
    }

    @Override
    protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // Gives 15 in every direction while POWERED and 0 otherwise.
        return state.method_11654(POWERED) ? 15 : 0;
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Connections are removed only when the block type changes, not when setPowered rewrites
        // POWERED.
        if (!state.method_27852(newState.method_26204()))
            removeConnections(world, pos);
        super.method_9536(state, world, pos, newState, moved);
    }
}
