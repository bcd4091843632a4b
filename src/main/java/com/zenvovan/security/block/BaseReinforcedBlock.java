/*
 * An owned block with reinforced hardness and resistance that also reports, through
 * getVanillaBlock, the vanilla block it was given at construction.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.core.IReinforcedBlock;
import com.zenvovan.security.core.IVanillaPlusBlock;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class BaseReinforcedBlock extends OwnableBlock implements IVanillaPlusBlock, IReinforcedBlock {
    private final class_2248 vanillaBlock;

    /**
     * Hardness and resistance are forced to the reinforced values on whatever settings are passed
     * in.
     */
    public BaseReinforcedBlock(class_4970.class_2251 settings, class_2248 vanillaBlock) {
        super(settings.method_9629(REINFORCED_HARDNESS, REINFORCED_RESISTANCE));
        this.vanillaBlock = vanillaBlock;
    }

    @Override
    public class_2248 getVanillaBlock() {
        return vanillaBlock;
    }
}
