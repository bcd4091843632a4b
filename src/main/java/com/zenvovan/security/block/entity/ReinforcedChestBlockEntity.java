/*
 * Keeps a 36-slot chest inventory with owner handling from OwnableBlockEntity, a count of players
 * who have it open, and an optional paired position. The anonymous inventory forwards its three
 * overridden hooks to the outer entity: each one calls update, and the open and close hooks also
 * change numPlayersOpen and play a sound. The same inventory object backs the screen handler from
 * createMenu, the InventoryStorage returned by getInventoryProvider and getInventory. The write
 * method stores slots, counter and pair, and method_16887 reuses it so the update data carries
 * those same fields.
 */
package com.zenvovan.security.block.entity;

import com.zenvovan.security.networking.payload.BlockPosPayload;
import com.zenvovan.security.screen.ReinforcedChestScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.transfer.v1.item.InventoryStorage;
import net.minecraft.class_1262;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class ReinforcedChestBlockEntity extends OwnableBlockEntity implements ExtendedScreenHandlerFactory<BlockPosPayload> {
    /**
     * Each hook calls super first, so the base inventory behaviour runs before the outer entity
     * reacts.
     */
    private final class_1277 inventory = new class_1277(36) {
        @Override
        public void method_5431() {
            super.method_5431();
            ReinforcedChestBlockEntity.this.update();
        }

        @Override
        public void method_5435(class_1657 player) {
            super.method_5435(player);
            // The counter goes up on every open hook and down on every close hook, and it is saved
            // and restored with the entity.
            ReinforcedChestBlockEntity.this.numPlayersOpen++;
            ReinforcedChestBlockEntity.this.update();
            // playSound returns early when there is no world or field_9236 is set, so only that
            // side plays the sound.
            ReinforcedChestBlockEntity.this.playSound(class_3417.field_15082);
        }

        @Override
        public void method_5432(class_1657 player) {
            super.method_5432(player);
            ReinforcedChestBlockEntity.this.numPlayersOpen--;
            ReinforcedChestBlockEntity.this.update();
            ReinforcedChestBlockEntity.this.playSound(class_3417.field_15131);
        }
    };
    /**
     * Built once around the same inventory instance, so transfers through the storage read and
     * write the same slots as the screen.
     */
    private final InventoryStorage inventoryStorage = InventoryStorage.of(inventory, null);

    private int numPlayersOpen;
    public float lidAngle;
    /**
     * Stays null while unpaired, and the write method then leaves the key out.
     */
    private class_2338 pairBlockPos;

    public ReinforcedChestBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.REINFORCED_CHEST_BLOCKENTITY, pos, state);
    }

    public ReinforcedChestBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public BlockPosPayload getScreenOpeningData(class_3222 player) {
        // The screen opening data is just this block's own position.
        return new BlockPosPayload(this.field_11867);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("Reinforced Chest");
    }

    @Override
    public @Nullable class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new ReinforcedChestScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);

        class_1262.method_5429(nbt, inventory.method_54454(), registryLookup);
        // 3 = int tag type
        if (nbt.method_10573("NumPlayersOpen", 3)) {
            this.numPlayersOpen = nbt.method_10550("NumPlayersOpen");
        }
        // If the key is present but the read yields nothing, the pair is cleared to null; if the
        // key is absent, the current value is kept.
        if (nbt.method_10545("PairBlockPos")) {
            this.pairBlockPos = class_2512.method_10691(nbt, "PairBlockPos").orElse(null);
        }
    }

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        class_1262.method_5426(nbt, inventory.method_54454(), registryLookup);
        super.method_11007(nbt, registryLookup);
        // Written on every save, even when zero.
        nbt.method_10569("NumPlayersOpen", numPlayersOpen);
        if (pairBlockPos != null) {
            nbt.method_10566("PairBlockPos", class_2512.method_10692(pairBlockPos));
        }
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        class_2487 nbtCompound = super.method_16887(registryLookup);
        // The update data starts from super's compound and then receives every field the write
        // method adds.
        method_11007(nbtCompound, registryLookup);
        return nbtCompound;
    }

    /**
     * The direction is ignored, so every side gets the same storage.
     */
    public InventoryStorage getInventoryProvider(class_2350 direction) {
        return inventoryStorage;
    }

    public class_1277 getInventory() {
        return this.inventory;
    }

    public int getNumPlayersOpen() {
        return this.numPlayersOpen;
    }

    @Nullable
    public class_2338 getPairBlockPos() {
        return pairBlockPos;
    }

    public void setPairBlockPos(@Nullable class_2338 pairBlockPos) {
        this.pairBlockPos = pairBlockPos;
        // This calls only method_5431, unlike update, so setting the pair sends no method_8413
        // call to the world.
        method_5431();
    }

    private void playSound(class_3414 sound) {
        if (field_11863 == null || field_11863.field_9236) {
            return;
        }
        // Volume is fixed at 0.5 and pitch is 0.9 plus a tenth of a random float; for example, 0.5
        // gives a pitch of 0.95.
        field_11863.method_8396(null, field_11867, sound, class_3419.field_15245, 0.5F, field_11863.field_9229.method_43057() * 0.1F + 0.9F);
    }

    private void update() {
        // The world call passes the same state as both the old and the new state.
        method_5431();
        // 3 = notify all
        if (field_11863 != null)
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
    }
}
