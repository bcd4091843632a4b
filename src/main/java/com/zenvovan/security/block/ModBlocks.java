/*
 * Creates the blocks declared here and registers each one, with one block item per registerBlock
 * call, as static field initializers that run in declaration order the first time the class is
 * initialized. Each field goes through one of three registerBlock overloads, chosen by how many
 * arguments follow the name: a constructor taking settings only, one that also takes a base block
 * whose settings are copied, or one that also takes a base block and a class_8177 value. Every
 * overload builds settings keyed by the name, constructs the block, adds a block item to
 * BLOCK_ITEMS and passes the block to class_2378.method_10230. BaseReinforcedBlock instances from
 * the base-block overload are also recorded in two maps so callers can translate in either
 * direction. Calling registerBlocks is what triggers all of this.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.SecurityMod;
import com.zenvovan.security.core.annotation.AddOwnableBlockEntity;
import com.zenvovan.security.core.annotation.GenerateLoot;
import com.zenvovan.security.core.annotation.GenerateModel;
import com.zenvovan.security.core.annotation.GenerateSecretDoorModel;
import com.zenvovan.security.fluid.ModFluids;
import com.zenvovan.security.item.BaseReinforcedBlockItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8177;

/**
 * Every member is static. The maps and the list below are filled only as a side effect of
 * initializing the block fields, so they are complete only once class initialization has finished.
 */
public class ModBlocks {
    // Lookups between vanilla blocks and their reinforced counterparts
    private static final Map<class_2248, class_2248> VANILLA_TO_SECURITY = new LinkedHashMap<>();
    /**
     * This is the reverse of VANILLA_TO_SECURITY and is filled in the same branch of
     * registerBlock. If two reinforced blocks ever reported the same vanilla block,
     * VANILLA_TO_SECURITY would keep only the later one while this map would keep both. Its keys,
     * in insertion order, are what getSecurityBlocks exposes.
     */
    private static final Map<class_2248, class_2248> SECURITY_TO_VANILLA = new LinkedHashMap<>();
    /**
     * These three declarations must stay above every block field. Java runs static initializers in
     * textual order, and each registerBlock call writes to this list and the maps. A block field
     * placed above them would find them still null and fail class initialization with a
     * NullPointerException. The list receives one item per registerBlock call, in field order.
     */
    private static final ArrayList<class_1792> BLOCK_ITEMS = new ArrayList<>();

