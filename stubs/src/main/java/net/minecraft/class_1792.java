// Stand-in for Minecraft's Item (class_1792); not the real class.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    final int maxCount, maxDamage;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
    }

    @Override
    public class_1792 method_8389() { return this; }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) { return class_1269.field_5811; }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public static class class_1793 {
        int maxCount = 64, maxDamage;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        /**
         * The remainder is ignored here; Minecraft's item returns it as what stays in the crafting
         * grid.
         */
        public class_1793 method_7896(class_1792 recipeRemainder) { return this; }

        public class_1793 method_63686(class_5321<class_1792> registryKey) { return this; }
    }

    public interface class_9635 {
    }
}
