// Stand-in for Minecraft's AbstractNbtNumber (class_2514); not the real class.
package net.minecraft;

public abstract class class_2514 implements class_2520 {
    public abstract Number method_10702();
    @Override public class_2520 method_10707() { return this; }
    /**
     * This prints the bare number, while Minecraft's text form adds type suffixes such as b or L.
     */
    @Override public String method_10714() { return String.valueOf(method_10702()); }
    @Override public String toString() { return method_10714(); }
    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((class_2514) o).method_10702().equals(method_10702()); }
    @Override public int hashCode() { return method_10702().hashCode(); }
}
