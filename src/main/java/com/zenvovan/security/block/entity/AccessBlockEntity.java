/*
 * Holds the lock state, the stored code and the five keycard levels allowed for an access block. A
 * keypad code or a keycard is checked against them before the block is unlocked. The first code
 * presented while none is stored becomes the stored code and locks the block. A later matching
 * code unlocks it, tells the AccessBlock, and schedules a block tick after the configured autolock
 * time. The screen reads and edits the allowed levels through accessLevelDelegate, and the fields
 * persist through method_11007 and method_11014.
 */
package com.zenvovan.security.block.entity;

import com.zenvovan.security.block.AccessBlock;
import com.zenvovan.security.config.ConfigManager;
import com.zenvovan.security.core.ICodeUnlockable;
import com.zenvovan.security.core.IKeycardUnlockableDevice;
import com.zenvovan.security.screen.AccessBlockScreenHandler;
import com.zenvovan.security.screen.AccessBlockScreenOpeningData;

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
import net.minecraft.class_3913;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class AccessBlockEntity extends OwnableBlockEntity implements ExtendedScreenHandlerFactory<AccessBlockScreenOpeningData>, ICodeUnlockable, IKeycardUnlockableDevice {
    public static final int MIN_LEVEL = 1;
    public static final int MAX_LEVEL = 5;

    /**
     * An empty string means no code has been set yet. In that state the next unlock attempt stores
     * its code instead of comparing it.
     */
    private String code = "";
    /**
     * Index i holds level i + 1, so levels 1 to 5 map to indexes 0 to 4. All levels start allowed.
     */
    private final boolean[] allowedAccessLevels = {true, true, true, true, true};
    private boolean locked = false;

    /**
     * Exposes the level flags to the screen handler as five ints, 1 for allowed and 0 for not. Any
     * value other than 1 that is written back counts as disallowed.
     */
    private final class_3913 accessLevelDelegate = new class_3913() {
        @Override
        public int method_17390(int index) {
            return allowedAccessLevels[index] ? 1 : 0;
        }

        @Override
        public void method_17391(int index, int value) {
            allowedAccessLevels[index] = value == 1;
        }

        @Override
        public int method_17389() {
            return MAX_LEVEL;
        }
    };

    public AccessBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.ACCESS_BLOCKENTITY, pos, state);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_30163("Access Block");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
        return new AccessBlockScreenHandler(syncId, inv, method_11016(), accessLevelDelegate);
    }

    @Override
    public AccessBlockScreenOpeningData getScreenOpeningData(class_3222 player) {
        // The opening data tells the client the position and whether this player owns the block.
        return new AccessBlockScreenOpeningData(method_11016(), isOwnedBy(player));
    }

    public boolean isLocked() {
        return locked;
    }

    public void lock() {
        locked = true;
        method_5431();
    }

    /**
     * Private, so the only path to unlocking is a matching code in one of the unlock methods
     * below.
     */
    private void unlock() {
        locked = false;
        method_5431();
    }

    private void setCode(String code) {
        this.code = code;
        method_5431();
    }

    private boolean isValidLevel(int level) {
        return level >= MIN_LEVEL && level <= MAX_LEVEL;
    }

    @Override
    public boolean addAccessLevel(int level) {
        if (!isValidLevel(level)) return false;
        // Returns false both for an out-of-range level and for a level that is already allowed;
        // the entity is marked changed only when a flag really flips.
        if (allowedAccessLevels[level - 1]) return false;

        allowedAccessLevels[level - 1] = true;
        method_5431();
        return true;
    }

    @Override
    public boolean removeAccessLevel(int level) {
        if (!isValidLevel(level)) return false;
        if (!allowedAccessLevels[level - 1]) return false;

        allowedAccessLevels[level - 1] = false;
        method_5431();
        return true;
    }

    public boolean isAccessLevelAllowed(int level) {
        if (!isValidLevel(level)) return false;
        return allowedAccessLevels[level - 1];
    }

    @Override
    @Nullable
    public class_2596<class_2602> method_38235() {
        // The update packet is built from this entity, whose method_16887 yields an empty
        // compound, so the code and level flags are not sent along with it.
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        return new class_2487();
    }

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        // The code key is written only once a code exists. method_11014 leaves the field at ""
        // when the key is absent.
        if (!code.isEmpty()) {
            nbt.method_10582("code", code);
        }

        nbt.method_10556("locked", locked);

        for (int i = 0; i < MAX_LEVEL; i++) {
            nbt.method_10556("accessLevel" + (i + 1), allowedAccessLevels[i]);
        }

        super.method_11007(nbt, registries);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        // The base-class data is read first; the lock flag and the five level flags are then read
        // back under the same keys method_11007 writes.
        super.method_11014(nbt, registries);

        if (nbt.method_10545("code")) {
            code = nbt.method_10558("code");
        }

        locked = nbt.method_10577("locked");

        for (int i = 0; i < MAX_LEVEL; i++) {
            allowedAccessLevels[i] = nbt.method_10577("accessLevel" + (i + 1));
        }
    }

    @Override
    public boolean unlockWithCode(String code, class_3222 player) {
        AccessBlock accessBlock = (AccessBlock) method_10997().method_8320(method_11016()).method_26204();
        if (accessBlock == null) return false;

        // While no code is stored, any code is accepted as the new one, the block is locked, and
        // the call reports success.
        if (this.code.isEmpty()) {
            setCode(code);
            accessBlock.lock(method_10997(), method_11016());
            return true;
        }

        if (this.code.equals(code)) {
            unlock();
            accessBlock.unlock(method_10997(), method_11016());

            // The scheduled tick on this position is how the block relocks after ConfigManager's
            // keypadBlockAutolockTime.
            method_10997().method_64310(method_11016(), accessBlock, ConfigManager.CONFIG.keypadBlockAutolockTime);
            return true;
        }

        return false;
    }

    @Override
    public boolean unlockWithKeycard(String code, int accessLevel, class_3222 player) {
        AccessBlock accessBlock = (AccessBlock) method_10997().method_8320(method_11016()).method_26204();
        if (accessBlock == null) return false;

        if (this.code.isEmpty()) {
            setCode(code);
            accessBlock.lock(method_10997(), method_11016());
            return true;
        }

        // A keycard needs both the matching code and an allowed level. A level outside 1 to 5
        // always fails through isAccessLevelAllowed.
        if (this.code.equals(code) && isAccessLevelAllowed(accessLevel)) {
            unlock();
            accessBlock.unlock(method_10997(), method_11016());
            method_10997().method_64310(method_11016(), accessBlock, ConfigManager.CONFIG.keypadBlockAutolockTime);
            return true;
        }

        return false;
    }
}
