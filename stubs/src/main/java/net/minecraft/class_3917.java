// Stand-in for Minecraft's ScreenHandlerType (class_3917); not the real class.
package net.minecraft;

public class class_3917<T extends class_1703> {
    public static final class_3917<class_1716> field_17328 = new class_3917<>(class_1716::new, class_7699.method_45397());
    private final class_3918<T> factory;

    /**
     * Drops requiredFeatures, which Minecraft's type keeps.
     */
    public class_3917(class_3918<T> factory, class_7699 requiredFeatures) {
        this.factory = factory;
    }

    public T method_17390(int syncId, class_1661 playerInventory) {
        return factory.create(syncId, playerInventory);
    }

    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
