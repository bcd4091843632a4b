/*
 * Server-ticked block entity that strikes the nearest eligible living entity within eight blocks
 * with lightning damage every 40 ticks, but only while its block's ACTIVE property is true.
 * serverTick() picks the target through isValidTarget(), damages it, cuts its horizontal speed,
 * and records the target and world time. It then marks the entity dirty and asks the chunk manager
 * to resend it, so clients receive the compound from method_16887. Only the cooldown counter is
 * written to saved NBT, and the last-zap fields travel in the sync data.
 */
package com.zenvovan.security.block.entity;

import com.zenvovan.security.block.TeslaCoilBlock;
import com.zenvovan.security.config.ConfigManager;
import com.zenvovan.security.core.IReinforcedBlock;
import com.zenvovan.security.entity.SentryEntity;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

public class TeslaCoilBlockEntity extends OwnableBlockEntity implements IReinforcedBlock {

    public static final double ATTACK_RADIUS = 8.0;
    public static final float ATTACK_DAMAGE = 6.0f;
    public static final int ATTACK_COOLDOWN = 40;

    private int tickCounter = 0;
    /**
     * Server-side reference to the last entity struck; it is cleared when the coil goes inactive.
     */
    public class_1309 lastTarget = null;
    public long lastZapTick = -1;
    /**
     * Filled only by method_11014 from the LastTarget* keys; serverTick never assigns them.
     */
    public double lastTargetX, lastTargetY, lastTargetZ;
    /**
     * Holds 1.8 until a height is read from NBT.
     */
    public float lastTargetHeight = 1.8f;
    public TeslaCoilBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.TESLA_COIL_BLOCKENTITY, pos, state);
    }

    // --- Tick server ---
    public static void serverTick(class_1937 world, class_2338 pos, class_2680 state, TeslaCoilBlockEntity be) {
        // Resetting the counter while inactive makes a reactivated coil wait the full 40 active
        // ticks before its first strike.
        if (!state.method_11654(TeslaCoilBlock.ACTIVE)) {
            be.tickCounter = 0;
            be.lastTarget = null;
            return;
        }

        be.tickCounter++;
        // Example: the counter going from 39 to 40 is no longer below ATTACK_COOLDOWN, so the coil
        // fires and resets to 0, giving one strike per 40 active ticks.
        if (be.tickCounter < ATTACK_COOLDOWN) return;
        be.tickCounter = 0;

        // The block's unit box grown by 8 on every side spans x-8 to x+9, filtered by
        // isValidTarget.
        class_238 area = new class_238(pos).method_1014(ATTACK_RADIUS);
        List<class_1309> targets = world.method_8390(class_1309.class, area, e -> isValidTarget(e, be));

        if (targets.isEmpty()) return;

        // The nearest target is chosen by squared distance to the block's centre point (x+0.5,
        // y+0.5, z+0.5).
        class_1309 target = targets.stream()
                .min((a, b) -> Double.compare(
                        a.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5),
                        b.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5)
                ))
                .orElse(null);

        if (target == null) return;

        // Attacca il target
        class_1282 lightning = world.method_48963().method_48809();
        // This damage call takes a server world, hence the cast.
        target.method_64397((class_3218) world, lightning, ATTACK_DAMAGE);

        // Scales horizontal velocity by 0.3 and keeps vertical velocity, e.g. (1.0, 0.2, -0.5)
        // becomes (0.3, 0.2, -0.15).
        target.method_18799(target.method_18798().method_18805(0.3, 1.0, 0.3));

        // Salva ultimo target
        be.lastTarget = target;
        be.lastZapTick = world.method_8510();

        // Marks the entity dirty for saving, then asks the server world's chunk manager to send
        // the updated block entity at pos to clients.
        be.method_5431();
        if (world instanceof class_3218 sw) {
            sw.method_14178().method_14128(pos);
        }
    }



    /**
     * Excludes owners, SentryEntity instances, dead entities, spectators and entities failing the
     * first check. After that, only players and hostile mobs can qualify, each gated by its own
     * config flag, and every other entity returns false.
     */
    private static boolean isValidTarget(class_1309 entity, TeslaCoilBlockEntity be) {
        if (entity.method_56992() ||
                entity.method_7325() ||
                !entity.method_5805() ||
                be.isOwnedBy(entity) ||
                entity instanceof SentryEntity)
            return false;

        if (entity instanceof class_1657)
            return ConfigManager.CONFIG.teslaCoilAttacksPlayers;

        if (entity instanceof class_1588)
            return ConfigManager.CONFIG.teslaCoilAttacksHostileMobs;

        return false;
    }

    // --- Sync ---
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        class_2487 nbt = new class_2487();

        // LastZapTick is always written and stays -1 before the first strike; the target fields
        // are added only while lastTarget is non-null.
        nbt.method_10544("LastZapTick", lastZapTick);

        if (lastTarget != null) {
            nbt.method_25927("LastTargetUuid", lastTarget.method_5667());
            nbt.method_10549("LastTargetX", lastTarget.method_23317());
            nbt.method_10549("LastTargetY", lastTarget.method_23318());
            nbt.method_10549("LastTargetZ", lastTarget.method_23321());
            nbt.method_10548("LastTargetHeight", lastTarget.method_17682());
        }

        return nbt;
    }


    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);

        // Saving the counter keeps cooldown progress across reloads.
        nbt.method_10569("TickCounter", tickCounter);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);

        tickCounter = nbt.method_10550("TickCounter");
        // This class writes LastZapTick only into the method_16887 compound, so this branch takes
        // effect for sync data. LastTarget* keys that are absent there read as 0.
        if (nbt.method_10545("LastZapTick")) {
            lastZapTick = nbt.method_10537("LastZapTick");
            lastTargetX = nbt.method_10574("LastTargetX");
            lastTargetY = nbt.method_10574("LastTargetY");
            lastTargetZ = nbt.method_10574("LastTargetZ");
            lastTargetHeight = nbt.method_10583("LastTargetHeight");
        }
    }
}
