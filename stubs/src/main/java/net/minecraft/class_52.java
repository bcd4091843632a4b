// Stand-in for Minecraft's LootTable (class_52); not the real class.
package net.minecraft;

import com.google.gson.JsonArray;

public class class_52 {
	public static class class_53 {
		final JsonArray pools = new JsonArray();
	}
}
