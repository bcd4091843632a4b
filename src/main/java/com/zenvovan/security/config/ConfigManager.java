/*
 * Keeps one shared Config in the static CONFIG field, backed by a JSON5 file in the Fabric config
 * folder, and upgrades that file when the mod version changes. init chooses between a fresh write,
 * a three-way merge or a plain load. It decides by comparing the running mod version with a marker
 * stored in a second defaults file. Both files are written by hand through reflection over
 * Config's declared fields, sharing serializeField, and read back with Jackson set to accept
 * comments and trailing commas. init must run before CONFIG is read or saveConfig is called, since
 * CONFIG starts null.
 */
package com.zenvovan.security.config;

import com.fasterxml.jackson.core.json.JsonReadFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.zenvovan.security.SecurityMod;
import com.zenvovan.security.core.annotation.Comment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager {

    /**
     * Shared live configuration; it stays null until init assigns it, and init replaces the whole
     * object rather than editing it.
     */
    public static Config CONFIG;

    private static Path getConfigFolder() {
        return FabricLoader.getInstance().getConfigDir();
    }

    private static Path getConfigFilePath() {
        return getConfigFolder().resolve("security.json5");
    }

    private static Path getDefaultsFilePath() {
        return getConfigFolder().resolve("security_defaults.json5");
    }

    /**
     * Falls back to the literal "unknown" when no mod container matches MOD_ID, so init always has
     * a non-null string to compare.
     */
    private static String getCurrentModVersion() {
        return FabricLoader.getInstance()
                .getModContainer(SecurityMod.MOD_ID)
                .map(mod -> mod.getMetadata().getVersion().getFriendlyString())
                .orElse("unknown");
    }

    public static void init() {
        init(null);
    }

    /**
     * A null path selects security.json5 in the config folder, while the defaults file is always
     * taken from the config folder. IO or reflection failures are rethrown unchecked, so a broken
     * file stops startup instead of leaving CONFIG unset.
     */
    public static void init(Path configFilePath) {
        File configFile = configFilePath == null ? ConfigManager.getConfigFilePath().toFile() : configFilePath.toFile();
        File defaultsFile = getDefaultsFilePath().toFile();

        try {
            // A fresh install writes both files, so the next start finds a matching version marker
            // and takes the plain load branch.
            if (!configFile.exists()) {
                // Fresh install: no config file yet
                Config defaults = new Config();
                CONFIG = defaults;
                save(configFile, defaults, true);
                saveDefaults(defaultsFile, defaults);
            } else {
                String savedVersion = loadVersionFrom(defaultsFile);
                String currentVersion = getCurrentModVersion();

                // savedVersion is null when the defaults file is missing or has no marker; that
                // also differs from the current version and forces a merge.
                if (!currentVersion.equals(savedVersion)) {
                    // Mod version changed: merge user values with the new defaults
                    Config userConfig = loadFrom(configFile);
                    // Without a defaults file, the built-in defaults act as the previous ones, so
                    // user values equal to them count as unchanged.
                    Config previousDefaults = defaultsFile.exists() ? loadFrom(defaultsFile) : new Config();
                    Config newDefaults = new Config();

                    CONFIG = merge(userConfig, previousDefaults, newDefaults);

                    // Rewriting both files records the new version, so later launches of the same
                    // version skip merging.
                    save(configFile, CONFIG, true);
                    saveDefaults(defaultsFile, newDefaults);
                } else {
                    // Same version: load the existing config
                    CONFIG = loadFrom(configFile);
                }
            }
        } catch (IOException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static void saveConfig() {
        try {
            save(ConfigManager.getConfigFilePath().toFile(), CONFIG, true);
        } catch (IOException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Tolerating // comments and trailing commas lets Jackson read the comment lines that save and
     * saveDefaults write; a new mapper is built on each call.
     */
    private static Config loadFrom(File file) throws IOException {
        ObjectMapper mapper = JsonMapper.builder()
                .enable(JsonReadFeature.ALLOW_JAVA_COMMENTS)
                .enable(JsonReadFeature.ALLOW_TRAILING_COMMA)
                .build();

        return mapper.readValue(file, Config.class);
    }

    /**
     * Returns the trimmed text after the marker on the first trimmed line that starts with it, so
     * "\t// _modVersion: X" yields "X". A missing file, an absent marker or a read error (which is
     * logged) all give null.
     */
    private static String loadVersionFrom(File defaultsFile) {
        if (!defaultsFile.exists()) {
            return null;
        }

        try (BufferedReader reader = new BufferedReader(new FileReader(defaultsFile))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("// _modVersion:")) {
                    return line.replace("// _modVersion:", "").trim();
                }
            }
        } catch (IOException e) {
            SecurityMod.LOGGER.error("Error reading version from defaults file: " + e.getMessage());
        }

        return null;
    }

    /**
     * Compares each declared field with Objects.equals. If the user value equals the previous
     * default, the user never changed it and the new default wins. For example, user 5, previous
     * default 5 and new default 10 give 10, while user 7 keeps 7. Lists compare by content.
     */
    private static Config merge(Config userConfig, Config previousDefaults, Config newDefaults) throws IllegalAccessException {
        Field[] fields = Config.class.getDeclaredFields();
        Config merged = new Config();

        for (Field field : fields) {
            field.setAccessible(true);

            Object userValue = field.get(userConfig);
            Object previousDefault = field.get(previousDefaults);
            Object newDefault = field.get(newDefaults);

            // If the user did not change the value, take the new default
            // Otherwise keep the user's value
            if (Objects.equals(userValue, previousDefault)) {
                field.set(merged, newDefault);
            } else {
                field.set(merged, userValue);
            }
        }

        return merged;
    }

    /**
     * Builds one tab-indented "name": value entry with no trailing comma. A String, or a list
     * whose elements are all Strings, gets each value in double quotes; an empty list takes that
     * branch and becomes []. Other non-null values use toString, and null is written as the
     * literal null.
     */
    private static String serializeField(Field field, Config source) throws IllegalAccessException {
        StringBuilder fieldBuilder = new StringBuilder();
        fieldBuilder.append("\t\"").append(field.getName()).append("\": ");

        Object value = field.get(source);
        if (value instanceof String) {
            fieldBuilder.append("\"").append(value).append("\"");
        } else if (value instanceof List<?> list && list.stream().allMatch(e -> e instanceof String)) {
            fieldBuilder.append("[");

            for (int j = 0; j < list.size(); j++) {
                fieldBuilder.append("\"").append(list.get(j)).append("\"");
                if (j < list.size() - 1) {
                    fieldBuilder.append(", ");
                }
            }

            fieldBuilder.append("]");
        } else if (value != null) {
            fieldBuilder.append(value);
        } else {
            fieldBuilder.append("null");
        }
        return fieldBuilder.toString();
    }

    private static void save(File configFile, Config source, boolean withComments) throws IOException, IllegalAccessException {
        FileWriter writer = new FileWriter(configFile);
        writer.append("{\n");

        Field[] fields = Config.class.getDeclaredFields();
        int writtenFields = 0;

        for (Field field : fields) {
            field.setAccessible(true);
            try {
                StringBuilder fieldBuilder = new StringBuilder();

                if (withComments) {
                    Comment comment = field.getAnnotation(Comment.class);
                    if (comment != null) {
                        fieldBuilder.append("\t// ").append(comment.value()).append("\n");
                    }
                }

                fieldBuilder.append(serializeField(field, source));

                // The separator is written only once an entry has built and only before entries
                // after the first, so the object has no trailing comma and a skipped field leaves
                // no stray separator.
                if (writtenFields > 0) {
                    writer.append(",\n");
                }
                writer.append(fieldBuilder);
                writtenFields++;
            } catch (Exception e) {
                SecurityMod.LOGGER.error("Error saving '" + field.getName() + "': " + e.getMessage());
            }
        }

        writer.append("\n}\n");
        writer.flush();
        writer.close();
    }

    /**
     * Uses the same layout as save but without per-field comments. The version marker is the first
     * line inside the braces so loadVersionFrom can find it, and the saved values become the
     * previous defaults for the next merge.
     */
    private static void saveDefaults(File defaultsFile, Config source) throws IOException, IllegalAccessException {
        FileWriter writer = new FileWriter(defaultsFile);
        writer.append("{\n");

        // Version marker read back by loadVersionFrom
        writer.append("\t// _modVersion: ").append(getCurrentModVersion()).append("\n");

        Field[] fields = Config.class.getDeclaredFields();
        int writtenFields = 0;

        for (Field field : fields) {
            field.setAccessible(true);
            try {
                if (writtenFields > 0) {
                    writer.append(",\n");
                }

                writer.append(serializeField(field, source));
                writtenFields++;
            } catch (Exception e) {
                SecurityMod.LOGGER.error("Error saving defaults '" + field.getName() + "': " + e.getMessage());
            }
        }

        writer.append("\n}\n");
        writer.flush();
        writer.close();
    }
}
