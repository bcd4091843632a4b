/*
 * Block entity that records which player placed its block and keeps that owner in saved NBT.
 * setPlacedBy creates the owner, method_11007 writes it under "owner" and method_11014 restores
 * it. Subclasses reuse this handling through the constructor that takes a type.
 */
package com.zenvovan.security.block.entity;

import com.zenvovan.security.core.IOwnable;
import com.zenvovan.security.core.Owner;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class OwnableBlockEntity extends class_2586 implements IOwnable {
    private Owner owner;

    public OwnableBlockEntity(class_2338 pos, class_2680 state) {
        // Reads OWNABLE_BLOCKENTITY, which is null until ModBlockEntities.registerBlockEntities
        // has run.
        super(ModBlockEntities.OWNABLE_BLOCKENTITY, pos, state);
    }

    public OwnableBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public Owner getOwner() {
        return owner;
    }

    @Override
    public void setPlacedBy(class_1657 player) {
        // Each call replaces any earlier owner with a new one, and method_5431 follows so the
        // change is not lost.
        owner = new Owner(player);
        this.method_5431();
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        // Returns a fresh, empty compound, so the owner written by method_11007 is not part of
        // this data.
        return new class_2487();
    }

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        // With no owner, the key is left out and the superclass data is still written.
        if (this.owner != null) {
            nbt.method_10566("owner", this.owner.toNbtElement());
        }
        super.method_11007(nbt, registryLookup);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // If the key is missing, the current owner is kept, which is null for a newly constructed
        // entity.
        if (nbt.method_10545("owner")) {
            this.owner = new Owner(nbt.method_10580("owner"));
        }
    }
}
