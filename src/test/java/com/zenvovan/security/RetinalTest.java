/*
 * Places retinal scanners and doors while the owner looks at them, then advances ticks to see
 * whether the block reacts to that look. After 20 ticks of the owner's level look at the centre of
 * the scanner's face, the scanner is powered, and after another 20 ticks it is unpowered. A
 * retinal door does the same when the owner looks at its upper half. Another player's look, an
 * off-centre look, a side-face look, a look at the door's lower half and redstone all leave the
 * block unchanged. The shared player's position, yaw, pitch and held stack are saved before each
 * test and restored after it. The locked state of the door survives a save and load.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.block.entity.ReinforcedRetinalDoorBlockEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The owner's look at the centre of a retinal scanner's face toggles it; at a retinal door's upper half opens and closes it.
class RetinalTest {
    private final class_3222 owner = TestWorld.player();
    private final class_3218 world = TestWorld.world();
    private class_243 savedPos;
    private float savedYaw, savedPitch;
    private class_1799 savedHand;

    @BeforeEach
    void save() {
        savedPos = owner.method_19538();
        savedYaw = owner.method_36454();
        savedPitch = owner.method_36455();
        savedHand = owner.method_6047();
    }

    @AfterEach
    void restore() {
        owner.method_5808(savedPos.field_1352, savedPos.field_1351, savedPos.field_1350, savedYaw, savedPitch);
        owner.method_6122(class_1268.field_5808, savedHand);
    }

    // Puts the player's eyes at (x, eyeY, z) looking along yaw (180 = north, 90 = west), level.
    private static void look(class_3222 p, double x, double eyeY, double z, float yaw) {
        // Subtracting method_5751 from eyeY gives the position y that puts the eyes at eyeY; the
        // pitch is fixed at 0, so every look is level.
        p.method_5808(x, eyeY - p.method_5751(), z, yaw, 0);
    }

    private boolean powered(class_2338 pos) {
        return world.method_8320(pos).method_11654(class_2741.field_12484);
    }

    private boolean open(class_2338 pos) {
        return world.method_8320(pos).method_11654(class_2741.field_12537);
    }

    @Test
    void ownerLookAtFaceCentreTogglesScanner() {
        class_2338 pos = new class_2338(4000, 64, 10);
        // The player stands two blocks south of the scanner (z 12.5 against a centre of 10.5) with
        // the eyes at the block's centre height, 64.5; the placed scanner must face
        // class_2350.field_11035, back toward the player.
        look(owner, 4000.5, 64.5, 12.5, 180);
        TestWorld.place(owner, ModBlocks.RETINAL_SCANNER.method_8389(), pos);
        assertEquals(class_2350.field_11035, world.method_8320(pos).method_11654(class_2741.field_12525));
        assertFalse(powered(pos));
        TestWorld.tick(20);
        assertTrue(powered(pos));
        // The neighbour to the north, behind the scanner, must receive power while the scanner is
        // powered.
        assertTrue(world.method_49803(pos.method_10093(class_2350.field_11043)));
        TestWorld.tick(20);
        assertFalse(powered(pos));
        assertFalse(world.method_49803(pos.method_10093(class_2350.field_11043)));
    }

    @Test
    void scannerIgnoresOthersOffCentreAndSideLooks() {
        class_2338 pos = new class_2338(4002, 64, 20);
        look(owner, 4002.5, 64.5, 22.5, 180);
        TestWorld.place(owner, ModBlocks.RETINAL_SCANNER.method_8389(), pos);
        // The owner moves to z 60.5, out of line with the face, so only the other player's look
        // could trigger the scanner.
        look(owner, 4002.5, 64.5, 60.5, 180);
        class_3222 other = TestWorld.newPlayer("RetinalIntruderT4");
        try {
            look(other, 4002.5, 64.5, 22.5, 180);
            TestWorld.tick(20);
            assertFalse(powered(pos), "another player's look");
        } finally {
            other.method_31472();
        }
        // Eyes at x 4002.85 sit 0.35 from the face centre at 4002.5, while height and distance
        // stay the same.
        look(owner, 4002.85, 64.5, 22.5, 180);
        TestWorld.tick(20);
        assertFalse(powered(pos), "off the centre");
        // From x 4004.5 at the block's centre z with yaw 90, the owner looks west at the east side
        // of the scanner, not at its front face.
        look(owner, 4004.5, 64.5, 20.5, 90);
        TestWorld.tick(20);
        assertFalse(powered(pos), "a side face");
    }

    @Test
    void ownerLookAtUpperHalfOpensAndClosesRetinalDoor() {
        class_2338 lower = new class_2338(4010, 64, 10);
        // An eye height of 65.5 is the centre of the upper half, since the lower half is at y 64.
        look(owner, 4010.5, 65.5, 12.5, 180);
        TestWorld.place(owner, ModBlocks.REINFORCED_RETINAL_DOOR.method_8389(), lower);
        assertFalse(open(lower));
        TestWorld.tick(20);
        assertTrue(open(lower));
        assertTrue(open(lower.method_10084()));
        TestWorld.tick(20);
        assertFalse(open(lower));
        assertFalse(open(lower.method_10084()));
        // the locked door stays locked through save and load
        ReinforcedRetinalDoorBlockEntity door = (ReinforcedRetinalDoorBlockEntity) world.method_8321(lower);
        ReinforcedRetinalDoorBlockEntity loaded = new ReinforcedRetinalDoorBlockEntity(lower, world.method_8320(lower));
        loaded.method_58690(door.method_38244(null), null);
        // After the second 20 ticks the door is closed again, and the copy loaded from its data
        // must report that it is locked.
        assertTrue(loaded.isLocked());
    }

    @Test
    void retinalDoorIgnoresOthersLowerHalfAndRedstone() {
        class_2338 lower = new class_2338(4012, 64, 20);
        look(owner, 4012.5, 64.5, 22.5, 180);
        TestWorld.place(owner, ModBlocks.REINFORCED_RETINAL_DOOR.method_8389(), lower);
        // The first placement look is at eye height 64.5, the lower half's centre, so 20 ticks
        // must leave the door closed.
        TestWorld.tick(20);
        assertFalse(open(lower), "the lower half");
        look(owner, 4012.5, 64.5, 60.5, 180);
        class_3222 other = TestWorld.newPlayer("DoorIntruderT4");
        try {
            look(other, 4012.5, 65.5, 22.5, 180);
            TestWorld.tick(20);
            assertFalse(open(lower), "another player's look");
        } finally {
            other.method_31472();
        }
        // Redstone is set directly east of the lower half with flag 3; neither the lower half nor
        // the upper half may open.
        world.method_8652(lower.method_10093(class_2350.field_11034), class_2246.field_10002.method_9564(), 3);
        assertFalse(open(lower), "redstone");
        assertFalse(world.method_8320(lower.method_10084()).method_11654(class_2741.field_12537));
    }
}
