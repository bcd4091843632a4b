/*
 * Binds each of the seven handler types from ModScreenHandlersType to the screen class that
 * displays it, in client-only code.
 */
package com.zenvovan.security.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class ModScreens {
    /**
     * Reading these fields initializes ModScreenHandlersType if needed, so its registrations run
     * before any binding here.
     */
    public static void register() {
        class_3929.method_17542(ModScreenHandlersType.BLOCK_REINFORCER_SCREEN_HANDLER, BlockReinforcerScreen::new);
        class_3929.method_17542(ModScreenHandlersType.KEYPAD_SCREEN_HANDLER, KeypadScreen::new);
        class_3929.method_17542(ModScreenHandlersType.KEYCARD_READER_SCREEN_HANDLER, KeycardReaderScreen::new);
        class_3929.method_17542(ModScreenHandlersType.ACCESS_BLOCK_SCREEN_HANDLER, AccessBlockScreen::new);
        class_3929.method_17542(ModScreenHandlersType.KEYCARD_WRITER_SCREEN_HANDLER, KeycardWriterScreen::new);
        class_3929.method_17542(ModScreenHandlersType.REINFORCED_CHEST_SCREEN_HANDLER, ReinforcedChestScreen::new);
        class_3929.method_17542(ModScreenHandlersType.CAMERA_MONITOR_SCREEN_HANDLER, CameraMonitorScreen::new);
    }
}
