// Stand-in for Minecraft's Blocks (class_2246); not the real class.
package net.minecraft;

/**
 * Registers the listed blocks under minecraft ids when the class loads; most are plain blocks
 * carrying only hardness and resistance, lacking the block classes, states and shapes Minecraft
 * gives them.
 */
public class class_2246 {
    public static final class_2248 field_10124 = r("air", plain(air()));
    public static final class_2248 field_10218 = r("acacia_planks", plain(s(2.0F, 3.0F)));
    public static final class_2248 field_10148 = r("birch_planks", plain(s(2.0F, 3.0F)));
    /**
     * Slabs here are plain full blocks, without Minecraft's half-height shape, slab type or
     * waterlogged states.
     */
    public static final class_2248 field_10257 = r("birch_slab", plain(s(2.0F, 3.0F)));
    public static final class_2248 field_10458 = r("black_concrete", plain(s(1.8F, 1.8F)));
    public static final class_2248 field_10626 = r("black_terracotta", plain(s(1.25F, 4.2F)));
    public static final class_2248 field_10146 = r("black_wool", plain(s(0.8F, 0.8F)));
    public static final class_2248 field_10011 = r("blue_concrete", plain(s(1.8F, 1.8F)));
    public static final class_2248 field_10409 = r("blue_terracotta", plain(s(1.25F, 4.2F)));
    public static final class_2248 field_10514 = r("blue_wool", plain(s(0.8F, 0.8F)));
    public static final class_2248 field_10439 = r("brown_concrete", plain(s(1.8F, 1.8F)));
    public static final class_2248 field_10123 = r("brown_terracotta", plain(s(1.25F, 4.2F)));
    public static final class_2248 field_10113 = r("brown_wool", plain(s(0.8F, 0.8F)));
    public static final class_2248 field_10445 = r("cobblestone", plain(s(2.0F, 6.0F)));
    public static final class_2248 field_10308 = r("cyan_concrete", plain(s(1.8F, 1.8F)));
    public static final class_2248 field_10235 = r("cyan_terracotta", plain(s(1.25F, 4.2F)));
    public static final class_2248 field_10619 = r("cyan_wool", plain(s(0.8F, 0.8F)));
    public static final class_2248 field_10075 = r("dark_oak_planks", plain(s(2.0F, 3.0F)));
    public static final class_2248 field_10201 = r("diamond_block", plain(s(5.0F, 6.0F)));
    public static final class_2248 field_10566 = r("dirt", plain(s(0.5F, 0.5F)));
    public static final class_2248 field_10200 = r("dispenser", new class_2315(s(3.5F, 3.5F)));
    public static final class_2248 field_10234 = r("emerald_block", plain(s(5.0F, 6.0F)));
    /**
     * A plain block here, with no facing, lit state or block entity, unlike Minecraft's furnace.
     */
    public static final class_2248 field_10181 = r("furnace", plain(s(3.5F, 3.5F)));
    public static final class_2248 field_10033 = r("glass", plain(s(0.3F, 0.3F)));
    /**
     * A plain full block here, without the thin shape and connection states of Minecraft's pane.
     */
    public static final class_2248 field_10285 = r("glass_pane", plain(s(0.3F, 0.3F)));
    public static final class_2248 field_10219 = r("grass_block", plain(s(0.6F, 0.6F)));
    public static final class_2248 field_10038 = r("gray_concrete", plain(s(1.8F, 1.8F)));
    public static final class_2248 field_10349 = r("gray_terracotta", plain(s(1.25F, 4.2F)));
    public static final class_2248 field_10423 = r("gray_wool", plain(s(0.8F, 0.8F)));
    public static final class_2248 field_10367 = r("green_concrete", plain(s(1.8F, 1.8F)));
    public static final class_2248 field_10526 = r("green_terracotta", plain(s(1.25F, 4.2F)));
    public static final class_2248 field_10170 = r("green_wool", plain(s(0.8F, 0.8F)));
    /**
     * It has no collision but is never pressed and gives no power, unlike Minecraft's weighted
     * plate.
     */
    public static final class_2248 field_10582 = r("heavy_weighted_pressure_plate", plain(s(0.5F, 0.5F).method_9634()));
    public static final class_2248 field_10085 = r("iron_block", plain(s(5.0F, 6.0F)));
    public static final class_2248 field_10334 = r("jungle_planks", plain(s(2.0F, 3.0F)));
    public static final class_2248 field_10617 = r("jungle_slab", plain(s(2.0F, 3.0F)));
    /**
     * Lava is a plain block here, not a fluid block, so it has no level or flow, and the default
     * raycast counts it as a hit.
     */
    public static final class_2248 field_10164 = r("lava", plain(s(100.0F, 100.0F).method_9634().method_51371().method_51177()));
    public static final class_2248 field_10242 = r("light_blue_concrete", plain(s(1.8F, 1.8F)));
    public static final class_2248 field_10325 = r("light_blue_terracotta", plain(s(1.25F, 4.2F)));
    public static final class_2248 field_10294 = r("light_blue_wool", plain(s(0.8F, 0.8F)));
    public static final class_2248 field_10172 = r("light_gray_concrete", plain(s(1.8F, 1.8F)));
    public static final class_2248 field_10590 = r("light_gray_terracotta", plain(s(1.25F, 4.2F)));
    public static final class_2248 field_10222 = r("light_gray_wool", plain(s(0.8F, 0.8F)));
    public static final class_2248 field_10421 = r("lime_concrete", plain(s(1.8F, 1.8F)));
    public static final class_2248 field_10014 = r("lime_terracotta", plain(s(1.25F, 4.2F)));
    public static final class_2248 field_10028 = r("lime_wool", plain(s(0.8F, 0.8F)));
    public static final class_2248 field_10585 = r("magenta_concrete", plain(s(1.8F, 1.8F)));
    public static final class_2248 field_10015 = r("magenta_terracotta", plain(s(1.25F, 4.2F)));
    public static final class_2248 field_10215 = r("magenta_wool", plain(s(0.8F, 0.8F)));
    public static final class_2248 field_37577 = r("mangrove_planks", plain(s(2.0F, 3.0F)));
    public static final class_2248 field_10161 = r("oak_planks", plain(s(2.0F, 3.0F)));
    public static final class_2248 field_10119 = r("oak_slab", plain(s(2.0F, 3.0F)));
    public static final class_2248 field_10210 = r("orange_concrete", plain(s(1.8F, 1.8F)));
    public static final class_2248 field_10184 = r("orange_terracotta", plain(s(1.25F, 4.2F)));
    public static final class_2248 field_10095 = r("orange_wool", plain(s(0.8F, 0.8F)));
    public static final class_2248 field_10434 = r("pink_concrete", plain(s(1.8F, 1.8F)));
    public static final class_2248 field_10444 = r("pink_terracotta", plain(s(1.25F, 4.2F)));
    public static final class_2248 field_10459 = r("pink_wool", plain(s(0.8F, 0.8F)));
    public static final class_2248 field_10206 = r("purple_concrete", plain(s(1.8F, 1.8F)));
    public static final class_2248 field_10570 = r("purple_terracotta", plain(s(1.25F, 4.2F)));
    public static final class_2248 field_10259 = r("purple_wool", plain(s(0.8F, 0.8F)));
    public static final class_2248 field_10058 = r("red_concrete", plain(s(1.8F, 1.8F)));
    public static final class_2248 field_10328 = r("red_terracotta", plain(s(1.25F, 4.2F)));
    public static final class_2248 field_10314 = r("red_wool", plain(s(0.8F, 0.8F)));
    public static final class_2248 field_10002 = r("redstone_block", new class_2248(s(5.0F, 6.0F)) {
        protected boolean method_9506(class_2680 state) { return true; }

        protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) { return 15; }
    });
    public static final class_2248 field_10102 = r("sand", plain(s(0.5F, 0.5F)));
    public static final class_2248 field_9975 = r("spruce_planks", plain(s(2.0F, 3.0F)));
    public static final class_2248 field_10071 = r("spruce_slab", plain(s(2.0F, 3.0F)));
    public static final class_2248 field_10340 = r("stone", plain(s(1.5F, 6.0F)));
    public static final class_2248 field_10131 = r("stone_brick_slab", plain(s(2.0F, 6.0F)));
    public static final class_2248 field_10056 = r("stone_bricks", plain(s(1.5F, 6.0F)));
    public static final class_2248 field_10454 = r("stone_slab", plain(s(2.0F, 6.0F)));
    public static final class_2248 field_10415 = r("terracotta", plain(s(1.25F, 4.2F)));
    /**
     * Same as lava: a plain block, not a fluid block.
     */
    public static final class_2248 field_10382 = r("water", plain(s(100.0F, 100.0F).method_9634().method_51371().method_51177()));
    public static final class_2248 field_10107 = r("white_concrete", plain(s(1.8F, 1.8F)));
    public static final class_2248 field_10611 = r("white_terracotta", plain(s(1.25F, 4.2F)));
    public static final class_2248 field_10446 = r("white_wool", plain(s(0.8F, 0.8F)));
    public static final class_2248 field_10542 = r("yellow_concrete", plain(s(1.8F, 1.8F)));
    public static final class_2248 field_10143 = r("yellow_terracotta", plain(s(1.25F, 4.2F)));
    public static final class_2248 field_10490 = r("yellow_wool", plain(s(0.8F, 0.8F)));

    private static class_4970.class_2251 s(float hardness, float resistance) {
        return class_4970.class_2251.method_9637().method_9629(hardness, resistance);
    }

    private static class_4970.class_2251 air() {
        class_4970.class_2251 s = class_4970.class_2251.method_9637().method_9634().method_51371();
        s.air = true;
        return s;
    }

    private static class_2248 plain(class_4970.class_2251 settings) { return new class_2248(settings); }

    private static class_2248 r(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", id), block);
    }
}
