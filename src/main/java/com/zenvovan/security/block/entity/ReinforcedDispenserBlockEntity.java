package com.zenvovan.security.block.entity;

import com.zenvovan.security.core.IOwnable;
import com.zenvovan.security.core.Owner;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2601;
import net.minecraft.class_2680;

public class ReinforcedDispenserBlockEntity extends class_2601 implements IOwnable {
    private Owner owner;

    public ReinforcedDispenserBlockEntity(class_2338 blockPos, class_2680 blockState) {
        super(ModBlockEntities.REINFORCED_DISPENSER_BLOCKENTITY, blockPos, blockState);
    }

    @Override
    public Owner getOwner() {
        return this.owner;
    }

    @Override
    public void setPlacedBy(class_1657 player) {
        owner = new Owner(player);
        method_5431();
    }
}
