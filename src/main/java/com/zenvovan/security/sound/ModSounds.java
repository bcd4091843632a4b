/*
 * Registers two sound events, alarm and silent, during class initialization; registerSounds only
 * logs, and calling it forces that initialization.
 */
package com.zenvovan.security.sound;

import com.zenvovan.security.SecurityMod;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    public static final class_3414 ALARM = registerSoundEvent("alarm");
    public static final class_3414 SILENT = registerSoundEvent("silent");

    private static class_3414 registerSoundEvent(String name) {
        // One id serves as both the registry key and the sound event's own id.
        class_2960 id = SecurityMod.createId(name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static void registerSounds() {
        SecurityMod.LOGGER.info("Registering Mod Sounds for security");
    }
}
