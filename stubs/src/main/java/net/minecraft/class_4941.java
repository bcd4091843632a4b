// Stand-in for Minecraft's ModelIds (class_4941); not the real class.
package net.minecraft;

public class class_4941 {
	public static class_2960 method_25842(class_2248 block) {
		return prefixed(class_7923.field_41175.method_10221(block), "block/");
	}

	static class_2960 itemModelId(class_1792 item) {
		return prefixed(class_7923.field_41178.method_10221(item), "item/");
	}

	// ns:path -> ns:<prefix>path
	static class_2960 prefixed(class_2960 id, String prefix) {
		String s = id.toString();
		int c = s.indexOf(':') + 1;
		return class_2960.method_60654(s.substring(0, c) + prefix + s.substring(c));
	}
}
