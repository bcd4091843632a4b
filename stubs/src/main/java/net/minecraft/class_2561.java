// Stand-in for Minecraft's Text (class_2561); not the real class.
package net.minecraft;

public interface class_2561 extends class_5348 {
    static class_5250 method_43470(String text) { return new class_5250(text, null); }
    static class_5250 method_43471(String key) { return new class_5250(key, new Object[0]); }
    static class_5250 method_43469(String key, Object... args) { return new class_5250(key, args); }
    static class_5250 method_43473() { return method_43470(""); }
    static class_2561 method_30163(String text) { return text == null ? method_43473() : method_43470(text); }

    class_2583 method_10866();
    class_5250 method_27661();
}
