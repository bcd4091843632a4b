/*
 * Lets a player connect or disconnect wire-network devices with two clicks on the server. The
 * first click on an owned device stores it as the player's origin and tells that player's client.
 * A second click on a matching device toggles the connection in WireNetworkState. A new connection
 * costs red wire from the off hand equal to the rounded straight-line distance, while removing one
 * costs nothing. The origin lives in a static map shared by every instance and is cleared, with a
 * notice to the client, after a completed toggle or a click on a block that is not an ownable
 * device.
 */
package com.zenvovan.security.item.custom;

import com.zenvovan.security.block.entity.OwnableBlockEntity;
import com.zenvovan.security.core.WireNetworkDevice;
import com.zenvovan.security.core.WireNetworkSignalEmitterDevice;
import com.zenvovan.security.core.WireNetworkSignalReceiverDevice;
import com.zenvovan.security.core.persistentState.WireNetworkState;
import com.zenvovan.security.item.BaseItem;
import com.zenvovan.security.item.ModItems;
import com.zenvovan.security.networking.payload.ClearWireOriginS2CPayload;
import com.zenvovan.security.networking.payload.SetWireOriginS2CPayload;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class WireToolItem extends BaseItem {

    /**
     * Keyed by the player object, each entry stays across uses until clearPlayerWireOrigin removes
     * it.
     */
    private static final Map<class_1657, class_2338> WIRE_ORIGIN = new HashMap<>();

    public WireToolItem(class_1792.class_1793 settings) { super(settings); }

    private void setWireOrigin(class_1657 player, class_2338 blockPos) {
        WIRE_ORIGIN.put(player, blockPos);
    }

    @Override
    public class_1269 method_7884(class_1838 ctx) {
        class_1937 world  = ctx.method_8045();
        class_1657 player = ctx.method_8036();
        class_2338 pos    = ctx.method_8037();

        // On the client side, or with no player, nothing happens but success is still returned.
        if (world.method_8608() || player == null) return class_1269.field_5812;

        class_2680 state = world.method_8320(pos);
        class_2248 block = state.method_26204();
        class_2586 blockEntity = world.method_8321(ctx.method_8037());

        // Hanya block yang implements WireNetworkDevice dan punya BlockEntity Ownable
        if (!(block instanceof WireNetworkDevice)
                || !(blockEntity instanceof OwnableBlockEntity ownableBE)) {
            // Clicking any other block cancels a pending origin.
            clearPlayerWireOrigin(player);
            return class_1269.field_5812;
        }

        // Cek kepemilikan
        if (!ownableBE.isOwnedBy(player)) {
            // A device the player does not own leaves the stored origin in place.
            player.method_7353(
                    class_2561.method_43471("gui.security.wire_tool.not_owner"), true
            );
            return class_1269.field_5812;
        }

        WireNetworkState wireNetworkState = WireNetworkState.get((class_3218) world);
        class_2338 origin = getPlayerWireOrigin(player);

        // On the first click, this device is remembered and its position sent to the player's
        // client; nothing is connected yet.
        if (origin == null) {
            setWireOrigin(player, pos);
            ServerPlayNetworking.send(
                    (class_3222) player, new SetWireOriginS2CPayload(pos)
            );
            return class_1269.field_5812;
        }

        class_2680 originState = world.method_8320(origin);
        class_2248 originBlock = originState.method_26204();

        // Valid connection: emitter ↔ receiver (atau sebaliknya)
        boolean isValidConnection = (originBlock instanceof WireNetworkSignalEmitterDevice
                && block instanceof WireNetworkSignalReceiverDevice)
                || (originBlock instanceof WireNetworkSignalReceiverDevice
                && block instanceof WireNetworkSignalEmitterDevice);

        // Emitter-to-emitter and receiver-to-receiver pairs are ignored, and the origin stays set
        // for another try.
        if (!isValidConnection) {
            return class_1269.field_5812;
        }

        boolean existsConnection = wireNetworkState.existsConnection(origin, pos);

        if (!existsConnection) {
            class_1799 offHand = player.method_6079();
            int        required = wiresRequired(origin, pos);

            // Example: origin (0, 64, 0) and target (3, 68, 0) give dx 3, dy 4 and dz 0, so 5 red
            // wire must be in the off hand. Too few, or a different item, returns with the origin
            // kept and nothing spent.
            if (!offHand.method_31574(ModItems.RED_WIRE) || required > offHand.method_7947()) {
                return class_1269.field_5812;
            }

            offHand.method_7934(required);
            wireNetworkState.addConnection((class_3218) world, origin, pos);
        } else {
            // An existing link is removed without giving any wire back.
            wireNetworkState.removeConnection((class_3218) world, origin, pos);
        }

        clearPlayerWireOrigin(player);
        // Durability drops only after a connection was added or removed.
        super.reduceDurability(player);
        return class_1269.field_5812;
    }

    public static int wiresRequired(class_2338 b1, class_2338 b2) {
        int dx = b2.method_10263() - b1.method_10263();
        int dy = b2.method_10264() - b1.method_10264();
        int dz = b2.method_10260() - b1.method_10260();
        // This is the straight-line distance rounded to the nearest integer, so face neighbours
        // need 1, edge diagonals (about 1.41) round to 1, and corner diagonals (about 1.73) round
        // to 2.
        return (int) Math.round(Math.sqrt(dx * dx + dy * dy + dz * dz));
    }

    private class_2338 getPlayerWireOrigin(class_1657 player) {
        return WIRE_ORIGIN.get(player);
    }

    public static void clearPlayerWireOrigin(class_1657 player) {
        // The clear payload is sent even when no origin was stored, and the cast requires the
        // player to be a server player.
        ServerPlayNetworking.send(
                (class_3222) player, new ClearWireOriginS2CPayload()
        );
        WIRE_ORIGIN.remove(player);
    }
}
