// Stand-in for Minecraft's ItemModels (class_10410); not the real class.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_10410 {
	// a "minecraft:model" item model; with no tints this is ItemModels.basic
	public static class_10439.class_10434 method_65483(class_2960 model, class_10401... tints) {
		return () -> {
			JsonObject json = new JsonObject();
			json.addProperty("type", "minecraft:model");
			json.addProperty("model", model.toString());
			if (tints.length > 0) {
				JsonArray list = new JsonArray();
				for (class_10401 tint : tints) list.add(tint.toJson());
				json.add("tints", list);
			}
			return json;
		};
	}
}