    /**
     * The annotations only mark the field and have no effect on what registerBlock does here.
     * BaseReinforcedBlock::new with a base block selects the BiFunction overload. The block is
     * therefore built from the base block's settings and, being a BaseReinforcedBlock, is put into
     * both lookup maps under whatever its getVanillaBlock returns.
     */
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_STONE = registerBlock("reinforced_stone", BaseReinforcedBlock::new, class_2246.field_10340);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_DIRT = registerBlock("reinforced_dirt", BaseReinforcedBlock::new, class_2246.field_10566);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_IRON_BLOCK = registerBlock("reinforced_iron_block", BaseReinforcedBlock::new, class_2246.field_10085);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_SAND = registerBlock("reinforced_sand", BaseReinforcedBlock::new, class_2246.field_10102);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_COBBLESTONE = registerBlock("reinforced_cobblestone", BaseReinforcedBlock::new, class_2246.field_10445);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_OAK_PLANKS = registerBlock("reinforced_oak_planks", BaseReinforcedBlock::new, class_2246.field_10161);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_SPRUCE_PLANKS = registerBlock("reinforced_spruce_planks", BaseReinforcedBlock::new, class_2246.field_9975);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_BIRCH_PLANKS = registerBlock("reinforced_birch_planks", BaseReinforcedBlock::new, class_2246.field_10148);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_JUNGLE_PLANKS = registerBlock("reinforced_jungle_planks", BaseReinforcedBlock::new, class_2246.field_10334);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_ACACIA_PLANKS = registerBlock("reinforced_acacia_planks", BaseReinforcedBlock::new, class_2246.field_10218);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_DARK_OAK_PLANKS = registerBlock("reinforced_dark_oak_planks", BaseReinforcedBlock::new, class_2246.field_10075);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_MANGROVE_PLANKS = registerBlock("reinforced_mangrove_planks", BaseReinforcedBlock::new, class_2246.field_37577);
    /**
     * Field order in this run of wool, terracotta and concrete blocks is also the iteration order
     * of getSecurityBlocks and of their items in getBlockItems. Both collections are appended to
     * as each initializer runs, and LinkedHashMap keeps insertion order.
     */
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_WHITE_WOOL = registerBlock("reinforced_white_wool", BaseReinforcedBlock::new, class_2246.field_10446);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_LIGHT_GRAY_WOOL = registerBlock("reinforced_light_gray_wool", BaseReinforcedBlock::new, class_2246.field_10222);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_GRAY_WOOL = registerBlock(
            "reinforced_gray_wool", BaseReinforcedBlock::new, class_2246.field_10423
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_BLACK_WOOL = registerBlock(
            "reinforced_black_wool", BaseReinforcedBlock::new, class_2246.field_10146
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_BROWN_WOOL = registerBlock(
            "reinforced_brown_wool", BaseReinforcedBlock::new, class_2246.field_10113
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_RED_WOOL = registerBlock("reinforced_red_wool", BaseReinforcedBlock::new, class_2246.field_10314);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_ORANGE_WOOL = registerBlock("reinforced_orange_wool", BaseReinforcedBlock::new, class_2246.field_10095);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_YELLOW_WOOL = registerBlock("reinforced_yellow_wool", BaseReinforcedBlock::new, class_2246.field_10490);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_LIME_WOOL = registerBlock("reinforced_lime_wool", BaseReinforcedBlock::new, class_2246.field_10028);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_GREEN_WOOL = registerBlock("reinforced_green_wool", BaseReinforcedBlock::new, class_2246.field_10170);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_CYAN_WOOL = registerBlock("reinforced_cyan_wool", BaseReinforcedBlock::new, class_2246.field_10619);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_LIGHT_BLUE_WOOL = registerBlock("reinforced_light_blue_wool", BaseReinforcedBlock::new, class_2246.field_10294);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_BLUE_WOOL = registerBlock("reinforced_blue_wool", BaseReinforcedBlock::new, class_2246.field_10514);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_PURPLE_WOOL = registerBlock("reinforced_purple_wool", BaseReinforcedBlock::new, class_2246.field_10259);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_MAGENTA_WOOL = registerBlock("reinforced_magenta_wool", BaseReinforcedBlock::new, class_2246.field_10215);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_PINK_WOOL = registerBlock("reinforced_pink_wool", BaseReinforcedBlock::new, class_2246.field_10459);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_TERRACOTTA = registerBlock("reinforced_terracotta", BaseReinforcedBlock::new, class_2246.field_10415);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_WHITE_TERRACOTTA = registerBlock("reinforced_white_terracotta", BaseReinforcedBlock::new, class_2246.field_10611);
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_LIGHT_GRAY_TERRACOTTA = registerBlock(
            "reinforced_light_gray_terracotta", BaseReinforcedBlock::new, class_2246.field_10590
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_GRAY_TERRACOTTA = registerBlock(
            "reinforced_gray_terracotta", BaseReinforcedBlock::new, class_2246.field_10349
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_BLACK_TERRACOTTA = registerBlock(
            "reinforced_black_terracotta", BaseReinforcedBlock::new, class_2246.field_10626
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_BROWN_TERRACOTTA = registerBlock(
            "reinforced_brown_terracotta", BaseReinforcedBlock::new, class_2246.field_10123
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_RED_TERRACOTTA = registerBlock(
            "reinforced_red_terracotta", BaseReinforcedBlock::new, class_2246.field_10328
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_ORANGE_TERRACOTTA = registerBlock(
            "reinforced_orange_terracotta", BaseReinforcedBlock::new, class_2246.field_10184
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_YELLOW_TERRACOTTA = registerBlock(
            "reinforced_yellow_terracotta", BaseReinforcedBlock::new, class_2246.field_10143
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_LIME_TERRACOTTA = registerBlock(
            "reinforced_lime_terracotta", BaseReinforcedBlock::new, class_2246.field_10014
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_GREEN_TERRACOTTA = registerBlock(
            "reinforced_green_terracotta", BaseReinforcedBlock::new, class_2246.field_10526
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_CYAN_TERRACOTTA = registerBlock(
            "reinforced_cyan_terracotta", BaseReinforcedBlock::new, class_2246.field_10235
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_LIGHT_BLUE_TERRACOTTA = registerBlock(
            "reinforced_light_blue_terracotta", BaseReinforcedBlock::new, class_2246.field_10325
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_BLUE_TERRACOTTA = registerBlock(
            "reinforced_blue_terracotta", BaseReinforcedBlock::new, class_2246.field_10409
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_PURPLE_TERRACOTTA = registerBlock(
            "reinforced_purple_terracotta", BaseReinforcedBlock::new, class_2246.field_10570
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_MAGENTA_TERRACOTTA = registerBlock(
            "reinforced_magenta_terracotta", BaseReinforcedBlock::new, class_2246.field_10015
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_PINK_TERRACOTTA = registerBlock(
            "reinforced_pink_terracotta", BaseReinforcedBlock::new, class_2246.field_10444
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_WHITE_CONCRETE = registerBlock(
            "reinforced_white_concrete", BaseReinforcedBlock::new, class_2246.field_10107
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_LIGHT_GRAY_CONCRETE = registerBlock(
            "reinforced_light_gray_concrete", BaseReinforcedBlock::new, class_2246.field_10172
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_GRAY_CONCRETE = registerBlock(
            "reinforced_gray_concrete", BaseReinforcedBlock::new, class_2246.field_10038
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_BLACK_CONCRETE = registerBlock(
            "reinforced_black_concrete", BaseReinforcedBlock::new, class_2246.field_10458
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_BROWN_CONCRETE = registerBlock(
            "reinforced_brown_concrete", BaseReinforcedBlock::new, class_2246.field_10439
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_RED_CONCRETE = registerBlock(
            "reinforced_red_concrete", BaseReinforcedBlock::new, class_2246.field_10058
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_ORANGE_CONCRETE = registerBlock(
            "reinforced_orange_concrete", BaseReinforcedBlock::new, class_2246.field_10210
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_YELLOW_CONCRETE = registerBlock(
            "reinforced_yellow_concrete", BaseReinforcedBlock::new, class_2246.field_10542
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_LIME_CONCRETE = registerBlock(
            "reinforced_lime_concrete", BaseReinforcedBlock::new, class_2246.field_10421
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_GREEN_CONCRETE = registerBlock(
            "reinforced_green_concrete", BaseReinforcedBlock::new, class_2246.field_10367
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_CYAN_CONCRETE = registerBlock(
            "reinforced_cyan_concrete", BaseReinforcedBlock::new, class_2246.field_10308
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_LIGHT_BLUE_CONCRETE = registerBlock(
            "reinforced_light_blue_concrete", BaseReinforcedBlock::new, class_2246.field_10242
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_BLUE_CONCRETE = registerBlock(
            "reinforced_blue_concrete", BaseReinforcedBlock::new, class_2246.field_10011
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_PURPLE_CONCRETE = registerBlock(
            "reinforced_purple_concrete", BaseReinforcedBlock::new, class_2246.field_10206
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_MAGENTA_CONCRETE = registerBlock(
            "reinforced_magenta_concrete", BaseReinforcedBlock::new, class_2246.field_10585
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_PINK_CONCRETE = registerBlock(
            "reinforced_pink_concrete", BaseReinforcedBlock::new, class_2246.field_10434
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_DIAMOND_BLOCK = registerBlock(
            "reinforced_diamond_block", BaseReinforcedBlock::new, class_2246.field_10201
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_EMERALD_BLOCK = registerBlock(
            "reinforced_emerald_block", BaseReinforcedBlock::new, class_2246.field_10234
    );
    @GenerateModel
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_GLASS = registerBlock(
            "reinforced_glass", BaseReinforcedBlock::new, class_2246.field_10033
    );
    /**
     * This uses the settings-only overload, so nothing is taken from another block and the lookup
     * maps are not touched, whatever class ReinforcedTrapdoorBlock extends.
     */
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_TRAPDOOR = registerBlock(
            "reinforced_trapdoor", ReinforcedTrapdoorBlock::new
    );
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_DOOR = registerBlock(
            "reinforced_door", ReinforcedDoorBlock::new
    );
    @GenerateLoot
    public static final class_2248 REINFORCED_RETINAL_DOOR = registerBlock(
            "reinforced_retinal_door", ReinforcedRetinalDoorBlock::new
    );
    @GenerateLoot
    public static final class_2248 REINFORCED_CHEST = registerBlock(
            "reinforced_chest", ReinforcedChestBlock::new
    );
    @GenerateLoot
    public static final class_2248 REINFORCED_KEYPAD_CHEST = registerBlock(
            "reinforced_keypad_chest", ReinforcedKeypadChestBlock::new
    );
    @GenerateLoot
    public static final class_2248 REINFORCED_RETINAL_CHEST = registerBlock(
            "reinforced_retinal_chest", ReinforcedRetinalChestBlock::new
    );
    @GenerateLoot
    public static final class_2248 KEYPAD = registerBlock(
            "keypad", KeypadBlock::new
    );
    @GenerateLoot
    public static final class_2248 KEYPAD_FRAME = registerBlock(
            "keypad_frame", KeypadFrameBlock::new
    );
    @GenerateLoot
    public static final class_2248 KEY_PANEL = registerBlock(
            "key_panel", KeyPanelBlock::new
    );
    @GenerateLoot
    public static final class_2248 KEYCARD_READER = registerBlock(
            "keycard_reader", KeycardReaderBlock::new
    );
    @GenerateLoot
    public static final class_2248 ACCESS_BLOCK = registerBlock("access_block", AccessBlock::new);
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 RETINAL_SCANNER = registerBlock("retinal_scanner", RetinalScannerBlock::new);
    @AddOwnableBlockEntity
    public static final class_2248 MINE = registerBlock("mine", MineBlock::new);

    /**
     * DisguisedMineBlock::new goes through the BiFunction overload with the same class_2246 field
     * that REINFORCED_STONE uses. Suppose it were a BaseReinforcedBlock whose getVanillaBlock
     * matched REINFORCED_STONE's. Its later put would then make VANILLA_TO_SECURITY point at the
     * mine instead.
     */
    @GenerateModel
    @AddOwnableBlockEntity
    public static final class_2248 STONE_MINE = registerBlock("stone_mine", DisguisedMineBlock::new, class_2246.field_10340);
    @GenerateModel
    @AddOwnableBlockEntity
    public static final class_2248 DIRT_MINE = registerBlock("dirt_mine", DisguisedMineBlock::new,class_2246.field_10566);
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 FURNACE_MINE = registerBlock("furnace_mine", FurnaceMineBlock::new);
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 ALARM = registerBlock("alarm", AlarmBlock::new);
    @GenerateLoot
    public static final class_2248 SPIKES = registerBlock("spikes", SpikesBlock::new);
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_LEVER = registerBlock("reinforced_lever", ReinforcedLeverBlock::new);
    /**
     * All eight buttons share ReinforcedButtonBlock::new and the settings-only overload. Nothing
     * in this file tells them apart except the name, which becomes their block id, item id and
     * registry keys.
     */
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_STONE_BUTTON = registerBlock("reinforced_stone_button", ReinforcedButtonBlock::new);
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_OAK_BUTTON = registerBlock("reinforced_oak_button", ReinforcedButtonBlock::new);
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_SPRUCE_BUTTON = registerBlock("reinforced_spruce_button", ReinforcedButtonBlock::new);
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_BIRCH_BUTTON = registerBlock("reinforced_birch_button", ReinforcedButtonBlock::new);
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_JUNGLE_BUTTON = registerBlock("reinforced_jungle_button", ReinforcedButtonBlock::new);
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_ACACIA_BUTTON = registerBlock("reinforced_acacia_button", ReinforcedButtonBlock::new);
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_DARK_OAK_BUTTON = registerBlock("reinforced_dark_oak_button", ReinforcedButtonBlock::new);
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 REINFORCED_MANGROVE_BUTTON = registerBlock("reinforced_mangrove_button", ReinforcedButtonBlock::new);
    @GenerateModel
    public static final class_2248 PITFALL_TRAP = registerBlock("pitfall_trap", PitfallTrapBlock::new);
    /**
     * This is the only pitfall trap with no annotation. Like PITFALL_TRAP it uses the
     * settings-only overload, while the variants below pass a base block. Because
     * PitfallTrapBlock::new converts to both Function and BiFunction here, its constructors must
     * fit both shapes.
     */
    public static final class_2248 GRASS_PITFALL_TRAP = registerBlock("grass_pitfall_trap", PitfallTrapBlock::new);
    @GenerateModel
    public static final class_2248 STONE_PITFALL_TRAP = registerBlock("stone_pitfall_trap", PitfallTrapBlock::new, class_2246.field_10340);
    @GenerateModel
    public static final class_2248 STONE_BRICKS_PITFALL_TRAP = registerBlock("stone_bricks_pitfall_trap", PitfallTrapBlock::new, class_2246.field_10056);
    @GenerateModel
    public static final class_2248 DIRT_PITFALL_TRAP = registerBlock("dirt_pitfall_trap", PitfallTrapBlock::new, class_2246.field_10566);
    @GenerateModel
    public static final class_2248 OAK_PITFALL_TRAP = registerBlock("oak_pitfall_trap", PitfallTrapBlock::new, class_2246.field_10161);
    @GenerateModel
    public static final class_2248 SPRUCE_PITFALL_TRAP = registerBlock("spruce_pitfall_trap", PitfallTrapBlock::new, class_2246.field_9975);
    @GenerateModel
    public static final class_2248 BIRCH_PITFALL_TRAP = registerBlock("birch_pitfall_trap", PitfallTrapBlock::new, class_2246.field_10148);
    @GenerateModel
    public static final class_2248 JUNGLE_PITFALL_TRAP = registerBlock("jungle_pitfall_trap", PitfallTrapBlock::new, class_2246.field_10334);
    @GenerateLoot
    public static final class_2248 REINFORCED_DISPENSER = registerBlock("reinforced_dispenser", ReinforcedDispenserBlock::new);
    /**
     * Passing a class_8177 value selects the four-argument overload. The stone and cobblestone
     * secret doors share one class_8177 value and the oak door uses another. None of the secret
     * doors enters the lookup maps.
     */
    @GenerateLoot
    @GenerateSecretDoorModel
    public static final class_2248 STONE_SECRET_DOOR = registerBlock("stone_secret_door", SecretDoorBlock::new, class_2246.field_10340, class_8177.field_42821);
    @GenerateLoot
    @GenerateSecretDoorModel
    public static final class_2248 COBBLESTONE_SECRET_DOOR = registerBlock("cobblestone_secret_door", SecretDoorBlock::new, class_2246.field_10445, class_8177.field_42821);
    @GenerateLoot
    @GenerateSecretDoorModel
    public static final class_2248 OAK_SECRET_DOOR = registerBlock("oak_secret_door", SecretDoorBlock::new, class_2246.field_10161, class_8177.field_42823);
    @GenerateLoot
    public static final class_2248 TESLA_COIL = registerBlock("tesla_coil", TeslaCoilBlock::new);
    // Fluid blocks are registered without a block item
    public static final class_2248 FAKE_LAVA_BLOCK =
            class_2378.method_10230(
                    class_7923.field_41175,
                    SecurityMod.createId("fake_lava_block"),
                    new FakeLavaBlock(
                            ModFluids.FAKE_LAVA_STILL,
                            class_4970.class_2251.method_9630(class_2246.field_10164)
                                    .method_51371()
                                    .method_51177()
                                    .method_63500(
                                            class_5321.method_29179(
                                                    class_7924.field_41254,
                                                    SecurityMod.createId("fake_lava_block")
                                            )
                                    )
                    ) {}
            );
    /**
     * This is built the same way as FAKE_LAVA_BLOCK: it bypasses registerBlock, so it gets neither
     * a BLOCK_ITEMS entry nor a lookup-map entry. The name string has to be repeated identically
     * for the settings key and the registry id. Reading ModFluids.FAKE_WATER_STILL here makes Java
     * initialize ModFluids first if it hasn't been, so that field must be set by then. The
     * trailing {} makes this an anonymous subclass of FakeWaterBlock rather than a direct
     * instance.
     */
    public static final class_2248 FAKE_WATER_BLOCK =
            class_2378.method_10230(
                    class_7923.field_41175,
                    SecurityMod.createId("fake_water_block"),
                    new FakeWaterBlock(
                            ModFluids.FAKE_WATER_STILL,
                            class_4970.class_2251.method_9630(class_2246.field_10382)
                                    .method_51371()
                                    .method_51177()
                                    .method_63500(
                                            class_5321.method_29179(
                                                    class_7924.field_41254,
                                                    SecurityMod.createId("fake_water_block")
                                            )
                                    )
                    ) {}
            );
    /**
     * This is the last registerBlock call in declaration order, so its item is the final entry of
     * BLOCK_ITEMS.
     */
    @GenerateLoot
    @AddOwnableBlockEntity
    public static final class_2248 SECURITY_CAMERA = registerBlock("security_camera", SecurityCameraBlock::new);

    /**
     * Settings start from method_9637 with only a registry key added, so nothing is inherited from
     * another block. The item is created and added to BLOCK_ITEMS before the block is passed to
     * method_10230. The static field then holds whatever that call returns.
     */
    private static class_2248 registerBlock(String name, Function<class_4970.class_2251, class_2248> func) {
        // The key here and the id in the method_10230 call both come from
        // SecurityMod.createId(name), so one name string drives the block key, the item key and
        // the registration id. A repeated name would reuse the same id.
        class_2248 block = func.apply(class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, SecurityMod.createId(name))));
        BLOCK_ITEMS.add(registerBlockItem(name, block));
        return class_2378.method_10230(class_7923.field_41175, SecurityMod.createId(name), block);
    }

    // Copies the settings of the given vanilla block; reinforced blocks are also recorded in the lookup maps
    private static class_2248 registerBlock(String name, BiFunction<class_4970.class_2251, class_2248, class_2248> func, class_2248 baseBlock) {
        // baseBlock is used twice, as the source of the settings and as the constructor's second
        // argument. The constructed block therefore receives the same block its settings came
        // from.
        class_2248 block = func.apply(class_4970.class_2251.method_9630(baseBlock).method_63500(class_5321.method_29179(class_7924.field_41254, SecurityMod.createId(name))), baseBlock);
        BLOCK_ITEMS.add(registerBlockItem(name, block));
        // The map keys come from getVanillaBlock(), not from baseBlock directly. Only
        // BaseReinforcedBlock values are ever stored, which is why the cast in getReinforcedBlock
        // cannot fail. For example, REINFORCED_STONE passes this test and adds one pair to each
        // map. A block from this overload that is not a BaseReinforcedBlock only gets its item.
        if (block instanceof BaseReinforcedBlock reinforcedBlock) {
            // Map.put replaces an existing value. If two reinforced blocks report the same vanilla
            // block, getReinforcedBlock returns the one declared later.
            VANILLA_TO_SECURITY.put(reinforcedBlock.getVanillaBlock(), reinforcedBlock);
            SECURITY_TO_VANILLA.put(reinforcedBlock, reinforcedBlock.getVanillaBlock());
        }
        // The maps and BLOCK_ITEMS store the object returned by func.apply, while the static field
        // stores the value returned by method_10230.
        return class_2378.method_10230(class_7923.field_41175, SecurityMod.createId(name), block);
    }

    // Takes only hardness and blast resistance from the given vanilla block
    private static class_2248 registerBlock(String name, TriFunction<class_4970.class_2251, class_2248, class_8177, class_2248> func, class_2248 baseBlock, class_8177 blockSetType) {
        // Unlike the BiFunction overload, settings are not copied from baseBlock. Only the two
        // values read by method_36555 and method_9520 are passed on through method_9629, and then
        // the registry key is added.
        class_4970.class_2251 settings= class_4970.class_2251.method_9637()
                .method_9629(baseBlock.method_36555(), baseBlock.method_9520())
                .method_63500(class_5321.method_29179(class_7924.field_41254, SecurityMod.createId(name)));
        // baseBlock and blockSetType reach the constructor unchanged, in the order TriFunction
        // declares. The result is never tested for BaseReinforcedBlock, so blocks from this
        // overload never appear in the lookup maps or getSecurityBlocks.
        class_2248 block = func.apply(settings,baseBlock,blockSetType);
        BLOCK_ITEMS.add(registerBlockItem(name, block));
        return class_2378.method_10230(class_7923.field_41175, SecurityMod.createId(name), block);
    }


    /**
     * The body only logs. Calling any static method of ModBlocks makes Java initialize the class
     * first, and that runs every field initializer above and thus every registration. Class
     * initialization happens once, so later calls only log again.
     */
    public static void registerBlocks() {
        SecurityMod.LOGGER.info("Registering Mod Blocks for security");
    }

    /**
     * Every block registered through registerBlock gets a BaseReinforcedBlockItem, whatever the
     * block's class. The item is registered in class_7923.field_41178 under the block's id, and
     * its settings are keyed by that id in class_7924.field_41197. This runs before the block is
     * registered, so the item wraps the object from func.apply.
     */
    private static class_1792 registerBlockItem(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41178, SecurityMod.createId(name),
                new BaseReinforcedBlockItem(block, new class_1792.class_1793().method_63686(
                        class_5321.method_29179(class_7924.field_41197, SecurityMod.createId(name)))));
    }

    /**
     * Returns null when no reinforced block recorded that vanilla block, including for a null
     * argument, since LinkedHashMap.get(null) just finds no entry. The cast is safe only because
     * the BiFunction overload stores nothing but BaseReinforcedBlock values.
     */
    public static BaseReinforcedBlock getReinforcedBlock(class_2248 vanillaBlock) {
        return (BaseReinforcedBlock) VANILLA_TO_SECURITY.get(vanillaBlock);
    }

    /**
     * Returns null for a reinforced block that was not registered through the BiFunction overload.
     * The parameter type alone does not guarantee an entry.
     */
    public static class_2248 getVanillaBlock(BaseReinforcedBlock reinforcedBlock) {
        return SECURITY_TO_VANILLA.get(reinforcedBlock);
    }

    /**
     * Returns the list field itself rather than a copy, so a caller that changes it changes what
     * every other caller sees. The entries follow field declaration order.
     */
    public static ArrayList<class_1792> getBlockItems() {
        return BLOCK_ITEMS;
    }

    /**
     * Returns a live keySet view of SECURITY_TO_VANILLA, in declaration order. It leaves out the
     * settings-only and four-argument blocks as well as the fluid blocks. Removing an element
     * through the view drops the pair from SECURITY_TO_VANILLA but leaves VANILLA_TO_SECURITY
     * unchanged.
     */
    public static Collection<class_2248> getSecurityBlocks() {
        return SECURITY_TO_VANILLA.keySet();
    }
    @FunctionalInterface
    private interface TriFunction<A, B, C, R> {
        /**
         * The parameter names record the order registerBlock passes arguments in: settings, then
         * the base block, then the class_8177 value. Any constructor reference used with it must
         * accept them in that order.
         */
        R apply(A settings, B vanillaBlock, C blockSetType);
    }
}
