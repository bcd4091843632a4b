package com.zenvovan.security.core;

import net.minecraft.class_1937;
import net.minecraft.class_2586;
import net.minecraft.class_5558;

public interface TickableBlockEntity {
    void tick();

    // Ticker that blocks hand the world for their ticking entity: server side only
    static <T extends class_2586> class_5558<T> getTicker(class_1937 world) {
        return world.method_8608() ? null : (tickWorld, tickPos, tickState, blockEntity) -> ((TickableBlockEntity) blockEntity).tick();
    }
}
