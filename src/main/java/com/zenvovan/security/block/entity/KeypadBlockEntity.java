/*
 * Keeps a keypad's secret code and a locked flag for one block position, saves both to NBT and
 * reads them back, and opens a KeypadScreenHandler tied to that position. unlockWithCode drives
 * the behaviour. On an empty keypad the first code submitted becomes the stored code and the block
 * is locked. After that, a matching code clears the flag, unlocks the block and schedules an event
 * using the configured autolock time. Every setter calls method_5431 after changing its field.
 */
package com.zenvovan.security.block.entity;

import com.zenvovan.security.block.KeypadBlock;
import com.zenvovan.security.config.ConfigManager;
import com.zenvovan.security.core.ICodeUnlockable;
import com.zenvovan.security.screen.KeypadScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class KeypadBlockEntity extends OwnableBlockEntity implements ExtendedScreenHandlerFactory<class_2338>, ICodeUnlockable {
    /**
     * An empty string means no code has been set yet, so the next submission becomes the code.
     */
    private String code = "";
    private boolean locked = false;

    public KeypadBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.KEYPAD_BLOCKENTITY, pos, state);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_30163("Keypad");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
        // The handler gets this entity's position, the same value getScreenOpeningData sends.
        return new KeypadScreenHandler(syncId, inv, method_11016());
    }

    public boolean isLocked() {
        return locked;
    }

    public void lock() {
        locked = true;
        method_5431();
    }

    private void unlock() {
        locked = false;
        method_5431();
    }

    private void setCode(String code) {
        this.code = code;
        method_5431();
    }

    @Override
    @Nullable
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // Returns an empty compound no matter what code or locked hold.
        return new class_2487();
    }

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        // The key is left out while the code is empty, and method_11014 only reads "code" when the
        // key exists, so an unset keypad reloads with its default "".
        if (!code.equals("")) {
            nbt.method_10582("code", code);
        }

        nbt.method_10556("locked", locked);

        super.method_11007(nbt, registries);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);

        if (nbt.method_10545("code")) {
            code = nbt.method_10558("code");
        }

        locked = nbt.method_10577("locked");
    }

    @Override
    public boolean unlockWithCode(String code, class_3222 player) {
        KeypadBlock keyPadBlock = (KeypadBlock) method_10997().method_8320(method_11016()).method_26204();
        if (keyPadBlock == null) return false;

        // Example: "1234" on a new keypad is stored and locks the block. A later "1234" unlocks
        // it, while "0000" returns false and changes nothing.
        if (this.code.isEmpty()) {
            setCode(code);
            keyPadBlock.lock(method_10997(), method_11016());
            return true;
        }

        if (this.code.equals(code)) {
            unlock();
            keyPadBlock.unlock(method_10997(), method_11016());

            // Schedules on this position and block, with the delay set by keypadBlockAutolockTime.
            method_10997().method_64310(method_11016(), keyPadBlock, ConfigManager.CONFIG.keypadBlockAutolockTime);
            return true;
        }

        return false;
    }

    @Override
    public class_2338 getScreenOpeningData(class_3222 player) {
        return method_11016();
    }
}
