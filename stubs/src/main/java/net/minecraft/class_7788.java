// Stand-in for Minecraft's BlockLootTableGenerator (class_7788); not the real class.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public abstract class class_7788 {
	private final Map<class_2248, class_52.class_53> tables = new LinkedHashMap<>();

	public abstract void method_10379();

	public void method_46025(class_2248 block) {
		method_45988(block, drops(block, false));
	}

	protected void method_45988(class_2248 block, class_52.class_53 lootTable) {
		tables.put(block, lootTable);
	}

	public class_52.class_53 method_46022(class_2248 block) {
		return drops(block, true);
	}

	// one pool: the block's item, if it survives the explosion; lowerHalf: only from the half=lower state
	private static class_52.class_53 drops(class_2248 block, boolean lowerHalf) {
		JsonObject entry = new JsonObject();
		entry.addProperty("type", "minecraft:item");
		if (lowerHalf) {
			JsonObject condition = new JsonObject();
			condition.addProperty("block", class_7923.field_41175.method_10221(block).toString());
			condition.addProperty("condition", "minecraft:block_state_property");
			JsonObject properties = new JsonObject();
			properties.addProperty("half", "lower");
			condition.add("properties", properties);
			JsonArray conditions = new JsonArray();
			conditions.add(condition);
			entry.add("conditions", conditions);
		}
		entry.addProperty("name", class_7923.field_41178.method_10221(block.method_8389()).toString());
		JsonObject pool = new JsonObject();
		pool.addProperty("bonus_rolls", 0.0);
		JsonArray conditions = new JsonArray();
		JsonObject survives = new JsonObject();
		survives.addProperty("condition", "minecraft:survives_explosion");
		conditions.add(survives);
		pool.add("conditions", conditions);
		JsonArray entries = new JsonArray();
		entries.add(entry);
		pool.add("entries", entries);
		pool.addProperty("rolls", 1.0);
		class_52.class_53 table = new class_52.class_53();
		table.pools.add(pool);
		return table;
	}

	// runs generate() and hands each table as (id "ns:blocks/name", json)
	public void accept(BiConsumer<class_2960, JsonObject> out) {
		// Tables are emitted without checks here; Minecraft's accept also throws when a registered
		// block has no table.
		method_10379();
		tables.forEach((block, table) -> {
			class_2960 id = class_4941.prefixed(class_7923.field_41175.method_10221(block), "blocks/");
			JsonObject json = new JsonObject();
			json.addProperty("type", "minecraft:block");
			json.add("pools", table.pools);
			json.addProperty("random_sequence", id.toString());
			out.accept(id, json);
		});
	}
}
