/*
 * Defines the client-side bullet model: a single small box named main, with the layer and texture
 * IDs that identify it.
 */
package com.zenvovan.security.model;

import com.zenvovan.security.SecurityMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class BulletModel extends class_3879 {
    public static final class_5601 LAYER_LOCATION = new class_5601(SecurityMod.createId("bullet"), "main");
    public static final class_2960 TEXTURE_LOCATION = SecurityMod.createId("textures/entity/bullet.png");
    private final class_630 main;

    public BulletModel(class_630 root) {
        super(root, class_1921::method_23572);
        // The name must match the child added in getTexturedModelData, the only part this model
        // builds.
        this.main = root.method_32086("main");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 meshDefinition = new class_5609();
        class_5610 root = meshDefinition.method_32111();
        // One box starting at (-1, 0, 0) with a nominal size of one unit, texture offset 0,0 and
        // pivot at the origin. The -0.8 value passed with it is the only non-zero one of its kind
        // in these models.
        root.method_32117("main", class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32098(-1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, new class_5605(-0.8F)),
                class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // The texture sheet is 16 by 16, the size the offset 0,0 is read against.
        return class_5607.method_32110(meshDefinition, 16, 16);
    }
}
