// Stand-in for Minecraft's ServerWorld (class_3218); not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_26 persistentStates = new class_26();
    private final class_3215 chunkManager = new class_3215();

    public class_3218(MinecraftServer server) {
        super(false, null);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    public class_26 method_17983() {
        return persistentStates;
    }

    public class_3215 method_14178() {
        return chunkManager;
    }

    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 e : storage.entities) if (e instanceof class_3222 p && !p.method_31481()) players.add(p);
        return players;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        long now = ++storage.time;
        List<Tick> due = new ArrayList<>();
        for (Tick t : storage.ticks) if (t.due() <= now) due.add(t);
        storage.ticks.removeAll(due);
        // Due ticks run in order of due time only, while Minecraft also orders them by tick
        // priority.
        due.sort(Comparator.comparingLong(Tick::due));
        for (Tick t : due) {
            class_2680 s = method_8320(t.pos());
            if (s.method_26204() == t.block()) t.block().method_9588(s, this, t.pos(), field_9229);
        }
        for (Long key : new ArrayList<>(storage.blockEntities.keySet())) {
            class_2586 be = storage.blockEntities.get(key);
            if (be == null) continue;
            class_2338 pos = class_2338.method_10092(key);
            class_2680 s = method_8320(pos);
            if (s.method_26204() instanceof class_2343 provider) {
                class_5558 ticker = provider.method_31645(this, s, (class_2591) be.method_11017());
                if (ticker != null) ticker.method_31703(this, pos, s, be);
            }
        }
        for (class_1297 e : new ArrayList<>(storage.entities)) if (!e.method_31481()) e.method_5773();
        storage.entities.removeIf(class_1297::method_31481);
    }
}
