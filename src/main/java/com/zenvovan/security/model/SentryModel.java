/*
 * Defines the sentry's model geometry and poses it each frame from a SentryRenderState.
 * getTexturedModelData builds a part tree in which main holds legs and head, and legs holds four
 * two-box legs. The constructor finds main and head in that tree by the same names. method_2819
 * chooses a branch from renderState.mode: three modes drive a SentryAnimation clip from
 * field_53328, while DISABLED and the alerted ENABLED case write the head's angles directly.
 */
package com.zenvovan.security.model;

import com.zenvovan.security.SecurityMod;
import com.zenvovan.security.animation.entity.SentryAnimation;
import com.zenvovan.security.renderer.entity.SentryRenderState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class SentryModel extends class_583<SentryRenderState> {
    public static final class_5601 LAYER_LOCATION = new class_5601(SecurityMod.createId("sentry"), "main");
    public static final class_2960 TEXTURE_LOCATION = SecurityMod.createId("textures/entity/sentry.png");

    private final class_630 main;
    private final class_630 head;

    /**
     * root must contain a child "main" that itself holds "head", which are the names
     * getTexturedModelData assigns. The lookups run once here, so method_2819 reaches head without
     * searching for it on every frame.
     */
    public SentryModel(class_630 root) {
        super(root, class_1921::method_23572);
        this.main = root.method_32086("main");
        this.head = main.method_32086("head");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // main carries a zero-size box at (1, 0, -6), and its children cancel part of that offset.
        // legs adds (0, 0, 6) and head adds (-1, 14, 6), so summed from the root the legs sit at
        // (1, 0, 0) and the head at (0, 14, 0).
        class_5610 main = partdefinition.method_32117("main", class_5606.method_32108()
                        .method_32097(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F),
                class_5603.method_32090(1.0F, 0.0F, -6.0F));

        class_5610 legs = main.method_32117("legs", class_5606.method_32108(),
                class_5603.method_32091(0.0F, 0.0F, 6.0F, 0.0F, 0.0F, 0.0F));

        // Each leg is a 2x1x2 block spanning z -7 to -5, with a child 2x14x1 strut tilted 0.3927
        // (about π/8) on the first axis. leg2, leg3 and leg4 repeat the same boxes with their own
        // texture offsets and second-axis turns of -1.5708, 3.1416 and 1.5708. Those are quarter
        // and half turns, so the four legs face four directions.
        class_5610 leg = legs.method_32117("leg", class_5606.method_32108()
                        .method_32101(28, 28).method_32098(-1.0F, 0.0F, -7.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 0.0F, 0.0F));

        leg.method_32117("leg_r1", class_5606.method_32108()
                        .method_32101(0, 27).method_32098(-1.0F, -1.4F, -0.95F, 2.0F, 14.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 2.0F, -5.0F, 0.3927F, 0.0F, 0.0F));

        class_5610 leg2 = legs.method_32117("leg2", class_5606.method_32108()
                        .method_32101(28, 32).method_32098(-1.0F, 0.0F, -7.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

        leg2.method_32117("leg_r2", class_5606.method_32108()
                        .method_32101(7, 27).method_32098(-1.0F, -1.4F, -0.95F, 2.0F, 14.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 2.0F, -5.0F, 0.3927F, 0.0F, 0.0F));

        class_5610 leg3 = legs.method_32117("leg3", class_5606.method_32108()
                        .method_32101(33, 0).method_32098(-1.0F, 0.0F, -7.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

        leg3.method_32117("leg_r3", class_5606.method_32108()
                        .method_32101(14, 27).method_32098(-1.0F, -1.4F, -0.95F, 2.0F, 14.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 2.0F, -5.0F, 0.3927F, 0.0F, 0.0F));

        class_5610 leg4 = legs.method_32117("leg4", class_5606.method_32108()
                        .method_32101(33, 4).method_32098(-1.0F, 0.0F, -7.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

        leg4.method_32117("leg_r4", class_5606.method_32108()
                        .method_32101(21, 28).method_32098(-1.0F, -1.4F, -0.95F, 2.0F, 14.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 2.0F, -5.0F, 0.3927F, 0.0F, 0.0F));

        main.method_32117("head", class_5606.method_32108()
                        .method_32101(0, 0).method_32098(-4.0F, 0.0F, -4.0F, 8.0F, 6.0F, 8.0F, new class_5605(0.0F))
                        .method_32101(0, 15).method_32098(-1.0F, 2.0F, -13.0F, 2.0F, 2.0F, 9.0F, new class_5605(0.0F))
                        .method_32101(33, 8).method_32098(-4.0F, 6.0F, 3.0F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F))
                        .method_32101(23, 15).method_32098(4.0F, 0.0F, -2.0F, 4.0F, 6.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32090(-1.0F, 14.0F, 6.0F));

        return class_5607.method_32110(meshdefinition, 64, 64);
    }

    @Override
    public void method_2819(SentryRenderState renderState) {
        super.method_2819(renderState);

        // Each animated branch first calls method_41325 on one other state, then method_41324 on
        // its own state with field_53328 cast to int. It then passes that state and the float
        // field_53328 to method_62099 with the matching clip.
        switch (renderState.mode) {
            case DISABLING -> {
                renderState.idleAnimationState.method_41325();
                renderState.disablingAnimationState.method_41324((int) renderState.field_53328);
                this.method_62099(renderState.disablingAnimationState, SentryAnimation.disabling, renderState.field_53328, 1.0F);
            }
            // No clip plays here. The head is held at -0.6981317 on field_3654, the slot the
            // alerted branch fills from pitch, and at zero on field_3675, the yaw slot.
            case DISABLED -> {
                renderState.disablingAnimationState.method_41325();
                this.head.field_3654 = -0.6981317F;
                this.head.field_3675 = 0;
            }
            case ENABLING -> {
                renderState.disablingAnimationState.method_41325();
                renderState.enablingAnimationState.method_41324((int) renderState.field_53328);
                this.method_62099(renderState.enablingAnimationState, SentryAnimation.enabling, renderState.field_53328, 1.0F);
            }
            case ENABLED -> {
                renderState.enablingAnimationState.method_41325();
                if (renderState.isAlerted) {
                    // Head tracks the target directly instead of playing the idle animation
                    renderState.idleAnimationState.method_41325();
                    // Both angles are degrees scaled by -0.017453292 (−π/180). For example,
                    // headYaw 90 gives (90 + 180) × -0.017453292 ≈ -4.712, and pitch 30 gives ≈
                    // -0.524. The +180 shifts yaw by a half turn.
                    this.head.field_3675 = (renderState.headYaw + 180.0F) * -0.017453292F;
                    this.head.field_3654 = renderState.pitch * -0.017453292F;
                } else {
                    renderState.idleAnimationState.method_41324((int) renderState.field_53328);
                    this.method_62099(renderState.idleAnimationState, SentryAnimation.idle, renderState.field_53328, 1.0F);
                }
            }
            // Any other mode leaves the head and the animation states as the super call left them.
            default -> {
            }
        }
    }
}
