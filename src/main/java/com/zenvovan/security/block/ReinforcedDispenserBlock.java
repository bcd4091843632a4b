/*
 * A dispenser with reinforced hardness and resistance. Its ReinforcedDispenserBlockEntity stores
 * the player who placed it, and only that player can open it afterwards.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.block.entity.ReinforcedDispenserBlockEntity;
import com.zenvovan.security.core.IReinforcedBlock;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class ReinforcedDispenserBlock extends class_2315 {
    public ReinforcedDispenserBlock(class_4970.class_2251 settings) {
        // Hardness and resistance come from IReinforcedBlock and are set on the settings before
        // class_2315 receives them.
        super(settings.method_9629(IReinforcedBlock.REINFORCED_HARDNESS, IReinforcedBlock.REINFORCED_RESISTANCE));
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ReinforcedDispenserBlockEntity(pos, state);
    }

    // Its block entity is no OwnableBlockEntity, so the block item does not record the owner: the block does
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer,
            class_1799 stack) {
        super.method_9567(world, pos, state, placer, stack);
        // Ownership is set only on the server and only when a player places the block. A dispenser
        // placed with a null or non-player placer gets no owner from here.
        if (!world.field_9236 && placer instanceof class_1657 player
                && world.method_8321(pos) instanceof ReinforcedDispenserBlockEntity dispenser)
            dispenser.setPlacedBy(player);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
            class_3965 hit) {
        // A non-owner gets field_5812 and no screen. super is reached only by the owner, or when
        // the block entity at the position is not a ReinforcedDispenserBlockEntity.
        if (world.method_8321(pos) instanceof ReinforcedDispenserBlockEntity dispenser && !dispenser.isOwnedBy(player))
            return class_1269.field_5812;
        return super.method_55766(state, world, pos, player, hit);
    }
}
