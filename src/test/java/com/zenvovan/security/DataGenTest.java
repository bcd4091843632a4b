/*
 * Runs the mod's data generator for real into the project's src/main/generated tree, then
 * spot-checks one file of each output kind: blockstate, block model, item model, loot table,
 * recipe and fluid tag. It then runs the door-model post-processor's main and checks that the
 * generated door models now carry the ambient-occlusion flag.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.datagen.ModDataGenerator;
import com.zenvovan.security.postprocessor.SecretDoorModelPostProcessor;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

import org.junit.jupiter.api.Test;

// The datagen entrypoint writes into src/main/generated, then SecretDoorModelPostProcessor edits the door models.
class DataGenTest {
    /**
     * The path is relative, so it resolves against the working directory; the test only finds the
     * files when run from the project root, and it overwrites what is there.
     */
    private static final Path OUT = Path.of("src/main/generated");

    private static String read(String file) throws IOException {
        return Files.readString(OUT.resolve(file));
    }

    @Test
    void datagenWritesEveryKindOfFileAndThePostProcessorAddsAmbientOcclusion() throws IOException {
        FabricDataGenerator generator = new FabricDataGenerator(OUT);
        new ModDataGenerator().onInitializeDataGenerator(generator);
        generator.run();

        assertTrue(read("assets/security/blockstates/reinforced_stone.json").contains("security:block/reinforced_stone"));
        assertTrue(read("assets/security/models/block/reinforced_stone.json").contains("security:block/cube_all_tinted"));
        assertTrue(read("assets/security/items/reinforced_door.json").contains("security:item/reinforced_door"));
        assertTrue(read("data/security/loot_table/blocks/reinforced_door.json").contains("\"half\": \"lower\""));
        assertTrue(read("data/security/recipe/keypad.json").contains("security:key_panel"));
        assertTrue(read("data/minecraft/tags/fluid/water.json").contains("security:fake_lava_flowing"));
        String door = "assets/security/models/block/oak_secret_door_top_right_open.json";
        // This is checked before post-processing, so the later asserts show that the processor
        // added the flag and the generator did not.
        assertTrue(read(door).contains("minecraft:block/oak_planks") && !read(door).contains("ambientocclusion"));

        // The processor gets no arguments and works on the same generated tree.
        SecretDoorModelPostProcessor.main(new String[0]);
        assertTrue(read(door).contains("\"ambientocclusion\":true"));
        // A second door variant is checked so the processor is shown to reach more than the one
        // model checked above.
        assertTrue(read("assets/security/models/block/stone_secret_door_bottom_left.json").contains("\"ambientocclusion\":true"));
    }
}
