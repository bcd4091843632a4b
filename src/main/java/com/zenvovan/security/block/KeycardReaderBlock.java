/*
 * A keycard reader built on BaseLockBlock. It creates a KeycardReaderBlockEntity, locks that
 * entity when BaseLockBlock calls lockBlockEntity, and on use opens the reader's screen, but only
 * for its owner.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.block.entity.KeycardReaderBlockEntity;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class KeycardReaderBlock extends BaseLockBlock {
    public KeycardReaderBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new KeycardReaderBlockEntity(pos, state);
    }

    @Override
    protected void lockBlockEntity(class_2586 blockEntity) {
        // A block entity of another type, or none at all, is left alone, so nothing gets locked in
        // that case.
        if (blockEntity instanceof KeycardReaderBlockEntity keycardReaderBlockEntity)
            keycardReaderBlockEntity.lock();
    }

    // Only the owner opens the reader screen to choose the allowed levels
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
            class_3965 hit) {
        // Players who do not own the reader, and positions without a reader, get field_5811, so
        // the use falls through to other handlers. The screen opens only on the server, with the
        // block entity acting as the screen factory, and the owner gets field_5812 on both sides.
        if (!(world.method_8321(pos) instanceof KeycardReaderBlockEntity keycardReaderBlockEntity)
                || !keycardReaderBlockEntity.isOwnedBy(player))
            return class_1269.field_5811;
        if (!world.field_9236)
            player.method_17355(keycardReaderBlockEntity);
        return class_1269.field_5812;
    }
}
