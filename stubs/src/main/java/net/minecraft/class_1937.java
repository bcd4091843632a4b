// Stand-in for Minecraft's World (class_1937); not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60654("overworld"));
    private static final class_2874 DIMENSION = new class_2874(false);

    record Tick(class_2338 pos, class_2248 block, long due) {}

    static final class Storage {
        final Map<Long, class_2680> states = new HashMap<>();
        final Map<Long, class_2586> blockEntities = new LinkedHashMap<>();
        final List<class_1297> entities = new ArrayList<>();
        final List<Tick> ticks = new ArrayList<>();
        final List<class_3414> sounds = new ArrayList<>();
        long time;
    }

    final Storage storage;
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    public final List<class_3414> playedSounds;
    private class_8109 damageSources;
    private int updateDepth;

    protected class_1937(boolean isClient, class_1937 shareWith) {
        field_9236 = isClient;
        storage = shareWith == null ? new Storage() : shareWith.storage;
        playedSounds = storage.sounds;
    }

    static boolean isAir(class_2680 state) {
        return state.method_26204() == class_2246.field_10124;
    }

    /**
     * Always null in this stub, whereas a server world in Minecraft returns its server.
     */
    public MinecraftServer method_8503() {
        return null;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_2874 method_8597() {
        return DIMENSION;
    }

    /**
     * Fixed at 384 here, while Minecraft takes the height from the world's dimension type.
     */
    public int method_31605() {
        return 384;
    }

    /**
     * Fixed at -64 here, while Minecraft takes the bottom Y from the dimension type.
     */
    public int method_31607() {
        return -64;
    }

    // No chunk loading here: every chunk is loaded
    public boolean method_22340(class_2338 pos) {
        return true;
    }

    public long method_8510() {
        return storage.time;
    }

    public class_8109 method_48963() {
        if (damageSources == null) damageSources = new class_8109();
        return damageSources;
    }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 s = storage.states.get(pos.method_10063());
        return s != null ? s : class_2246.field_10124.method_9564();
    }

    public class_2586 method_8321(class_2338 pos) {
        return storage.blockEntities.get(pos.method_10063());
    }

    public void method_8544(class_2338 pos) {
        storage.blockEntities.remove(pos.method_10063());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        pos = pos.method_10062();
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        long key = pos.method_10063();
        if (isAir(state)) storage.states.remove(key);
        else storage.states.put(key, state);
        class_2248 oldBlock = old.method_26204(), block = state.method_26204();
        if (oldBlock != block) {
            if (!field_9236) oldBlock.method_9536(old, this, pos, state, false);
            storage.blockEntities.remove(key);
            if (!field_9236) block.method_9615(state, this, pos, old, false);
        }
        class_2586 be = storage.blockEntities.get(key);
        if (be != null) be.method_31664(state);
        else if (block instanceof class_2343 provider && method_8320(pos) == state) {
            be = provider.method_10123(pos, state);
            if (be != null) {
                be.method_31662(this);
                storage.blockEntities.put(key, be);
            }
        }
        if (method_8320(pos) != state) return true;
        if ((flags & 1) != 0) method_8452(pos, block, null);
        // Neighbor shape updates stop at depth 64 here, while Minecraft's default limit is 512.
        if ((flags & 16) == 0 && updateDepth < 64) {
            updateDepth++;
            try {
                for (class_2350 d : class_2350.values()) {
                    class_2338 n = pos.method_10093(d);
                    class_2680 ns = method_8320(n);
                    if (isAir(ns)) continue;
                    class_2680 r = ns.method_26204().method_9559(ns, this, this, n, d.method_10153(), pos, state, field_9229);
                    if (r != ns) method_8652(n, r, isAir(r) ? 3 : flags & ~33);
                }
            } finally {
                updateDepth--;
            }
        }
        return true;
    }

    public void method_8452(class_2338 pos, class_2248 sourceBlock, class_9904 orientation) {
        if (field_9236) return;
        for (class_2350 d : class_2350.values()) {
            class_2338 n = pos.method_10093(d);
            class_2680 s = method_8320(n);
            if (!isAir(s)) s.method_26204().method_9612(s, this, n, sourceBlock, orientation, false);
        }
    }

    /**
     * Empty in this stub, so no listener or client hears of a block change, unlike Minecraft.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 s = method_8320(pos);
        if (isAir(s)) return false;
        class_2248 block = s.method_26204();
        block.method_9576(this, pos, s, null);
        method_8652(pos, class_2246.field_10124.method_9564(), 3);
        // Drops one stack of the block's own item, not Minecraft's loot-table drops.
        class_1799 stack = new class_1799(block.method_8389());
        if (drop && !field_9236 && !stack.method_7960())
            method_8649(new class_1542(this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
        return true;
    }

    public void method_64310(class_2338 pos, class_2248 block, int delay) {
        for (Tick t : storage.ticks) if (t.pos().equals(pos) && t.block() == block) return;
        storage.ticks.add(new Tick(pos.method_10062(), block, storage.time + delay));
    }

    public boolean method_8649(class_1297 entity) {
        if (!storage.entities.contains(entity)) storage.entities.add(entity);
        return true;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (class_1297 e : new ArrayList<>(storage.entities)) {
            if (type.isInstance(e) && !e.method_31481() && intersects(e.method_5829(), box) && predicate.test(type.cast(e)))
                out.add(type.cast(e));
        }
        return out;
    }

    static boolean intersects(class_238 a, class_238 b) {
        return a.field_1323 < b.field_1320 && a.field_1320 > b.field_1323 && a.field_1322 < b.field_1325
                && a.field_1325 > b.field_1322 && a.field_1321 < b.field_1324 && a.field_1324 > b.field_1321;
    }

    public void onEntityMoved(class_1297 entity) {
        if (field_9236) return;
        int x = (int) Math.floor(entity.method_23317()), z = (int) Math.floor(entity.method_23321());
        double y = entity.method_23318();
        class_2338 step = new class_2338(x, (int) Math.floor(y), z);
        if (isAir(method_8320(step))) step = new class_2338(x, (int) Math.floor(y - 1.0E-5), z);
        class_2680 s = method_8320(step);
        if (!isAir(s)) s.method_26204().method_9591(this, step, s, entity);
        class_238 b = entity.method_5829();
        for (int i = (int) Math.floor(b.field_1323 + 1.0E-7); i <= (int) Math.floor(b.field_1320 - 1.0E-7); i++)
            for (int j = (int) Math.floor(b.field_1322 + 1.0E-7); j <= (int) Math.floor(b.field_1325 - 1.0E-7); j++)
                for (int k = (int) Math.floor(b.field_1321 + 1.0E-7); k <= (int) Math.floor(b.field_1324 - 1.0E-7); k++) {
                    if (entity.method_31481()) return;
                    class_2338 p = new class_2338(i, j, k);
                    class_2680 c = method_8320(p);
                    if (!isAir(c)) c.method_26204().method_9548(c, this, p, entity);
                }
    }

    /**
     * Clears each block of non-negative hardness within radius power, ignoring blast resistance
     * and dropping nothing, unlike Minecraft's ray-cast explosion.
     */
    public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
        if (field_9236) return;
        int r = (int) Math.ceil(power);
        for (int i = -r; i <= r; i++)
            for (int j = -r; j <= r; j++)
                for (int k = -r; k <= r; k++) {
                    class_2338 p = new class_2338((int) Math.floor(x) + i, (int) Math.floor(y) + j, (int) Math.floor(z) + k);
                    double dx = p.method_10263() + 0.5 - x, dy = p.method_10264() + 0.5 - y, dz = p.method_10260() + 0.5 - z;
                    class_2680 s = method_8320(p);
                    if (dx * dx + dy * dy + dz * dz <= power * power && !isAir(s) && s.method_26204().method_36555() >= 0)
                        method_8652(p, class_2246.field_10124.method_9564(), 3);
                }
        double reach = power * 2.0;
        for (class_1309 e : method_8390(class_1309.class, new class_238(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach), t -> true)) {
            double dx = e.method_23317() - x, dy = e.method_23318() - y, dz = e.method_23321() - z;
            double f = 1.0 - Math.sqrt(dx * dx + dy * dy + dz * dz) / reach;
            if (f > 0) e.method_64397((class_3218) this, method_48963().method_48830(), (float) (1.0 + f * 7.0 * power));
        }
    }

    /**
     * Only records the sound in playedSounds, while Minecraft plays it to nearby players.
     */
    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public enum class_7867 { field_40888, field_40889, field_40890, field_40891 }
}
