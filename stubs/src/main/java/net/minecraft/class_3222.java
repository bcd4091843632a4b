// Stand-in for Minecraft's ServerPlayerEntity (class_3222); not the real class.
package net.minecraft;

import java.util.OptionalInt;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3225 field_13974 = new class_3225(this);
    public class_3244 field_13987;
    class_746 client;
    private int syncId;
    private final class_5916 field_29182 = (handler, property, value) -> {
        if (client != null && client.field_7512 != null && client.field_7512.field_7763 == handler.field_7763) client.field_7512.method_7606(property, value);
    };

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name, null);
        this.field_13987 = new class_3244(server, this);
    }

    public class_3218 method_51469() { return (class_3218) method_37908(); }

    public class_2168 method_64396() { return new class_2168(this); }

    public boolean method_7336(class_1934 gameMode) {
        if (field_13974.gameMode == gameMode) return false;
        field_13974.gameMode = gameMode;
        // Only the creative flag is updated here, while Minecraft's game mode change also sets the
        // flying and invulnerability abilities and tells the client.
        method_31549().field_7477 = gameMode == class_1934.field_9220;
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_7512 != null) field_7512.method_7623();
    }

    @Override
    public boolean method_7325() { return field_13974.gameMode == class_1934.field_9219; }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        if (field_7512 != null) method_7346();
        int id = syncId = syncId % 100 + 1;
        class_1703 handler = factory.createMenu(id, method_31548(), this);
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        // This opens the client screen directly, while Minecraft sends an open-screen packet
        // instead.
        if (client != null) {
            class_3917<?> type = handler.method_17358();
            if (factory instanceof ExtendedScreenHandlerFactory<?> ext && type instanceof ExtendedScreenHandlerType extType)
                class_3929.open(extType.create(id, client.method_31548(), ext.getScreenOpeningData(this)), factory.method_5476());
            else class_3929.method_17541(type, class_310.method_1551(), id, factory.method_5476());
        }
        handler.method_34248(field_29182);
        return OptionalInt.of(id);
    }

    @Override
    public void method_7346() {
        super.method_7346();
        if (client != null && client.field_7512 != null) client.method_7346();
    }
}
