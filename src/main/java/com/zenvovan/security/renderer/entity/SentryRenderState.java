/*
 * Holds the values a sentry renderer reads each frame: three animation states, the sentry's mode,
 * an alert flag, and head yaw and pitch.
 */
package com.zenvovan.security.renderer.entity;

import com.zenvovan.security.core.enums.SentryMode;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_7094;

@Environment(EnvType.CLIENT)
public class SentryRenderState extends class_10042 {
    public class_7094 idleAnimationState;
    public class_7094 enablingAnimationState;
    public class_7094 disablingAnimationState;
    public SentryMode mode;
    public boolean isAlerted;
    public float headYaw;
    public float pitch;
}
