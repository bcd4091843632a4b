// Stand-in for Minecraft's Models (class_4943); not the real class.
package net.minecraft;

import java.util.Optional;

public class class_4943 {
	public static final class_4942 field_22938 = new class_4942(Optional.of(class_2960.method_60654("minecraft:item/generated")), Optional.empty(), class_4945.field_23006);
	public static final class_4942 field_38016 = door("bottom_left");
	public static final class_4942 field_38017 = door("bottom_left_open");
	public static final class_4942 field_38018 = door("bottom_right");
	public static final class_4942 field_38019 = door("bottom_right_open");
	public static final class_4942 field_38020 = door("top_left");
	public static final class_4942 field_38021 = door("top_left_open");
	public static final class_4942 field_38022 = door("top_right");
	public static final class_4942 field_38023 = door("top_right_open");

	private static class_4942 door(String part) {
		return new class_4942(Optional.of(class_2960.method_60654("minecraft:block/door_" + part)), Optional.of("_" + part), class_4945.TOP, class_4945.BOTTOM);
	}
}
