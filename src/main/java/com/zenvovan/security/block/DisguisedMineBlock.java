/*
 * A mine that reports its given vanilla block through getVanillaBlock. It explodes when an entity
 * reaches it through method_9591, unless that entity is the owner; the owner check is left to
 * ExplosiveBlock.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.core.IVanillaPlusBlock;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

// A mine that looks like its vanilla block
public class DisguisedMineBlock extends ExplosiveBlock implements IVanillaPlusBlock {
    private final class_2248 vanillaBlock;

    public DisguisedMineBlock(class_4970.class_2251 settings, class_2248 vanillaBlock) {
        super(settings);
        this.vanillaBlock = vanillaBlock;
    }

    @Override
    public class_2248 getVanillaBlock() {
        return vanillaBlock;
    }

    /**
     * Any entity passed here is forwarded. explodeUnlessOwner ignores entities that are not
     * class_1309 and blocks without an OwnableBlockEntity.
     */
    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        explodeUnlessOwner(world, pos, entity);
    }
}
