/*
 * Renders a tesla coil block entity while its ACTIVE state property is set. It draws four
 * flickering idle arcs rising to the tower top, and for a few ticks after a zap, a fading bolt
 * toward the last target. drawLightningBolt draws every bolt as ten line segments. The one Random
 * is shared by both methods and reseeded from the world time and block position, so all frames in
 * one tick draw the same shapes and the shapes change every tick.
 */
package com.zenvovan.security.renderer.blockentity;

import com.zenvovan.security.block.TeslaCoilBlock;
import com.zenvovan.security.block.entity.TeslaCoilBlockEntity;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_827;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class TeslaTowerBlockEntityRenderer implements class_827<TeslaCoilBlockEntity> {

    /**
     * A zap bolt is drawn while 0 <= worldTime - lastZapTick < 8, fading out linearly.
     */
    private static final int ZAP_DURATION_TICKS = 8; // duração do clarão
    private static final int IDLE_ARC_COUNT = 4;    // ramos de idle ao redor
    private static final float IDLE_ARC_LENGTH = 1.2F;
    private final Random rng = new Random();  // semente redefinida a cada uso

    public TeslaTowerBlockEntityRenderer(class_5614.class_5615 ctx) { }

    @Override
    public void method_3569(TeslaCoilBlockEntity be, float tickDelta,
                           class_4587 matrices, class_4597 vertexConsumers,
                           int light, int overlay) {

        /* único requisito para renderizar é o bloco estar ativo */
        if (!be.method_11010().method_11654(TeslaCoilBlock.ACTIVE))
            return;

        class_2338 pos = be.method_11016();
        long worldTime = be.method_10997() != null ? be.method_10997().method_8510() : 0L;
        long seed = worldTime + pos.method_10063();   // muda a cada tick
        class_4588 lines = vertexConsumers.getBuffer(class_1921.field_21695);

        matrices.method_22903();

        /* origem dos raios: topo da torre ----------------------------------- */
        float ox = 0.5F, oy = 2.0F, oz = 0.5F;

        /* arcos de idle (4 raios radiais) ---------------------------------- */
        rng.setSeed(seed);
        for (int i = 0; i < IDLE_ARC_COUNT; i++) {
            // Each arc has its own quarter turn (i times 90 degrees). The angle grows by 0.05 per
            // tick, plus up to 0.4 of random jitter.
            float angle = (float)(i * Math.PI / 2) + worldTime * 0.05f + rng.nextFloat() * 0.4f;
            // The radius lies between 0.3 and 1.5 blocks from the tower axis, and the start height
            // below lies between 0.1 and 0.4.
            float radius = 0.3F + rng.nextFloat() * IDLE_ARC_LENGTH;
            float sx = ox + class_3532.method_15362(angle) * radius;
            float sy = 0.1F + rng.nextFloat() * 0.3F;
            float sz = oz + class_3532.method_15374(angle) * radius;

            // drawLightningBolt reseeds rng, so the next arc's angle and radius come from the
            // state this bolt leaves behind; the result is still fixed for a given tick.
            drawLightningBolt(matrices, lines, seed + i * 31L,
                sx, sy, sz, ox, oy, oz,
                0.06F, 0.20F, 0.60F, 1.0F, 0.75F);
        }

        /* bolt de disparo --------------------------------------------------- */
        long elapsed = worldTime - be.lastZapTick;
        // A negative lastZapTick is skipped, as is an elapsed time below zero.
        if (be.lastZapTick >= 0 && elapsed >= 0 && elapsed < ZAP_DURATION_TICKS) {

            // Alpha drops linearly: elapsed 0 gives 1.0, 4 gives 0.5 and 7 gives 0.125.
            float alpha = 1.0F - (elapsed / (float)ZAP_DURATION_TICKS);
            float tx = (float)(be.lastTargetX      - pos.method_10263());
            // The target is made relative to the block and aimed at half the target's height:
            // target y 65 with height 1.8 over a block at y 64 gives ty = 1.9.
            float ty = (float)(be.lastTargetY      + be.lastTargetHeight * 0.5 - pos.method_10264());
            float tz = (float)(be.lastTargetZ      - pos.method_10260());

            /* bolt principal (azul-claro) */
            drawLightningBolt(matrices, lines, seed,
                ox, oy, oz, tx, ty, tz,
                0.15F, 0.20F, 0.60F, 1.0F, alpha);

            /* pequeno brilho adicional (mesma cor, alvo deslocado) */
            drawLightningBolt(matrices, lines, seed + 7L,
                ox, oy, oz,
                tx + (rng.nextFloat() - 0.5F) * 0.4F,
                ty,
                tz + (rng.nextFloat() - 0.5F) * 0.4F,
                0.10F, 0.20F, 0.60F, 1.0F, alpha * .75F);
        }

        matrices.method_22909();
    }

    /*──────────────────────── bolt em zigue-zag (azul) ────────────────────*/
    private void drawLightningBolt(class_4587 matrices, class_4588 consumer,
                                   long seed,
                                   float x1, float y1, float z1,
                                   float x2, float y2, float z2,
                                   float jitter,
                                   float r, float g, float b, float a) {

        // Reseeding makes the same seed always give the same bolt shape.
        rng.setSeed(seed);

        final int segments = 10;
        float[] px = new float[segments + 1];
        float[] py = new float[segments + 1];
        float[] pz = new float[segments + 1];

        px[0] = x1; py[0] = y1; pz[0] = z1;
        px[segments] = x2; py[segments] = y2; pz[segments] = z2;

        for (int i = 1; i < segments; i++) {
            float t = i / (float) segments;
            // Only the nine interior points move, by up to plus or minus jitter times a tent
            // factor that is 0 at the ends and 1 in the middle: t = 0.1 gives 0.2, t = 0.3 gives
            // 0.6 and t = 0.5 gives 1.
            px[i] = class_3532.method_16439(t, x1, x2) + (rng.nextFloat() - 0.5F) * 2F * jitter * (1F - Math.abs(t - 0.5F) * 2F);
            py[i] = class_3532.method_16439(t, y1, y2) + (rng.nextFloat() - 0.5F) * 2F * jitter * (1F - Math.abs(t - 0.5F) * 2F);
            pz[i] = class_3532.method_16439(t, z1, z2) + (rng.nextFloat() - 0.5F) * 2F * jitter * (1F - Math.abs(t - 0.5F) * 2F);
        }
        Matrix4f matrix = matrices.method_23760().method_23761();
        // Channels go from 0..1 to 0..255 with truncation: 0.2, 0.6, 1.0 and alpha 0.75 give 51,
        // 153, 255 and 191.
        int colorR = (int)(r * 255);
        int colorG = (int)(g * 255);
        int colorB = (int)(b * 255);
        int colorA = (int)(a * 255);
        for (int i = 0; i < segments; i++) {
            float nx = px[i + 1] - px[i], ny = py[i + 1] - py[i], nz = pz[i + 1] - pz[i];
            float len = class_3532.method_15355(nx*nx + ny*ny + nz*nz);
            // When two consecutive points are equal, the normal is left at zero instead of
            // dividing by zero.
            if (len > 0) { nx /= len; ny /= len; nz /= len; }

            // Each segment adds its own pair of vertices, both with the segment direction as
            // normal, so 10 segments give 20 vertices.
            consumer.method_22918(matrix, px[i], py[i], pz[i])
                .method_1336(colorR, colorG, colorB, colorA)
                .method_60831(matrices.method_23760(), nx, ny, nz);
            consumer.method_22918(matrix, px[i + 1], py[i + 1], pz[i + 1])
                .method_1336(colorR, colorG, colorB, colorA)
                .method_60831(matrices.method_23760(), nx, ny, nz);
        }
    }

    /*──────────────────────────────────────────────────────────────────────*/
    @Override
    public boolean method_3563(TeslaCoilBlockEntity blockEntity) {
        return true;        // precisamos renderizar a partir do topo até o alvo
    }
}
