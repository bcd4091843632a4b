/*
 * Builds a door from a block set type and settings, and reports through IVanillaPlusBlock the
 * vanilla block it was paired with, so other code can ask which vanilla block this door stands
 * for.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.core.IVanillaPlusBlock;

import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_4970;
import net.minecraft.class_8177;

// A door of its block set that looks like its vanilla block
public class SecretDoorBlock extends class_2323 implements IVanillaPlusBlock {
    private final class_2248 vanillaBlock;

    public SecretDoorBlock(class_4970.class_2251 settings, class_2248 vanillaBlock, class_8177 blockSetType) {
        super(blockSetType, settings.method_22488());
        this.vanillaBlock = vanillaBlock;
    }

    @Override
    public class_2248 getVanillaBlock() {
        return vanillaBlock;
    }
}
