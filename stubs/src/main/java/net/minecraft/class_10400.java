// Stand-in for Minecraft's GrassTintSource (class_10400); not the real class.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_10400 implements class_10401 {
	private final float temperature;
	private final float downfall;

	public class_10400(float temperature, float downfall) {
		this.temperature = temperature;
		this.downfall = downfall;
	}

	/**
	 * Minecraft's class lacks toJson and serializes through a codec.
	 */
	@Override
	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("type", "minecraft:grass");
		json.addProperty("temperature", temperature);
		json.addProperty("downfall", downfall);
		return json;
	}
}
