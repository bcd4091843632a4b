// Stand-in for Minecraft's TintSource (class_10401); not the real class.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_10401 {
	JsonObject toJson();
}
