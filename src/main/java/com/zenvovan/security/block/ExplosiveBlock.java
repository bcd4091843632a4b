/*
 * The base for owned explosive blocks. explode can be called directly, for example by a detonator,
 * and explodeUnlessOwner adds the rule that a living entity other than the owner sets it off.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.block.entity.OwnableBlockEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_4970;

// An owned block that a remote detonator can set off
public abstract class ExplosiveBlock extends OwnableBlock {
    /**
     * The power passed to method_8437 for every explosive subclass.
     */
    private static final float EXPLOSION_POWER = 3.0f;

    public ExplosiveBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public void explode(class_1937 world, class_2338 pos) {
        // Skips when world.field_9236 is set or when the block at pos is not this one. That second
        // check means a repeat call at the same spot does nothing once the block is gone.
        if (world.field_9236 || !world.method_8320(pos).method_27852(this))
            return;
        // The block is replaced with field_10124 before the explosion is created, so anything the
        // explosion triggers at this position finds a different block.
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        // Adds 0.5 to each coordinate to centre the blast on the block. For pos (10, 64, -3), that
        // gives (10.5, 64.5, -2.5).
        world.method_8437(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                EXPLOSION_POWER, class_1937.class_7867.field_40891);
    }

    // Any living entity but the owner sets it off
    protected void explodeUnlessOwner(class_1937 world, class_2338 pos, class_1297 entity) {
        // Needs a class_1309 entity and an OwnableBlockEntity at pos. Missing either means no
        // explosion, and so does an entity that isOwnedBy accepts.
        if (entity instanceof class_1309 livingEntity && world.method_8321(pos) instanceof OwnableBlockEntity ownableBlockEntity
                && !ownableBlockEntity.isOwnedBy(livingEntity))
            explode(world, pos);
    }
}
