/*
 * Sets "ambientocclusion" to true in the generated block model JSON files of every ModBlocks field
 * annotated with GenerateSecretDoorModel. main finds those fields by reflection. For each one it
 * edits eight files, named from the lower-cased field name plus a bottom/top, left/right and
 * closed/open suffix. addPropertyToFile reads, changes and rewrites one file at a time. The paths
 * are relative to the working directory the program runs in.
 */
package com.zenvovan.security.postprocessor;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.core.annotation.GenerateSecretDoorModel;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;

public class SecretDoorModelPostProcessor {
    /**
     * Ends with a slash, so the lower-cased field name and suffix are appended directly.
     */
    private static final String BASE_JSON_PATH = "src/main/generated/assets/security/models/block/";

    public static void main(String[] args) {
        for (Field field : ModBlocks.class.getDeclaredFields()) {
            if (!field.isAnnotationPresent(GenerateSecretDoorModel.class)) continue;
            // For example, a field named STONE_DOOR gives stone_door, so its first file is
            // stone_door_bottom_left.json under BASE_JSON_PATH.
            String name = field.getName().toLowerCase();

			String filePath = BASE_JSON_PATH + name + "_bottom_left.json";
			addPropertyToFile(filePath, "ambientocclusion", true);
			filePath = BASE_JSON_PATH + name + "_bottom_left_open.json";
			addPropertyToFile(filePath, "ambientocclusion", true);
			filePath = BASE_JSON_PATH + name + "_bottom_right.json";
			addPropertyToFile(filePath, "ambientocclusion", true);
			filePath = BASE_JSON_PATH + name + "_bottom_right_open.json";
			addPropertyToFile(filePath, "ambientocclusion", true);
			filePath = BASE_JSON_PATH + name + "_top_left.json";
			addPropertyToFile(filePath, "ambientocclusion", true);
			filePath = BASE_JSON_PATH + name + "_top_left_open.json";
			addPropertyToFile(filePath, "ambientocclusion", true);
			filePath = BASE_JSON_PATH + name + "_top_right.json";
			addPropertyToFile(filePath, "ambientocclusion", true);
			filePath = BASE_JSON_PATH + name + "_top_right_open.json";
			addPropertyToFile(filePath, "ambientocclusion", true);
        }
    }

    /**
     * Adiciona uma propriedade a um arquivo JSON.
     *
     * @param filePath   Caminho do arquivo JSON.
     * @param key        Chave da nova propriedade.
     * @param value      Valor da nova propriedade (String, Number ou Boolean).
     */
    private static void addPropertyToFile(String filePath, String key, Object value) {
        // A missing file raises FileNotFoundException, which is an IOException and is caught
        // below, so main goes on with the next file.
        try (FileReader reader = new FileReader(filePath)) {
            JsonElement element = JsonParser.parseReader(reader);

            if (!element.isJsonObject()) {
                System.err.println("The JSON is not an object: " + filePath);
                return;
            }

            JsonObject json = element.getAsJsonObject();

            // Adiciona a propriedade com base no tipo do valor
            if (value instanceof Boolean booleanValue) {
                // addProperty replaces an existing member with the same key, so a second run still
                // leaves a single ambientocclusion entry.
                json.addProperty(key, booleanValue);
            } else if (value instanceof Number number) {
                json.addProperty(key, number);
            } else if (value instanceof String string) {
                json.addProperty(key, string);
            } else {
                // This exception is not in the catch list below, so it ends the whole run in main.
                throw new IllegalArgumentException("Unsupported value type: " + value.getClass());
            }

            // The whole file is already parsed into memory before this writer opens and truncates
            // it. The result is the compact one-line JSON from toString.
            try (FileWriter writer = new FileWriter(filePath)) {
                writer.write(json.toString());
            }

        } catch (JsonIOException | JsonSyntaxException | IOException e) {
            e.printStackTrace();
        }
    }
}
