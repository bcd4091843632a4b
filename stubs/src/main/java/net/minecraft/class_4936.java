// Stand-in for Minecraft's VariantSettings (class_4936); not the real class.
package net.minecraft;

import com.google.gson.JsonPrimitive;

public class class_4936 {
	public static final class_4938<class_2960> field_22887 = new class_4938<>("model", id -> new JsonPrimitive(id.toString()));
}
