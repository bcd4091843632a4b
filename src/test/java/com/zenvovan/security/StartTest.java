/*
 * Checks that starting the mod left each id made by SecurityMod.createId in the expected
 * class_7923 registry, that the sentry type has a class_5135.method_26873 entry, that each payload
 * id is registered on its side of LocalNetworking, and that the banlist command answers with the
 * empty-list message.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.entity.ModEntities;
import com.zenvovan.security.networking.payload.IntroduceCodeC2SPayload;
import com.zenvovan.security.networking.payload.OwnershipS2CPayload;

import net.fabricmc.fabric.impl.networking.LocalNetworking;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_5135;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

// SecurityMod.onInitialize registers everything under security:.
class StartTest {
    @Test
    void serverStartRegistersTheMod() {
        // Two ids are compared with the mod's own constant rather than only checked for presence,
        // so a different object registered under the same id also fails.
        assertEquals(ModBlocks.REINFORCED_STONE, class_7923.field_41175.method_63535(SecurityMod.createId("reinforced_stone")));
        assertTrue(class_7923.field_41178.method_10250(SecurityMod.createId("keycard_writer")));
        assertTrue(class_7923.field_41178.method_10250(SecurityMod.createId("keypad")));
        assertTrue(class_7923.field_41181.method_10250(SecurityMod.createId("keypad_blockentity")));
        assertEquals(ModEntities.SENTRY_ENTITY, class_7923.field_41177.method_63535(SecurityMod.createId("sentry")));
        assertNotNull(class_5135.method_26873(ModEntities.SENTRY_ENTITY));
        assertTrue(class_7923.field_41172.method_10250(SecurityMod.createId("alarm")));
        assertTrue(class_7923.field_41187.method_10250(SecurityMod.createId("keypad_screen_handler")));
        assertTrue(class_7923.field_41173.method_10250(SecurityMod.createId("fake_lava")));
        assertTrue(LocalNetworking.SERVER.containsKey(IntroduceCodeC2SPayload.ID));
        assertTrue(LocalNetworking.CLIENT.containsKey(OwnershipS2CPayload.ID));
        // When runCommand returns null the actual value becomes the empty string and the assertion
        // fails; otherwise only the player's latest message is compared.
        assertEquals("There are no banned recipes.", Launcher.runCommand(Launcher.player, "security banlist") == null ? "" :
                Launcher.player.messages.get(Launcher.player.messages.size() - 1).getString());
    }
}
