package com.zenvovan.security.networking.payload;

import net.minecraft.class_2338;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

// Screen opening data: the position of the block whose screen opens
public record BlockPosPayload(class_2338 blockPos) {
    public static final class_9139<class_9129, BlockPosPayload> PACKET_CODEC =
            class_9139.method_56434(
                    class_2338.field_48404,
                    BlockPosPayload::blockPos,
                    BlockPosPayload::new
            );
}
