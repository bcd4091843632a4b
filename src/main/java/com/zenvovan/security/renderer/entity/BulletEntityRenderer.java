/*
 * Draws each bullet entity on the client with a BulletModel built once in the constructor from the
 * context's model layer and textured with BulletModel.TEXTURE_LOCATION. The render state is a
 * fresh class_10017 with no extra fields, so besides the matrices and buffers only the light value
 * reaches the draw.
 */
package com.zenvovan.security.renderer.entity;

import com.zenvovan.security.entity.BulletEntity;
import com.zenvovan.security.model.BulletModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

@Environment(EnvType.CLIENT)
public class BulletEntityRenderer extends class_897<BulletEntity, class_10017> {
    private final class_5617.class_5618 context;
    private final BulletModel model;

    public BulletEntityRenderer(class_5617.class_5618 context) {
        super(context);
        this.context = context;
        // The model is built here once and reused for every bullet this renderer draws.
        this.model = new BulletModel(context.method_32167(BulletModel.LAYER_LOCATION));
    }

    @Override
    public class_10017 method_55269() {
        return new class_10017();
    }

    @Override
    public void method_3936(class_10017 state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Paired with method_22909 below, so the 0.5 offset applies only to this bullet's draw and
        // the caller's matrices come back unchanged.
        matrices.method_22903();
        matrices.method_46416(0.5f, 0f, 0.5f);
        this.model.method_60879(matrices, vertexConsumers.getBuffer(class_1921.method_23572(BulletModel.TEXTURE_LOCATION)), light, class_4608.field_21444);
        matrices.method_22909();
    }
}
