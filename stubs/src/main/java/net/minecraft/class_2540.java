// Stand-in for Minecraft's PacketByteBuf (class_2540); not the real class.
package net.minecraft;

import java.util.ArrayDeque;

public class class_2540 {
    /**
     * Values are queued as objects, not encoded as bytes, so each read must match the type and
     * order of the writes.
     */
    private final ArrayDeque<Object> values = new ArrayDeque<>();

    private class_2540 put(Object value) {
        values.add(value);
        return this;
    }

    public class_2540 writeInt(int value) {
        return put(value);
    }

    public int readInt() {
        return (Integer) values.poll();
    }

    public class_2540 writeLong(long value) {
        return put(value);
    }

    public long readLong() {
        return (Long) values.poll();
    }

    public class_2540 writeBoolean(boolean value) {
        return put(value);
    }

    public boolean readBoolean() {
        return (Boolean) values.poll();
    }

    public class_2540 method_10814(String value) {
        return put(value);
    }

    public String method_19772() {
        return (String) values.poll();
    }
}
