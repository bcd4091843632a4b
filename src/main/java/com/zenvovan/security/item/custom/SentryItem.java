/*
 * Spawns a sentry entity on the block above the one clicked, records the placing player on it, and
 * uses up one item unless the player is in creative mode. All of this runs only on the server
 * side, while both sides return success.
 */
package com.zenvovan.security.item.custom;

import com.zenvovan.security.entity.ModEntities;
import com.zenvovan.security.entity.SentryEntity;
import com.zenvovan.security.item.BaseItem;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

public class SentryItem extends BaseItem {

    public SentryItem(class_1792.class_1793 settings) { super(settings); }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world  = context.method_8045();
        // The entity is placed above the clicked block no matter which face was hit.
        class_2338 pos    = context.method_8037().method_10084();
        class_1657 player = context.method_8036();
        class_1799 stack  = context.method_8041();

        if (!world.method_8608()) {
            SentryEntity sentry = new SentryEntity(ModEntities.SENTRY_ENTITY, world);
            // The sentry is centred on the block with +0.5 on X and Z, gets a random yaw from 0 up
            // to 360 degrees, and has a pitch of 0.
            sentry.method_5808(
                    pos.method_10263() + 0.5,
                    pos.method_10264(),
                    pos.method_10260() + 0.5,
                    world.field_9229.method_43057() * 360.0F,
                    0.0F
            );
            sentry.setPlacedBy(player);
            sentry.method_5971();
            world.method_8649(sentry);

            // A null player skips the item cost, yet it was still passed to setPlacedBy above.
            if (player != null && !player.method_31549().field_7477) {
                stack.method_7934(1);
            }
        }
        return class_1269.field_5812;
    }
}
