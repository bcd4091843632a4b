/*
 * The keypad variant of the reinforced chest. It creates a ReinforcedKeypadChestBlockEntity,
 * copies its partner chest's code when placed, and sends every server-side use to the entity's
 * openKeypad.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.block.entity.ReinforcedKeypadChestBlockEntity;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class ReinforcedKeypadChestBlock extends ReinforcedChestBlock {
    public ReinforcedKeypadChestBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ReinforcedKeypadChestBlockEntity(pos, state);
    }

    // A chest that pairs takes the code of the chest it pairs with
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer,
            class_1799 stack) {
        // Runs after super, so anything super.method_9567 sets up is already in place when the
        // pair position is read.
        super.method_9567(world, pos, state, placer, stack);
        // Nothing is copied on the client, when getPairBlockPos is null, or when the block at that
        // position is not a keypad chest. The new chest takes the pair's code; the pair's code is
        // never changed.
        if (!world.field_9236 && world.method_8321(pos) instanceof ReinforcedKeypadChestBlockEntity chest
                && chest.getPairBlockPos() != null
                && world.method_8321(chest.getPairBlockPos()) instanceof ReinforcedKeypadChestBlockEntity pair)
            chest.setCode(pair.getCode());
    }

    // Anyone may try a code; the right one opens the chest
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
            class_3965 hit) {
        // Every player gets field_5812 on both sides, even when the block entity is missing, so
        // the use never falls through to other handlers. Any code check happens in openKeypad on
        // the server.
        if (!world.field_9236 && world.method_8321(pos) instanceof ReinforcedKeypadChestBlockEntity keypadChest)
            keypadChest.openKeypad(player);
        return class_1269.field_5812;
    }
}
