// Stand-in for Minecraft's ServerPlayerInteractionManager (class_3225); not the real class.
package net.minecraft;

public class class_3225 {
    protected final class_3222 field_14008;
    class_1934 gameMode = class_1934.field_9215;

    public class_3225(class_3222 player) {
        this.field_14008 = player;
    }

    public class_1934 method_14257() { return gameMode; }

    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_2338 pos = hit.method_17777();
        class_2680 state = world.method_8320(pos);
        class_2248 block = state.method_26204();
        class_1269 result = block.method_55765(stack, state, world, pos, player, hand, hit);
        if (result.method_23665()) return result;
        if (result instanceof class_1269.class_9858 && hand == class_1268.field_5808) {
            result = block.method_55766(state, world, pos, player, hit);
            if (result.method_23665()) return result;
        }
        return stack.method_7960() ? class_1269.field_5811 : stack.method_7981(new class_1838(player, hand, hit));
    }

    public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
        return stack.method_7909().method_7836(world, player, hand);
    }

    public boolean method_14266(class_2338 pos) {
        class_1937 world = field_14008.method_37908();
        class_2680 state = world.method_8320(pos);
        class_2248 block = state.method_26204();
        boolean creative = gameMode == class_1934.field_9220;
        // Adventure-mode limits and operator-only blocks are not checked here, as they are in
        // Minecraft.
        if (gameMode == class_1934.field_9219 || block.method_36555() < 0 && !creative) return false;
        class_2586 blockEntity = world.method_8321(pos);
        class_2680 broken = block.method_9576(world, pos, state, field_14008);
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        // Drops use a copy of the held stack, and this stub never checks whether the tool can
        // harvest the block and never wears the tool, as Minecraft does.
        if (!creative) block.method_9556(world, field_14008, pos, broken, blockEntity, field_14008.method_6047().method_7972());
        return true;
    }
}
