/*
 * Builds and registers every block entity type the mod uses. registerBlockEntities first collects
 * the ModBlocks fields marked with AddOwnableBlockEntity, then binds all of those blocks to one
 * shared ownable type. It then binds each specialised type to its single block and stores each
 * result in a public static field. The block entity constructors read these fields, so the method
 * must run after ModBlocks is populated and before any of these entities are created.
 */
package com.zenvovan.security.block.entity;

import com.zenvovan.security.SecurityMod;
import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.core.annotation.AddOwnableBlockEntity;

import java.lang.reflect.Field;
import java.util.ArrayList;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public class ModBlockEntities {
    // blockentity
    public static class_2591<OwnableBlockEntity> OWNABLE_BLOCKENTITY;

    // custom blockentity
    public static class_2591<ReinforcedChestBlockEntity> REINFORCED_CHEST_BLOCKENTITY;
    public static class_2591<ReinforcedKeypadChestBlockEntity> REINFORCED_KEYPAD_CHEST_BLOCKENTITY;
    public static class_2591<ReinforcedRetinalChestBlockEntity> REINFORCED_RETINAL_CHEST_BLOCKENTITY;
    public static class_2591<KeypadBlockEntity> KEYPAD_BLOCKENTITY;
    public static class_2591<KeycardReaderBlockEntity> KEYCARD_READER_BLOCKENTITY;
    public static class_2591<AccessBlockEntity> ACCESS_BLOCKENTITY;
    public static class_2591<RetinalScannerBlockEntity> RETINAL_SCANNER_BLOCKENTITY;
    public static class_2591<ReinforcedRetinalDoorBlockEntity> REINFORCED_RETINAL_DOOR_BLOCKENTITY;
    public static class_2591<ReinforcedDispenserBlockEntity> REINFORCED_DISPENSER_BLOCKENTITY;
    public static class_2591<TeslaCoilBlockEntity> TESLA_COIL_BLOCKENTITY;

    /**
     * Each registration uses SecurityMod.createId for its id, so renaming one of these string ids
     * changes the key that saved worlds and other code look up.
     */
    public static void registerBlockEntities() {
        // collect blocks by annotation
        ArrayList<class_2248> blocks = new ArrayList<>();
        // getDeclaredFields also returns fields without the annotation, and those are skipped;
        // with no annotated fields the ownable type is built with an empty block array.
        for (Field field : ModBlocks.class.getDeclaredFields()) {
            try {
                if (field.isAnnotationPresent(AddOwnableBlockEntity.class)) {
                    // The get(null) call only works for static fields, and the cast needs each
                    // annotated field to hold a class_2248, or the loop throws.
                    class_2248 block = (class_2248) field.get(null);
                    blocks.add(block);
                }
            } catch (IllegalAccessException e) {
                // A field that cannot be accessed, such as a private annotated one, stops
                // registration with an unchecked exception instead of being silently skipped.
                throw new RuntimeException(e);
            }
        }

        // All annotated blocks share this one type, and OwnableBlockEntity::new supplies its
        // constructor, so these blocks carry only owner data and no custom behaviour.
        OWNABLE_BLOCKENTITY = class_2378.method_10230(class_7923.field_41181, SecurityMod.createId("ownable_blockentity"), FabricBlockEntityTypeBuilder.create(OwnableBlockEntity::new, blocks.toArray(new class_2248[0])).build());

        // From here on, each type is tied to exactly one ModBlocks field, so that field must
        // already be set when this line runs.
        REINFORCED_CHEST_BLOCKENTITY = class_2378.method_10230(class_7923.field_41181, SecurityMod.createId("reinforced_chest_blockentity"), FabricBlockEntityTypeBuilder.create(ReinforcedChestBlockEntity::new, ModBlocks.REINFORCED_CHEST).build());
        REINFORCED_KEYPAD_CHEST_BLOCKENTITY = class_2378.method_10230(class_7923.field_41181, SecurityMod.createId("reinforced_keypad_chest_blockentity"), FabricBlockEntityTypeBuilder.create(ReinforcedKeypadChestBlockEntity::new, ModBlocks.REINFORCED_KEYPAD_CHEST).build());
        REINFORCED_RETINAL_CHEST_BLOCKENTITY = class_2378.method_10230(class_7923.field_41181, SecurityMod.createId("reinforced_retinal_chest_blockentity"), FabricBlockEntityTypeBuilder.create(ReinforcedRetinalChestBlockEntity::new, ModBlocks.REINFORCED_RETINAL_CHEST).build());
        KEYPAD_BLOCKENTITY = class_2378.method_10230(class_7923.field_41181, SecurityMod.createId("keypad_blockentity"), FabricBlockEntityTypeBuilder.create(KeypadBlockEntity::new, ModBlocks.KEYPAD).build());
        KEYCARD_READER_BLOCKENTITY = class_2378.method_10230(class_7923.field_41181, SecurityMod.createId("keycard_reader_blockentity"), FabricBlockEntityTypeBuilder.create(KeycardReaderBlockEntity::new, ModBlocks.KEYCARD_READER).build());
        ACCESS_BLOCKENTITY = class_2378.method_10230(class_7923.field_41181, SecurityMod.createId("access_blockentity"), FabricBlockEntityTypeBuilder.create(AccessBlockEntity::new, ModBlocks.ACCESS_BLOCK).build());
        RETINAL_SCANNER_BLOCKENTITY = class_2378.method_10230(class_7923.field_41181, SecurityMod.createId("retinal_scanner_blockentity"), FabricBlockEntityTypeBuilder.create(RetinalScannerBlockEntity::new, ModBlocks.RETINAL_SCANNER).build());
        REINFORCED_RETINAL_DOOR_BLOCKENTITY = class_2378.method_10230(class_7923.field_41181, SecurityMod.createId("reinforced_retinal_door_blockentity"), FabricBlockEntityTypeBuilder.create(ReinforcedRetinalDoorBlockEntity::new, ModBlocks.REINFORCED_RETINAL_DOOR).build());
        REINFORCED_DISPENSER_BLOCKENTITY = class_2378.method_10230(class_7923.field_41181, SecurityMod.createId("reinforced_dispenser_blockentity"), FabricBlockEntityTypeBuilder.create(ReinforcedDispenserBlockEntity::new, ModBlocks.REINFORCED_DISPENSER).build());
        TESLA_COIL_BLOCKENTITY = class_2378.method_10230(class_7923.field_41181, SecurityMod.createId("tesla_coil_blockentity"), FabricBlockEntityTypeBuilder.create(TeslaCoilBlockEntity::new, ModBlocks.TESLA_COIL).build());
    }
}
