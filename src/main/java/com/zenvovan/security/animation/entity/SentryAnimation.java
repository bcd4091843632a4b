package com.zenvovan.security.animation.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_7184;

// Placeholder: the sentry's keyframes are not part of this tree; the animations exist with their lengths only.
@Environment(EnvType.CLIENT)
public class SentryAnimation {
    public static final class_7184 idle = class_7184.class_7185.method_41818(4.0F).method_41817().method_41822();
    public static final class_7184 enabling = class_7184.class_7185.method_41818(1.0F).method_41822();
    public static final class_7184 disabling = class_7184.class_7185.method_41818(1.0F).method_41822();
}
