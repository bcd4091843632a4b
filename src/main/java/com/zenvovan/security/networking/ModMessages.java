/*
 * Declares the mod's packet identifiers and registers every custom payload it exchanges in either
 * direction. registerReceivers first registers codecs for six server-to-client and nine
 * client-to-server payload types. It then binds a server-side handler to each of the nine
 * client-to-server types. The server-to-client types get their handlers on the client in
 * ModClientMessages, whose receivers depend on the codecs registered here. This class has no
 * client-only marker, since the codecs must be known on both sides.
 */
package com.zenvovan.security.networking;

import com.zenvovan.security.SecurityMod;
import com.zenvovan.security.networking.payload.ActivateCameraModeC2SPayload;
import com.zenvovan.security.networking.payload.ClearWireOriginS2CPayload;
import com.zenvovan.security.networking.payload.CreateWireConnectionS2CPayload;
import com.zenvovan.security.networking.payload.DeactivateCameraModeC2SPayload;
import com.zenvovan.security.networking.payload.IntroduceCodeC2SPayload;
import com.zenvovan.security.networking.payload.OwnershipS2CPayload;
import com.zenvovan.security.networking.payload.ReadKeycardC2SPayload;
import com.zenvovan.security.networking.payload.ReinforcedBlockC2SPayload;
import com.zenvovan.security.networking.payload.RemoveWireConnectionS2CPayload;
import com.zenvovan.security.networking.payload.SetWireOriginS2CPayload;
import com.zenvovan.security.networking.payload.SyncKeycardDataS2CPayload;
import com.zenvovan.security.networking.payload.ToggleCameraNightVisionC2SPayload;
import com.zenvovan.security.networking.payload.UnlinkCameraC2SPayload;
import com.zenvovan.security.networking.payload.UpdateAccessLevelC2SPayload;
import com.zenvovan.security.networking.payload.WriteKeycardC2SPayload;
import com.zenvovan.security.networking.payload.handler.ActivateCameraModePayloadHandler;
import com.zenvovan.security.networking.payload.handler.DeactivateCameraModePayloadHandler;
import com.zenvovan.security.networking.payload.handler.IntroduceCodePayloadHandler;
import com.zenvovan.security.networking.payload.handler.ReadKeycardPayloadHandler;
import com.zenvovan.security.networking.payload.handler.ReinforcedBlockPayloadHandler;
import com.zenvovan.security.networking.payload.handler.ToggleCameraNightVisionPayloadHandler;
import com.zenvovan.security.networking.payload.handler.UnlinkCameraPayloadHandler;
import com.zenvovan.security.networking.payload.handler.UpdateAccessLevelPayloadHandler;
import com.zenvovan.security.networking.payload.handler.WriteKeycardPayloadHandler;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;

public class ModMessages {
    /**
     * Each constant is an identifier built by SecurityMod.createId from the given path. The
     * registrations below take their keys from each payload class's own ID field, not from these
     * constants.
     */
    public static final class_2960 INTRODUCE_CODE_ID = SecurityMod.createId("introduce_code");
    public static final class_2960 UPDATE_ACCESS_LEVEL_ID = SecurityMod.createId("update_access_level");
    public static final class_2960 OWNERSHIP_ID = SecurityMod.createId("ownership");
    public static final class_2960 CREATE_WIRE_CONNECTION = SecurityMod.createId("create_wire_connection");
    public static final class_2960 REMOVE_WIRE_CONNECTION = SecurityMod.createId("remove_wire_connection");
    public static final class_2960 SET_WIRE_ORIGIN = SecurityMod.createId("set_wire_origin");
    public static final class_2960 CLEAR_WIRE_ORIGIN = SecurityMod.createId("clear_wire_origin");
    public static final class_2960 ACTIVATE_CAMERA_MODE = SecurityMod.createId("activate_camera_mode");
    public static final class_2960 DEACTIVATE_CAMERA_MODE = SecurityMod.createId("deactivate_camera_mode");
    public static final class_2960 UNLINK_CAMERA = SecurityMod.createId("unlink_camera");
    public static final class_2960 TOGGLE_CAMERA_NIGHT_VISION = SecurityMod.createId("toggle_camera_night_vision");
    public static final class_2960 REINFORCED_BLOCK = SecurityMod.createId("reinforced_block");
    public static final class_2960 READ_KEYCARD = SecurityMod.createId("read_keycard");
    public static final class_2960 WRITE_KEYCARD = SecurityMod.createId("write_keycard");
    public static final class_2960 SYNC_KEYCARD_DATA = SecurityMod.createId("sync_keycard_data");

