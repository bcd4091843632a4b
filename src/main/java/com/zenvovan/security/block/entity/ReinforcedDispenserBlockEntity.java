/*
 * Dispenser block entity that also stores its owner. It extends class_2601 rather than
 * OwnableBlockEntity, so it repeats the same owner field, the setPlacedBy logic and the "owner"
 * NBT read and write on top of its superclass's data.
 */
package com.zenvovan.security.block.entity;

import com.zenvovan.security.core.IOwnable;
import com.zenvovan.security.core.Owner;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2601;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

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

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        // A null owner writes no key, and the superclass contents are saved either way.
        if (this.owner != null) {
            nbt.method_10566("owner", this.owner.toNbtElement());
        }
        super.method_11007(nbt, registryLookup);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // The superclass data loads first, and the owner is replaced only when the key exists.
        if (nbt.method_10545("owner")) {
            this.owner = new Owner(nbt.method_10580("owner"));
        }
    }
}
