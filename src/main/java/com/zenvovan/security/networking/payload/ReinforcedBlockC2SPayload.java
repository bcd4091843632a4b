/*
 * Payload record holding one block position, identified by ModMessages.REINFORCED_BLOCK. It has
 * the same shape as OwnershipS2CPayload, a single position encoded with class_2338.field_48404, so
 * only the ID that method_56479 returns tells the two apart.
 */
package com.zenvovan.security.networking.payload;

import com.zenvovan.security.networking.ModMessages;

import net.minecraft.class_2338;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ReinforcedBlockC2SPayload(class_2338 blockPos) implements class_8710 {
    public static final class_9154<ReinforcedBlockC2SPayload> ID = new class_9154<>(ModMessages.REINFORCED_BLOCK);
    public static final class_9139<class_9129, ReinforcedBlockC2SPayload> CODEC =
            class_9139.method_56434(
                    class_2338.field_48404,
                    ReinforcedBlockC2SPayload::blockPos,
                    ReinforcedBlockC2SPayload::new
            );

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