    /**
     * Order matters here. Every type is added to PayloadTypeRegistry before any receiver is bound,
     * because binding a receiver to an ID that has no registered codec is rejected.
     */
    public static void registerReceivers() {
        // playS2C holds the payloads the server sends. These six are encoded on the server and
        // decoded on the client, where ModClientMessages dispatches them.
        PayloadTypeRegistry.playS2C().register(OwnershipS2CPayload.ID, OwnershipS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(CreateWireConnectionS2CPayload.ID, CreateWireConnectionS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(RemoveWireConnectionS2CPayload.ID, RemoveWireConnectionS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SetWireOriginS2CPayload.ID, SetWireOriginS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(ClearWireOriginS2CPayload.ID, ClearWireOriginS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SyncKeycardDataS2CPayload.ID, SyncKeycardDataS2CPayload.CODEC);

        // playC2S holds the payloads clients send. Each of these nine has a matching server
        // receiver below, listed in the same order.
        PayloadTypeRegistry.playC2S().register(IntroduceCodeC2SPayload.ID, IntroduceCodeC2SPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(UpdateAccessLevelC2SPayload.ID, UpdateAccessLevelC2SPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ActivateCameraModeC2SPayload.ID, ActivateCameraModeC2SPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(DeactivateCameraModeC2SPayload.ID, DeactivateCameraModeC2SPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(UnlinkCameraC2SPayload.ID, UnlinkCameraC2SPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ToggleCameraNightVisionC2SPayload.ID, ToggleCameraNightVisionC2SPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ReinforcedBlockC2SPayload.ID, ReinforcedBlockC2SPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ReadKeycardC2SPayload.ID, ReadKeycardC2SPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(WriteKeycardC2SPayload.ID, WriteKeycardC2SPayload.CODEC);

        // One handler object is created per ID and reused for every packet of that type. A new
        // client-to-server payload needs both its playC2S line above and a receiver here.
        ServerPlayNetworking.registerGlobalReceiver(IntroduceCodeC2SPayload.ID, new IntroduceCodePayloadHandler());
        ServerPlayNetworking.registerGlobalReceiver(UpdateAccessLevelC2SPayload.ID, new UpdateAccessLevelPayloadHandler());
        ServerPlayNetworking.registerGlobalReceiver(ActivateCameraModeC2SPayload.ID, new ActivateCameraModePayloadHandler());
        ServerPlayNetworking.registerGlobalReceiver(DeactivateCameraModeC2SPayload.ID, new DeactivateCameraModePayloadHandler());
        ServerPlayNetworking.registerGlobalReceiver(UnlinkCameraC2SPayload.ID, new UnlinkCameraPayloadHandler());
        ServerPlayNetworking.registerGlobalReceiver(ToggleCameraNightVisionC2SPayload.ID, new ToggleCameraNightVisionPayloadHandler());
        ServerPlayNetworking.registerGlobalReceiver(ReinforcedBlockC2SPayload.ID, new ReinforcedBlockPayloadHandler());
        ServerPlayNetworking.registerGlobalReceiver(ReadKeycardC2SPayload.ID, new ReadKeycardPayloadHandler());
        ServerPlayNetworking.registerGlobalReceiver(WriteKeycardC2SPayload.ID, new WriteKeycardPayloadHandler());
    }
}
