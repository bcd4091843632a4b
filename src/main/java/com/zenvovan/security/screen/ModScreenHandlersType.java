/*
 * Registers seven screen handler types, each under an id from SecurityMod.createId, when this
 * class is initialized. Four of them use ExtendedScreenHandlerType: its codec decodes the opening
 * data, and the factory lambda passes that data to the handler constructor. The other three take a
 * plain constructor reference. ModScreens and handler constructors such as KeypadScreenHandler
 * read these constants, and calling load forces the registrations to run.
 */
package com.zenvovan.security.screen;

import com.zenvovan.security.SecurityMod;
import com.zenvovan.security.networking.payload.BlockPosPayload;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_7699;
import net.minecraft.class_7923;

public class ModScreenHandlersType {
    public static final class_3917<BlockReinforcerScreenHandler> BLOCK_REINFORCER_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187, SecurityMod.createId("block_reinforcer_screen_handler"), new class_3917<>(BlockReinforcerScreenHandler::new, class_7699.method_45397()));

    /**
     * The keypad and keycard reader factories receive a class_2338 decoded by
     * class_2338.field_48404. The keypad factory also forwards playerInventory, which
     * KeypadScreenHandler ignores.
     */
    public static final class_3917<KeypadScreenHandler> KEYPAD_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187, SecurityMod.createId("keypad_screen_handler"), new ExtendedScreenHandlerType<>((syncId, playerInventory, data) ->
                    new KeypadScreenHandler(syncId, playerInventory, data), class_2338.field_48404));


    public static final class_3917<KeycardReaderScreenHandler> KEYCARD_READER_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187, SecurityMod.createId("keycard_reader_screen_handler"), new ExtendedScreenHandlerType<>((syncId, playerInventory, data) ->
                    new KeycardReaderScreenHandler(syncId, playerInventory, data), class_2338.field_48404));


    /**
     * Uses AccessBlockScreenOpeningData.CODEC instead of a class_2338 codec, so data is whatever
     * that codec decodes.
     */
    public static final class_3917<AccessBlockScreenHandler> ACCESS_BLOCK_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187, SecurityMod.createId("access_block_screen_handler"), new ExtendedScreenHandlerType<>((syncId, playerInventory, data) ->
                    new AccessBlockScreenHandler(syncId, playerInventory, data), AccessBlockScreenOpeningData.CODEC));

    public static final class_3917<KeycardWriterScreenHandler> KEYCARD_WRITER_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187, SecurityMod.createId("keycard_writer_screen_handler"), new class_3917<>(KeycardWriterScreenHandler::new, class_7699.method_45397()));

    public static final class_3917<ReinforcedChestScreenHandler> REINFORCED_CHEST_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187, SecurityMod.createId("reinforced_chest_screen_handler"), new ExtendedScreenHandlerType<>((syncId, playerInventory, data) -> new ReinforcedChestScreenHandler(syncId, playerInventory, data), BlockPosPayload.PACKET_CODEC));

    public static final class_3917<CameraMonitorScreenHandler> CAMERA_MONITOR_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187, SecurityMod.createId("camera_monitor_screen_handler"), new class_3917<>(CameraMonitorScreenHandler::new, class_7699.method_45397()));
    /**
     * Has no body; calling it initializes the class, which runs all seven registrations above if
     * they have not run yet.
     */
    public static void load() {}
}
