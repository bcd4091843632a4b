// Stand-in for Minecraft's PlayerEntity (class_1657); not the real class.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.UUID;

public abstract class class_1657 extends class_1309 {
    public final List<class_2561> messages;
    public class_1703 field_7512;
    final String name;
    private final class_1661 inventory;
    private final class_1656 abilities;

    protected class_1657(class_1937 world, String name, class_1657 shareWith) {
        super(class_1299.field_6097, world);
        this.name = name;
        this.inventory = shareWith != null ? shareWith.inventory : new class_1661(this);
        this.abilities = shareWith != null ? shareWith.abilities : new class_1656();
        this.messages = shareWith != null ? shareWith.messages : new ArrayList<>();
        method_5826(shareWith != null ? shareWith.method_5667() : UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
    }

    public class_2561 method_5477() { return class_2561.method_43470(name); }

    public class_1661 method_31548() { return inventory; }

    public class_1656 method_31549() { return abilities; }

    public boolean method_7337() { return abilities.field_7477; }

    @Override
    public boolean method_56992() { return method_7337() && method_5687(2); }

    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }

    /**
     * Reads the system property security.permissionLevel, with a default of 4; Minecraft takes the
     * level from the server's operator list.
     */
    public int method_64475() { return Integer.getInteger("security.permissionLevel", 4); }

    public boolean method_5687(int level) { return method_64475() >= level; }

    public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }

    public void method_7346() {
        if (field_7512 != null) field_7512.method_7595(this);
        field_7512 = null;
    }

    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        class_1269 result = entity.method_5688(this, hand);
        if (result.method_23665()) return result;
        class_1799 stack = method_5998(hand);
        return !stack.method_7960() && entity instanceof class_1309 living ? stack.method_7920(this, living, hand) : class_1269.field_5811;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        // Every slot but the main hand, armor included, maps to slot 40, the offhand; Minecraft
        // keeps a separate stack for each armor slot.
        return slot == class_1304.field_6173 ? inventory.method_7391() : inventory.method_5438(40);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        inventory.method_5447(slot == class_1304.field_6173 ? inventory.field_7545 : 40, stack);
    }
}
