// Stand-in for Minecraft's ItemModel (class_10439); not the real class.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_10439 {
	interface class_10434 {
		JsonObject toJson();
	}
}
