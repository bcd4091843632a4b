/*
 * Chest that opens only after the correct code is entered through a keypad screen. openKeypad
 * shows the keypad screen, and the screen handler then calls unlockWithCode, which sets the code
 * on first use. When the code matches, the chest itself opens. Changes to the code are saved
 * through method_5431 and copied to the paired chest, so both halves of a double chest use the
 * same code.
 */
package com.zenvovan.security.block.entity;

import com.zenvovan.security.core.ICodeUnlockable;
import com.zenvovan.security.screen.KeypadScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

public class ReinforcedKeypadChestBlockEntity extends ReinforcedChestBlockEntity implements ICodeUnlockable {
    /**
     * An empty string means no code has been set yet, and the constructor starts with that value.
     */
    private String code;

    public ReinforcedKeypadChestBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.REINFORCED_KEYPAD_CHEST_BLOCKENTITY, pos, state);
        code = "";
    }

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        // An empty code is not written, so on reload it stays at the empty value the constructor
        // set.
        if (!code.equals("")) {
            nbt.method_10582("code", code);
        }
        super.method_11007(nbt, registryLookup);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        if (nbt.method_10545("code")) {
            code = nbt.method_10558("code");
        }
    }

    public void openKeypad(class_1657 player) {
        // Looks up the entity at its own position in the world instead of using this, and does
        // nothing if that lookup returns something that is not a keypad chest.
        class_2586 blockEntity = field_11863.method_8321(field_11867);
        if (blockEntity instanceof ReinforcedKeypadChestBlockEntity keypad) {
            player.method_17355(keypad.createKeypadFactory());
        }
    }

    /**
     * Example: with no stored code, entering "1234" stores it, matches and opens the chest,
     * returning true; entering "0000" later returns false. Entering an empty string while no code
     * is set also opens the chest and leaves it without a code.
     */
    @Override
    public boolean unlockWithCode(String code, class_3222 player) {
        // if code not set
        if (this.code.isEmpty()) {
            // set new code
            setCode(code);
        }

        // if code correct
        if (this.code.equals(code)) {
            player.method_17355(this);
            return true;
        }

        // wrong code
        return false;
    }

    /**
     * Sets and saves the code and copies it to the pair, so both halves stay the same.
     */
    public void setCode(String code) {
        this.code = code;
        method_5431();
        syncCodeToPair();
    }

    public String getCode() {
        return code;
    }

    // set this code on the paired chest
    private void syncCodeToPair() {
        // Returns early when there is no world or when its field_9236 flag is set, and in those
        // cases the pair is left unchanged.
        if (field_11863 == null || field_11863.field_9236) return;

        // getPairBlockPos returns null for a single chest, and then nothing is copied.
        final class_2338 pairPos = getPairBlockPos();
        if (pairPos != null) {
            class_2586 blockEntity = field_11863.method_8321(pairPos);
            if (blockEntity instanceof ReinforcedKeypadChestBlockEntity pairKeypad) {
                // Assigns the field directly instead of calling setCode, because setCode would
                // sync back to this chest and the two chests would keep calling each other without
                // end.
                pairKeypad.code = this.code;
                pairKeypad.method_5431();
            }
        }
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("Reinforced Keypad Chest");
    }

    /**
     * The factory passes this entity's position both to KeypadScreenHandler and as the screen
     * opening data, so the handler knows which chest to unlock.
     */
    private ExtendedScreenHandlerFactory<class_2338> createKeypadFactory() {
        return new ExtendedScreenHandlerFactory<class_2338>() {
            @Override
            public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
                return new KeypadScreenHandler(syncId, inv, method_11016());
            }

            @Override
            public class_2561 method_5476() {
                return class_2561.method_43470("Keypad");
            }

            @Override
            public class_2338 getScreenOpeningData(class_3222 player) {
                return new class_2338(method_11016());
            }
        };
    }
}
