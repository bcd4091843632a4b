/*
 * Client-side renderer that draws the sentry mob with its own model and a single fixed texture.
 * For each frame, the base renderer first gets a fresh SentryRenderState from method_55269. It
 * fills that state from the live entity in method_62355 and then calls method_4054, which poses
 * the model from the state and draws it. The model sees only the state, so any value it animates
 * from must be copied in during the update step.
 */
package com.zenvovan.security.renderer.entity;

import com.zenvovan.security.entity.SentryEntity;
import com.zenvovan.security.model.SentryModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class SentryEntityRenderer extends class_927<SentryEntity, SentryRenderState, SentryModel> {
    public SentryEntityRenderer(class_5617.class_5618 context) {
        // The model is built from the part tree registered under SentryModel.LAYER_LOCATION, and
        // 0.5f is the shadow radius handed to the base renderer.
        super(context, new SentryModel(context.method_32167(SentryModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public void method_4054(SentryRenderState renderState, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // This push and the matching pop below keep any transform the model applies from reaching
        // later entities drawn with the same stack.
        matrixStack.method_22903();
        // Parts are posed from this frame's state before the draw call, so the vertices use the
        // current angles and animations.
        this.field_4737.method_2819(renderState);
        this.field_4737.method_60879(matrixStack, vertexConsumerProvider.getBuffer(class_1921.method_23572(SentryModel.TEXTURE_LOCATION)), light, class_4608.field_21444);
        matrixStack.method_22909();
    }

    @Override
    public class_2960 method_3885(SentryRenderState sentryRenderState) {
        // The same texture is returned for every state, so mode and alert status do not swap
        // skins.
        return SentryModel.TEXTURE_LOCATION;
    }

    @Override
    public SentryRenderState method_55269() {
        return new SentryRenderState();
    }

    @Override
    public void method_62355(SentryEntity sentryEntity, SentryRenderState sentryRenderState, float tickDelta) {
        super.method_62355(sentryEntity, sentryRenderState, tickDelta);
        sentryRenderState.mode = sentryEntity.getMode();
        sentryRenderState.isAlerted = sentryEntity.isAlerted();
        sentryRenderState.headYaw = sentryEntity.method_5791();
        sentryRenderState.pitch = sentryEntity.method_36455();
        // These are the entity's own animation state objects, not copies, so the model reads their
        // live progress.
        sentryRenderState.idleAnimationState = sentryEntity.idleAnimationState;
        sentryRenderState.enablingAnimationState = sentryEntity.enablingAnimationState;
        sentryRenderState.disablingAnimationState = sentryEntity.disablingAnimationState;
        // Age plus the partial tick gives a fractional time for smooth animation; for example, age
        // 100 with tickDelta 0.25 gives 100.25.
        sentryRenderState.field_53328 = sentryEntity.field_6012 + tickDelta;
    }
}
