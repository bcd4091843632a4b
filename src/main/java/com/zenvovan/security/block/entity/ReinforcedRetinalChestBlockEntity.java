/*
 * Retinal variant of the reinforced chest that changes only its registered type and its display
 * name, and inherits all other behaviour from ReinforcedChestBlockEntity.
 */
package com.zenvovan.security.block.entity;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

public class ReinforcedRetinalChestBlockEntity extends ReinforcedChestBlockEntity {

    public ReinforcedRetinalChestBlockEntity(class_2338 pos, class_2680 state) {
        // Reads REINFORCED_RETINAL_CHEST_BLOCKENTITY, so registration must happen first.
        super(ModBlockEntities.REINFORCED_RETINAL_CHEST_BLOCKENTITY, pos, state);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("Reinforced Retinal Chest");
    }
}
