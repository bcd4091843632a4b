package com.zenvovan.security.block;

import com.zenvovan.security.core.IVanillaPlusBlock;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

// Looks like its block but has no collision, so what walks on it falls through
public class PitfallTrapBlock extends class_2248 implements IVanillaPlusBlock {
    @Nullable
    private final class_2248 vanillaBlock;

    /**
     * With no vanilla block given, getVanillaBlock returns null.
     */
    public PitfallTrapBlock(class_4970.class_2251 settings) {
        this(settings, null);
    }

    public PitfallTrapBlock(class_4970.class_2251 settings, @Nullable class_2248 vanillaBlock) {
        super(settings.method_9634());
        this.vanillaBlock = vanillaBlock;
    }

    @Nullable
    @Override
    public class_2248 getVanillaBlock() {
        return vanillaBlock;
    }
}
