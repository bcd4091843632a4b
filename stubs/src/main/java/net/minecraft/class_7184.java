// Stand-in for Minecraft's Animation (class_7184); not the real class.
package net.minecraft;

public final class class_7184 {
    private final float lengthInSeconds;
    private final boolean looping;

    private class_7184(float lengthInSeconds, boolean looping) {
        this.lengthInSeconds = lengthInSeconds;
        this.looping = looping;
    }

    public static class class_7185 {
        private final float lengthInSeconds;
        private boolean looping;

        private class_7185(float lengthInSeconds) {
            this.lengthInSeconds = lengthInSeconds;
        }

        public static class_7185 method_41818(float lengthInSeconds) {
            return new class_7185(lengthInSeconds);
        }

        public class_7185 method_41817() {
            looping = true;
            return this;
        }

        public class_7184 method_41822() {
            return new class_7184(lengthInSeconds, looping);
        }
    }
}
