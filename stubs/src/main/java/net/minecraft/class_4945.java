// Stand-in for Minecraft's TextureKey (class_4945); not the real class.
package net.minecraft;

public final class class_4945 {
	public static final class_4945 field_23006 = new class_4945("layer0");
	public static final class_4945 field_23010 = new class_4945("all");
	public static final class_4945 field_23012 = new class_4945("particle");
	static final class_4945 TOP = new class_4945("top");
	static final class_4945 BOTTOM = new class_4945("bottom");

	final String name;

	private class_4945(String name) {
		this.name = name;
	}
}
