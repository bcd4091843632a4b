/*
 * A button whose OwnableBlockEntity decides who can use it. Uses by any player other than the
 * owner are absorbed before the vanilla button logic runs.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.block.entity.OwnableBlockEntity;
import com.zenvovan.security.core.IReinforcedBlock;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2269;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_8177;

import org.jetbrains.annotations.Nullable;

// A stone-like button (20 ticks, not pressed by arrows) only its owner can press
public class ReinforcedButtonBlock extends class_2269 implements class_2343 {
    public ReinforcedButtonBlock(class_4970.class_2251 settings) {
        // method_9629 sets hardness and blast resistance from IReinforcedBlock on the settings
        // passed in, and only then is the button built with those settings.
        super(class_8177.field_42821, 20, settings.method_9629(IReinforcedBlock.REINFORCED_HARDNESS, IReinforcedBlock.REINFORCED_RESISTANCE));
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new OwnableBlockEntity(pos, state);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
            class_3965 hit) {
        // A non-owner gets field_5812 without reaching super, so the use counts as handled but the
        // button does not toggle. If the block entity is missing or of another type, any player
        // can press the button.
        if (world.method_8321(pos) instanceof OwnableBlockEntity ownableBlockEntity && !ownableBlockEntity.isOwnedBy(player))
            return class_1269.field_5812;
        return super.method_55766(state, world, pos, player, hit);
    }
}
