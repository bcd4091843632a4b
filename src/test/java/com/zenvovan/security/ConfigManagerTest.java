/*
 * Tests the config manager against a throwaway config directory. Before each test the Fabric
 * config-dir property is pointed at a JUnit temp folder. The test then runs the manager, edits the
 * written user file and defaults file as plain text, and runs the manager again to stand for a
 * restart or an upgrade. The static CONFIG and the property are saved first and put back after
 * each test, so other test classes keep the config they expect.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.config.Config;
import com.zenvovan.security.config.ConfigManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// ConfigManager — first start writes both files, edits survive a restart, a version change merges.
class ConfigManagerTest {
    /**
     * JUnit makes a fresh directory for each test and deletes it afterwards, so every test starts
     * with no config files.
     */
    @TempDir
    Path dir;
    private Config savedConfig;
    /**
     * Holds the property's earlier value, or null if it was unset; restore() uses this to choose
     * between clearing and resetting.
     */
    private String savedDir;
    private Path config, defaults;

    @BeforeEach
    void useTempConfigDir() {
        savedConfig = ConfigManager.CONFIG;
        // System.setProperty returns the old value, so this one call both redirects the config dir
        // and captures what to restore; the two paths below are resolved only after the redirect.
        savedDir = System.setProperty("fabric.configDir", dir.toString());
        config = FabricLoader.getInstance().getConfigDir().resolve("security.json5");
        defaults = FabricLoader.getInstance().getConfigDir().resolve("security_defaults.json5");
    }

    @AfterEach
    void restore() {
        // Clearing is needed here because System.setProperty throws NullPointerException on a null
        // value.
        if (savedDir == null) System.clearProperty("fabric.configDir");
        else System.setProperty("fabric.configDir", savedDir);
        // init replaces the static CONFIG, so without this later tests would see values loaded
        // from this test's deleted files.
        ConfigManager.CONFIG = savedConfig;
    }

    /**
     * If the expected text is absent, the assert fails and shows the whole file, instead of
     * silently rewriting an unchanged file.
     */
    private static void edit(Path file, String from, String to) throws IOException {
        String text = Files.readString(file);
        assertTrue(text.contains(from), from + " not in " + text);
        Files.writeString(file, text.replace(from, to));
    }

    @Test
    void firstStartWritesFilesAndEditsSurviveARestart() throws IOException {
        // The temp dir is empty here, so this no-argument init is a first start and has to create
        // both files.
        ConfigManager.init();
        String written = Files.readString(config);
        assertTrue(written.contains("// Highlight reinforced blocks with a darker tint"), written);
        assertTrue(Files.readString(defaults).contains("// _modVersion: 1.0.0"));
        assertFalse(Files.readString(defaults).contains("// Highlight"));

        edit(config, "\"maskCodes\": false", "\"maskCodes\": true");
        edit(config, "\"bannedRecipes\": []", "\"bannedRecipes\": [\"minecraft:stone\", \"minecraft:dirt\"]");
        // The untouched autolock value must still load as its default of 60 after the reload.
        ConfigManager.init(config);
        assertTrue(ConfigManager.CONFIG.maskCodes);
        assertEquals(List.of("minecraft:stone", "minecraft:dirt"), ConfigManager.CONFIG.bannedRecipes);
        assertEquals(60, ConfigManager.CONFIG.keypadBlockAutolockTime);
    }

    @Test
    void versionChangeKeepsEditedValuesAndTakesNewDefaults() throws IOException {
        ConfigManager.init();
        // the previous version had other defaults: autolock 40 (left untouched by the user), maskCodes false (edited)
        edit(defaults, "// _modVersion: 1.0.0", "// _modVersion: 0.9.0");
        // Both files get 40, so the user's value equals the old default and counts as unedited;
        // maskCodes changes only in the user file, so it differs from the old default false and
        // counts as edited.
        edit(defaults, "\"keypadBlockAutolockTime\": 60", "\"keypadBlockAutolockTime\": 40");
        edit(config, "\"keypadBlockAutolockTime\": 60", "\"keypadBlockAutolockTime\": 40");
        edit(config, "\"maskCodes\": false", "\"maskCodes\": true");

        // The marker now reads 0.9.0 rather than 1.0.0. The test expects autolock 40 to take the
        // new default 60, maskCodes true to be kept, both to be written back, and the marker to be
        // updated.
        ConfigManager.init(config);
        assertEquals(60, ConfigManager.CONFIG.keypadBlockAutolockTime);
        assertTrue(ConfigManager.CONFIG.maskCodes);
        assertTrue(Files.readString(config).contains("\"keypadBlockAutolockTime\": 60"));
        assertTrue(Files.readString(config).contains("\"maskCodes\": true"));
        assertTrue(Files.readString(defaults).contains("// _modVersion: 1.0.0"));
    }
}
