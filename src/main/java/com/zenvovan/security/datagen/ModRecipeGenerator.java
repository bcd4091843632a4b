/*
 * Declares the mod's crafting recipes for data generation by subclassing FabricRecipeProvider. The
 * provider's only real work is in method_62766, which wraps the given lookup and exporter in an
 * anonymous class_2446 whose method_10419 builds every recipe as a fluent chain. Each chain picks
 * a builder: method_62746 or method_62747 take row strings whose characters are bound to
 * ingredients, and method_62749 takes a plain list of ingredients. Each chain then adds one or
 * more pairs built from method_32807 and method_10426, and ends with method_10431 or method_36443.
 * Several outputs made here are fed back in as ingredients of later recipes, so the recipes form
 * dependency chains.
 */
package com.zenvovan.security.datagen;

import com.zenvovan.security.SecurityMod;
import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2446;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

/**
 * Provider registered for data generation; the Environment annotation limits the class to the
 * client environment, so it is not loaded on a dedicated server.
 */
@Environment(EnvType.CLIENT)
public class ModRecipeGenerator extends FabricRecipeProvider {
    /**
     * Keeps no state of its own and hands both arguments to FabricRecipeProvider; the future has
     * the same class_7225.class_7874 type that method_62766 later receives as wrapperLookup.
     */
    public ModRecipeGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Returns a fixed label, so it is the same on every call whatever recipes are produced.
     */
    @Override
    public String method_10321() {
        return "SecurityRecipeProvider";
    }

    /**
     * Builds a new anonymous generator on each call and binds it to the given wrapperLookup and
     * exporter; the recipes are not built here but later, when method_10419 runs on the returned
     * object.
     */
    @Override
    protected class_2446 method_62766(class_7225.class_7874 wrapperLookup, class_8790 exporter) {
        // The anonymous subclass gives the recipe chains in method_10419 direct access to
        // inherited helpers such as method_62746, method_32807 and the field_53721 field, without
        // qualifying them.
        return new class_2446(wrapperLookup, exporter) {
            // Each statement builds one recipe from scratch, and none reads another's builder. The
            // order of statements is therefore free, and an ingredient such as ModItems.COIL may
            // be used before the statement that defines its own recipe. In a pattern, a space is
            // an empty cell and every other character must be bound by method_10434. Pattern
            // chains add pairs with method_10429, while list chains use method_10442.
            @Override
            public void method_10419() {
                // Two one-character rows make a grid one cell wide and two tall. That costs two of
                // class_1802.field_8620 per stick, and the pair keys on that same item. The output
                // is used as an ingredient by the second-level reinforcer, the wire tool, the
                // hinge, the camera and the lever.
                method_62746(class_7800.field_40634, ModItems.IRON_STICK)
                        .method_10439("I")
                        .method_10439("I")
                        .method_10434('I', class_1802.field_8620)
                        .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                        .method_10431(field_53721);

                // Same one-by-two shape as the iron stick, but built from class_1802.field_22020;
                // the only recipe here that uses its output is the third-level reinforcer.
                method_62746(class_7800.field_40634, ModItems.NETHERITE_STICK)
                        .method_10439("N")
                        .method_10439("N")
                        .method_10434('N', class_1802.field_22020)
                        .method_10429(method_32807(class_1802.field_22020), method_10426(class_1802.field_22020))
                        .method_10431(field_53721);

                // Fills five of the nine cells along a diagonal: S at the bottom left, R in the
                // centre, D at the top middle and middle right, and G at the top right. One craft
                // therefore takes two D items and one each of G, R and S.
                method_62746(class_7800.field_40638, ModItems.BLOCK_REINFORCER_LVL1)
                        .method_10439(" DG")
                        .method_10439(" RD")
                        .method_10439("S  ")
                        .method_10434('G', class_1802.field_8280)
                        .method_10434('D', class_1802.field_8477)
                        .method_10434('R', class_1802.field_8793)
                        .method_10434('S', class_1802.field_8600)
                        .method_10429(method_32807(class_1802.field_8477), method_10426(class_1802.field_8477))
                        .method_10431(field_53721);

                // Keeps the first-level grid exactly but binds its letters to stronger parts. S is
                // the IRON_STICK output of the recipe above, so a player must craft sticks first;
                // the pair still keys on class_1802.field_8477, as the first level does.
                method_62746(class_7800.field_40638, ModItems.BLOCK_REINFORCER_LVL2)
                        .method_10439(" DG")
                        .method_10439(" RD")
                        .method_10439("S  ")
                        .method_10434('G', ModBlocks.REINFORCED_GLASS)
                        .method_10434('D', ModBlocks.REINFORCED_DIAMOND_BLOCK)
                        .method_10434('R', class_2246.field_10002)
                        .method_10434('S', ModItems.IRON_STICK)
                        .method_10429(method_32807(class_1802.field_8477), method_10426(class_1802.field_8477))
                        .method_10431(field_53721);

                // Same five-cell diagonal with the letters moved: S sits at the top right and E
                // fills the two cells the D items held before. The handle cell N is the
                // NETHERITE_STICK output, so this recipe sits on the netherite stick chain.
                method_62746(class_7800.field_40638, ModItems.BLOCK_REINFORCER_LVL3)
                        .method_10439(" ES")
                        .method_10439(" RE")
                        .method_10439("N  ")
                        .method_10434('S', class_1802.field_8137)
                        .method_10434('E', ModBlocks.REINFORCED_EMERALD_BLOCK)
                        .method_10434('R', class_2246.field_10002)
                        .method_10434('N', ModItems.NETHERITE_STICK)
                        .method_10429(method_32807(class_1802.field_8477), method_10426(class_1802.field_8477))
                        .method_10431(field_53721);

                method_62746(class_7800.field_40638, ModItems.BLOCK_REMOVER)
                        .method_10439("SII")
                        .method_10434('S', class_1802.field_8868)
                        .method_10434('I', class_1802.field_8620)
                        .method_10429(method_32807(class_1802.field_8868), method_10426(class_1802.field_8868))
                        .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                        .method_10431(field_53721);

                // Two rows: S in the top centre and two IRON_STICK outputs at the bottom left,
                // with the remaining three cells left empty.
                method_62746(class_7800.field_40638, ModItems.WIRE_TOOL)
                        .method_10439(" S ")
                        .method_10439("II ")
                        .method_10434('S', class_1802.field_8868)
                        .method_10434('I', ModItems.IRON_STICK)
                        .method_10429(method_32807(class_1802.field_8868), method_10426(class_1802.field_8868))
                        .method_10431(field_53721);

                // method_62747 adds a count, so six R inputs across two full rows yield three
                // wires, which is two inputs per wire. This ratio drives the wire costs of the
                // coil and tesla coil below.
                method_62747(class_7800.field_40636, ModItems.RED_WIRE, 3)
                        .method_10439("RRR")
                        .method_10439("RRR")
                        .method_10434('R', class_1802.field_8725)
                        .method_10429(method_32807(class_1802.field_8725), method_10426(class_1802.field_8725))
                        .method_10431(field_53721);

                method_62746(class_7800.field_40636, ModBlocks.REINFORCED_TRAPDOOR)
                        .method_10439("III")
                        .method_10439("ITI")
                        .method_10439("III")
                        .method_10434('T', class_1802.field_8241)
                        .method_10434('I', class_1802.field_8620)
                        .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                        .method_10431(field_53721);

                method_62746(class_7800.field_40636, ModBlocks.REINFORCED_DOOR)
                        .method_10439("III")
                        .method_10439("IDI")
                        .method_10439("III")
                        .method_10434('D', class_1802.field_8594)
                        .method_10434('I', class_1802.field_8620)
                        .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                        .method_10431(field_53721);

                // Eight B items ring a class_2246 block in the centre. The output is later an
                // ingredient of the keypad chest (both its forms), the keycard writer and the
                // keypad.
                method_62746(class_7800.field_40636, ModBlocks.KEY_PANEL)
                        .method_10439("BBB")
                        .method_10439("BPB")
                        .method_10439("BBB")
                        .method_10434('B', class_1802.field_8781)
                        .method_10434('P', class_2246.field_10582)
                        .method_10429(method_32807(class_1802.field_8781), method_10426(class_1802.field_8781))
                        .method_10431(field_53721);

                method_62746(class_7800.field_40636, ModBlocks.KEYPAD_FRAME)
                        .method_10439("III")
                        .method_10439("IR ")
                        .method_10439("III")
                        .method_10434('I', class_1802.field_8620)
                        .method_10434('R', class_1802.field_8725)
                        .method_10429(method_32807(class_1802.field_8725), method_10426(class_1802.field_8725))
                        .method_10431(field_53721);

                method_62746(class_7800.field_40634, ModBlocks.MINE)
                        .method_10439(" I ")
                        .method_10439("IPI")
                        .method_10434('I', class_1802.field_8620)
                        .method_10434('P', class_1802.field_8054)
                        .method_10429(method_32807(class_1802.field_8054), method_10426(class_1802.field_8054))
                        .method_10431(field_53721);

                // Six G items frame a centre J with R directly below it.
                method_62746(class_7800.field_40636, ModBlocks.ALARM)
                        .method_10439("GGG")
                        .method_10439("GJG")
                        .method_10439("GRG")
                        .method_10434('G', class_1802.field_8280)
                        .method_10434('J', class_1802.field_8565)
                        .method_10434('R', class_1802.field_8725)
                        .method_10429(method_32807(class_1802.field_8725), method_10426(class_1802.field_8725))
                        .method_10431(field_53721);

                // Six REINFORCED_STONE blocks frame E in the centre and R at the bottom centre.
                // The output feeds the retinal chest in both forms and the retinal door.
                method_62746(class_7800.field_40636, ModBlocks.RETINAL_SCANNER)
                        .method_10439("SSS")
                        .method_10439("SES")
                        .method_10439("SRS")
                        .method_10434('S', ModBlocks.REINFORCED_STONE)
                        .method_10434('E', class_1802.field_8449)
                        .method_10434('R', class_1802.field_8793)
                        .method_10429(method_32807(class_1802.field_8725), method_10426(class_1802.field_8725))
                        .method_10431(field_53721);

                // An X of five S items; this output is the first entry of every pitfall variant
                // list further down.
                method_62746(class_7800.field_40634, ModBlocks.PITFALL_TRAP)
                        .method_10439("S S")
                        .method_10439(" S ")
                        .method_10439("S S")
                        .method_10434('S', class_1802.field_8600)
                        .method_10429(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                        .method_10431(field_53721);

                method_62746(class_7800.field_40634, ModBlocks.SPIKES)
                        .method_10439("I I")
                        .method_10439(" I ")
                        .method_10439("I I")
                        .method_10434('I', class_1802.field_8620)
                        .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                        .method_10431(field_53721);

                method_62746(class_7800.field_40636, ModBlocks.REINFORCED_CHEST)
                        .method_10439("III")
                        .method_10439("ICI")
                        .method_10439("III")
                        .method_10434('I', class_1802.field_8620)
                        .method_10434('C', class_1802.field_8106)
                        .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                        .method_10431(field_53721);

                method_62746(class_7800.field_40636, ModBlocks.REINFORCED_RETINAL_CHEST)
                        .method_10439("III")
                        .method_10439("ICI")
                        .method_10439("IRI")
                        .method_10434('I', class_1802.field_8620)
                        .method_10434('C', class_1802.field_8106)
                        .method_10434('R', ModBlocks.RETINAL_SCANNER)
                        .method_10429(method_32807(ModBlocks.RETINAL_SCANNER), method_10426(ModBlocks.RETINAL_SCANNER))
                        .method_10431(field_53721);

                // Mirrors the retinal chest, with a KEY_PANEL in the bottom-centre cell. A second
                // recipe for this output appears further down and gets its own id for the same
                // reason.
                method_62746(class_7800.field_40636, ModBlocks.REINFORCED_KEYPAD_CHEST)
                        .method_10439("III")
                        .method_10439("ICI")
                        .method_10439("IPI")
                        .method_10434('I', class_1802.field_8620)
                        .method_10434('C', class_1802.field_8106)
                        .method_10434('P', ModBlocks.KEY_PANEL)
                        .method_10429(method_32807(ModBlocks.KEY_PANEL), method_10426(ModBlocks.KEY_PANEL))
                        .method_10431(field_53721);

                // C fills seven cells (3 + 2 + 2) around B in the centre and R at the bottom
                // centre. The output feeds both the sentry and the keycard reader.
                method_62746(class_7800.field_40636, ModBlocks.REINFORCED_DISPENSER)
                        .method_10439("CCC")
                        .method_10439("CBC")
                        .method_10439("CRC")
                        .method_10434('C', ModBlocks.REINFORCED_COBBLESTONE)
                        .method_10434('B', class_1802.field_8102)
                        .method_10434('R', class_1802.field_8725)
                        .method_10429(method_32807(ModBlocks.REINFORCED_COBBLESTONE), method_10426(ModBlocks.REINFORCED_COBBLESTONE))
                        .method_10431(field_53721);

                method_62747(class_7800.field_40634, ModItems.INVISIBLE_HINGE, 2)
                        .method_10439("ISI")
                        .method_10434('I', class_1802.field_8620)
                        .method_10434('S', ModItems.IRON_STICK)
                        .method_10429(method_32807(ModItems.IRON_STICK), method_10426(ModItems.IRON_STICK))
                        .method_10431(field_53721);

                // H sits at the left of the top and bottom rows and the middle-left cell is empty.
                // The right two columns hold six S blocks, for eight inputs in all.
                method_62746(class_7800.field_40634, ModBlocks.STONE_SECRET_DOOR)
                        .method_10439("HSS")
                        .method_10439(" SS")
                        .method_10439("HSS")
                        .method_10434('S', class_2246.field_10340)
                        .method_10434('H', ModItems.INVISIBLE_HINGE)
                        .method_10429(method_32807(ModItems.INVISIBLE_HINGE), method_10426(ModItems.INVISIBLE_HINGE))
                        .method_10431(field_53721);

                // Same hinge layout as the stone door; only the block bound to the filler letter
                // changes.
                method_62746(class_7800.field_40634, ModBlocks.COBBLESTONE_SECRET_DOOR)
                        .method_10439("HCC")
                        .method_10439(" CC")
                        .method_10439("HCC")
                        .method_10434('C', class_2246.field_10445)
                        .method_10434('H', ModItems.INVISIBLE_HINGE)
                        .method_10429(method_32807(ModItems.INVISIBLE_HINGE), method_10426(ModItems.INVISIBLE_HINGE))
                        .method_10431(field_53721);

                // Third copy of the hinge layout. A new door material needs the same three rows,
                // two H cells and six filler cells.
                method_62746(class_7800.field_40634, ModBlocks.OAK_SECRET_DOOR)
                        .method_10439("HPP")
                        .method_10439(" PP")
                        .method_10439("HPP")
                        .method_10434('P', class_2246.field_10161)
                        .method_10434('H', ModItems.INVISIBLE_HINGE)
                        .method_10429(method_32807(ModItems.INVISIBLE_HINGE), method_10426(ModItems.INVISIBLE_HINGE))
                        .method_10431(field_53721);

                method_62746(class_7800.field_40636, ModItems.SENTRY_ITEM)
                        .method_10439("RDR")
                        .method_10439("I I")
                        .method_10439("BBB")
                        .method_10434('R', class_1802.field_8725)
                        .method_10434('D', ModBlocks.REINFORCED_DISPENSER)
                        .method_10434('I', class_1802.field_8620)
                        .method_10434('B', ModBlocks.REINFORCED_IRON_BLOCK)
                        .method_10429(method_32807(ModBlocks.REINFORCED_IRON_BLOCK), method_10426(ModBlocks.REINFORCED_IRON_BLOCK))
                        .method_10431(field_53721);

                method_62746(class_7800.field_40636, ModBlocks.SECURITY_CAMERA)
                        .method_10439("SS ")
                        .method_10439("IRI")
                        .method_10439("IGI")
                        .method_10434('R', class_1802.field_8793)
                        .method_10434('G', ModBlocks.REINFORCED_GLASS)
                        .method_10434('I', class_1802.field_8620)
                        .method_10434('S', ModItems.IRON_STICK)
                        .method_10429(method_32807(ModBlocks.REINFORCED_GLASS), method_10426(ModBlocks.REINFORCED_GLASS))
                        .method_10431(field_53721);

                method_62746(class_7800.field_40636, ModItems.CAMERA_MONITOR)
                        .method_10439("III")
                        .method_10439("IGI")
                        .method_10439("III")
                        .method_10434('G', class_2246.field_10285)
                        .method_10434('I', class_1802.field_8620)
                        .method_10429(method_32807(ModBlocks.REINFORCED_GLASS), method_10426(ModBlocks.REINFORCED_GLASS))
                        .method_10431(field_53721);

                // The top row holds only R in the centre, above G D G and a full row of I, so
                // eight cells are filled. The pair keys on the MINE output.
                method_62746(class_7800.field_40636, ModItems.REMOTE_DETONATOR)
                        .method_10439(" R ")
                        .method_10439("GDG")
                        .method_10439("III")
                        .method_10434('R', class_1802.field_27051)
                        .method_10434('D', class_1802.field_8477)
                        .method_10434('G', class_1802.field_8695)
                        .method_10434('I', class_1802.field_8620)
                        .method_10429(method_32807(ModBlocks.MINE), method_10426(ModBlocks.MINE))
                        .method_10431(field_53721);

                // Identical to the first detonator except that E takes the centre of the middle
                // row in place of D.
                method_62746(class_7800.field_40636, ModItems.REMOTE_DETONATOR_LEVEL2)
                        .method_10439(" R ")
                        .method_10439("GEG")
                        .method_10439("III")
                        .method_10434('R', class_1802.field_27051)
                        .method_10434('E', class_1802.field_8733)
                        .method_10434('G', class_1802.field_8695)
                        .method_10434('I', class_1802.field_8620)
                        .method_10429(method_32807(ModBlocks.MINE), method_10426(ModBlocks.MINE))
                        .method_10431(field_53721);

                // A one-by-two column puts an IRON_STICK above a block of reinforced cobblestone.
                method_62746(class_7800.field_40636, ModBlocks.REINFORCED_LEVER)
                        .method_10439("S")
                        .method_10439("C")
                        .method_10434('S', ModItems.IRON_STICK)
                        .method_10434('C', ModBlocks.REINFORCED_COBBLESTONE)
                        .method_10429(method_32807(ModBlocks.REINFORCED_COBBLESTONE), method_10426(ModBlocks.REINFORCED_COBBLESTONE))
                        .method_10431(field_53721);

                method_62746(class_7800.field_40636, ModBlocks.KEYCARD_READER)
                        .method_10439("III")
                        .method_10439("RDR")
                        .method_10439("III")
                        .method_10434('R', class_1802.field_8725)
                        .method_10434('D', ModBlocks.REINFORCED_DISPENSER)
                        .method_10434('I', class_1802.field_8620)
                        .method_10429(method_32807(class_1802.field_8725), method_10426(class_1802.field_8725))
                        .method_10431(field_53721);

                method_62746(class_7800.field_40636, ModItems.KEYCARD_WRITER)
                        .method_10439("IIC")
                        .method_10439("IPI")
                        .method_10439("III")
                        .method_10434('C', ModItems.COIL)
                        .method_10434('P', ModBlocks.KEY_PANEL)
                        .method_10434('I', class_1802.field_8620)
                        .method_10429(method_32807(class_1802.field_8725), method_10426(class_1802.field_8725))
                        .method_10431(field_53721);

                method_62746(class_7800.field_40636, ModItems.KEYCARD_LEVEL1)
                        .method_10439("GIR")
                        .method_10439("IIR")
                        .method_10439("IIR")
                        .method_10434('G', class_1802.field_8397)
                        .method_10434('I', class_1802.field_8675)
                        .method_10434('R', class_1802.field_8725)
                        .method_10429(method_32807(class_1802.field_8725), method_10426(class_1802.field_8725))
                        .method_10431(field_53721);

                // Eight RED_WIRE outputs ring one I. Each wire craft yields three, so a coil needs
                // three wire crafts (nine wires, one left over), which is eighteen R inputs.
                method_62746(class_7800.field_40636, ModItems.COIL)
                        .method_10439("WWW")
                        .method_10439("WIW")
                        .method_10439("WWW")
                        .method_10434('W', ModItems.RED_WIRE)
                        .method_10434('I', class_1802.field_8620)
                        .method_10429(method_32807(ModItems.RED_WIRE), method_10426(ModItems.RED_WIRE))
                        .method_10431(field_53721);

                // Column of two COIL outputs over one reinforced iron block. Two coils need
                // sixteen wires, which rounds up to six wire crafts and thirty-six R inputs.
                method_62746(class_7800.field_40636, ModBlocks.TESLA_COIL)
                        .method_10439("C")
                        .method_10439("C")
                        .method_10439("I")
                        .method_10434('C', ModItems.COIL)
                        .method_10434('I', ModBlocks.REINFORCED_IRON_BLOCK)
                        .method_10429(method_32807(ModItems.RED_WIRE), method_10426(ModItems.RED_WIRE))
                        .method_10431(field_53721);

                // List builder with two entries, the keypad frame and the key panel, each made by
                // its own pattern recipe above. The pair is added with method_10442, the list
                // builder's counterpart of method_10429.
                method_62749(class_7800.field_40636, ModBlocks.KEYPAD)
                        .method_10454(ModBlocks.KEYPAD_FRAME)
                        .method_10454(ModBlocks.KEY_PANEL)
                        .method_10442(method_32807(class_1802.field_8725), method_10426(class_1802.field_8725))
                        .method_10431(field_53721);

                // Combines the reinforced door with the retinal scanner; the pair keys on the
                // scanner rather than on the door.
                method_62749(class_7800.field_40636, ModBlocks.REINFORCED_RETINAL_DOOR)
                        .method_10454(ModBlocks.REINFORCED_DOOR)
                        .method_10454(ModBlocks.RETINAL_SCANNER)
                        .method_10442(method_32807(ModBlocks.RETINAL_SCANNER), method_10426(ModBlocks.RETINAL_SCANNER))
                        .method_10431(field_53721);

                // Second, shapeless recipe for the same chest needs its own id
                method_62749(class_7800.field_40636, ModBlocks.REINFORCED_RETINAL_CHEST)
                        .method_10454(ModBlocks.REINFORCED_CHEST)
                        .method_10454(ModBlocks.RETINAL_SCANNER)
                        .method_10442(method_32807(ModBlocks.RETINAL_SCANNER), method_10426(ModBlocks.RETINAL_SCANNER))
                        .method_36443(field_53721, SecurityMod.createId("reinforced_retinal_chest_shapeless").method_12832());

                // Like the retinal chest list above, this is the second recipe for its output,
                // after the pattern form. It ends with method_36443 and the string from
                // method_12832 of the created id, so the two forms do not share a default id.
                method_62749(class_7800.field_40636, ModBlocks.REINFORCED_KEYPAD_CHEST)
                        .method_10454(ModBlocks.REINFORCED_CHEST)
                        .method_10454(ModBlocks.KEY_PANEL)
                        .method_10442(method_32807(ModBlocks.KEY_PANEL), method_10426(ModBlocks.KEY_PANEL))
                        .method_36443(field_53721, SecurityMod.createId("reinforced_keypad_chest_shapeless").method_12832());

                // Two entries, a class_2246 block and the MINE output; the pair keys on the same
                // item as the MINE pattern recipe.
                method_62749(class_7800.field_40634, ModBlocks.FURNACE_MINE)
                        .method_10454(class_2246.field_10181)
                        .method_10454(ModBlocks.MINE)
                        .method_10442(method_32807(class_1802.field_8054), method_10426(class_1802.field_8054))
                        .method_10431(field_53721);

                // The first of eight variant lists. Each takes the PITFALL_TRAP output plus one
                // class_2246 block, and each keys on the trap. A new variant only changes the
                // output and the second entry.
                method_62749(class_7800.field_40634, ModBlocks.GRASS_PITFALL_TRAP)
                        .method_10454(ModBlocks.PITFALL_TRAP)
                        .method_10454(class_2246.field_10219)
                        .method_10442(method_32807(ModBlocks.PITFALL_TRAP), method_10426(ModBlocks.PITFALL_TRAP))
                        .method_10431(field_53721);

                // Same two-entry variant, with class_2246.field_10454 as the disguise block.
                method_62749(class_7800.field_40634, ModBlocks.STONE_PITFALL_TRAP)
                        .method_10454(ModBlocks.PITFALL_TRAP)
                        .method_10454(class_2246.field_10454)
                        .method_10442(method_32807(ModBlocks.PITFALL_TRAP), method_10426(ModBlocks.PITFALL_TRAP))
                        .method_10431(field_53721);

                // Same two-entry variant with class_2246.field_10131.
                method_62749(class_7800.field_40634, ModBlocks.STONE_BRICKS_PITFALL_TRAP)
                        .method_10454(ModBlocks.PITFALL_TRAP)
                        .method_10454(class_2246.field_10131)
                        .method_10442(method_32807(ModBlocks.PITFALL_TRAP), method_10426(ModBlocks.PITFALL_TRAP))
                        .method_10431(field_53721);

                // Same two-entry variant with class_2246.field_10566.
                method_62749(class_7800.field_40634, ModBlocks.DIRT_PITFALL_TRAP)
                        .method_10454(ModBlocks.PITFALL_TRAP)
                        .method_10454(class_2246.field_10566)
                        .method_10442(method_32807(ModBlocks.PITFALL_TRAP), method_10426(ModBlocks.PITFALL_TRAP))
                        .method_10431(field_53721);

                // Same two-entry variant with class_2246.field_10119.
                method_62749(class_7800.field_40634, ModBlocks.OAK_PITFALL_TRAP)
                        .method_10454(ModBlocks.PITFALL_TRAP)
                        .method_10454(class_2246.field_10119)
                        .method_10442(method_32807(ModBlocks.PITFALL_TRAP), method_10426(ModBlocks.PITFALL_TRAP))
                        .method_10431(field_53721);

                // Same two-entry variant with class_2246.field_10071.
                method_62749(class_7800.field_40634, ModBlocks.SPRUCE_PITFALL_TRAP)
                        .method_10454(ModBlocks.PITFALL_TRAP)
                        .method_10454(class_2246.field_10071)
                        .method_10442(method_32807(ModBlocks.PITFALL_TRAP), method_10426(ModBlocks.PITFALL_TRAP))
                        .method_10431(field_53721);

                // Same two-entry variant with class_2246.field_10257.
                method_62749(class_7800.field_40634, ModBlocks.BIRCH_PITFALL_TRAP)
                        .method_10454(ModBlocks.PITFALL_TRAP)
                        .method_10454(class_2246.field_10257)
                        .method_10442(method_32807(ModBlocks.PITFALL_TRAP), method_10426(ModBlocks.PITFALL_TRAP))
                        .method_10431(field_53721);

                // Last pitfall variant; it uses class_2246.field_10617 as the second entry.
                method_62749(class_7800.field_40634, ModBlocks.JUNGLE_PITFALL_TRAP)
                        .method_10454(ModBlocks.PITFALL_TRAP)
                        .method_10454(class_2246.field_10617)
                        .method_10442(method_32807(ModBlocks.PITFALL_TRAP), method_10426(ModBlocks.PITFALL_TRAP))
                        .method_10431(field_53721);

                // Three list entries and a single pair keyed on the third entry. The first two
                // entries are shared with the fake lava bucket below.
                method_62749(class_7800.field_40638, ModItems.FAKE_WATER_BUCKET)
                        .method_10454(class_1802.field_8550)
                        .method_10454(class_1802.field_8705)
                        .method_10454(class_1802.field_8183)
                        .method_10442(method_32807(class_1802.field_8183), method_10426(class_1802.field_8183))
                        .method_10431(field_53721);

                // Five list entries, with the same first two as the water bucket. It adds three
                // pairs, one for each of the last three entries, so it carries more entries than
                // any other recipe here.
                method_62749(class_7800.field_40638, ModItems.FAKE_LAVA_BUCKET)
                        .method_10454(class_1802.field_8550)
                        .method_10454(class_1802.field_8705)
                        .method_10454(class_1802.field_8264)
                        .method_10454(class_1802.field_8192)
                        .method_10454(class_1802.field_8492)
                        .method_10442(method_32807(class_1802.field_8264), method_10426(class_1802.field_8264))
                        .method_10442(method_32807(class_1802.field_8192), method_10426(class_1802.field_8192))
                        .method_10442(method_32807(class_1802.field_8492), method_10426(class_1802.field_8492))
                        .method_10431(field_53721);

                // A list with one entry turns one REINFORCED_STONE into one button; no count is
                // given.
                method_62749(class_7800.field_40636, ModBlocks.REINFORCED_STONE_BUTTON)
                        .method_10454(ModBlocks.REINFORCED_STONE)
                        .method_10442(method_32807(ModBlocks.REINFORCED_STONE), method_10426(ModBlocks.REINFORCED_STONE))
                        .method_10431(field_53721);

                // The first of the wood buttons. Each takes one reinforced planks block of its
                // kind and keys on that same block.
                method_62749(class_7800.field_40636, ModBlocks.REINFORCED_OAK_BUTTON)
                        .method_10454(ModBlocks.REINFORCED_OAK_PLANKS)
                        .method_10442(method_32807(ModBlocks.REINFORCED_OAK_PLANKS), method_10426(ModBlocks.REINFORCED_OAK_PLANKS))
                        .method_10431(field_53721);

                // Same one-planks shape for the spruce button.
                method_62749(class_7800.field_40636, ModBlocks.REINFORCED_SPRUCE_BUTTON)
                        .method_10454(ModBlocks.REINFORCED_SPRUCE_PLANKS)
                        .method_10442(method_32807(ModBlocks.REINFORCED_SPRUCE_PLANKS), method_10426(ModBlocks.REINFORCED_SPRUCE_PLANKS))
                        .method_10431(field_53721);

                // Same one-planks shape for the birch button.
                method_62749(class_7800.field_40636, ModBlocks.REINFORCED_BIRCH_BUTTON)
                        .method_10454(ModBlocks.REINFORCED_BIRCH_PLANKS)
                        .method_10442(method_32807(ModBlocks.REINFORCED_BIRCH_PLANKS), method_10426(ModBlocks.REINFORCED_BIRCH_PLANKS))
                        .method_10431(field_53721);

                // Same one-planks shape for the jungle button.
                method_62749(class_7800.field_40636, ModBlocks.REINFORCED_JUNGLE_BUTTON)
                        .method_10454(ModBlocks.REINFORCED_JUNGLE_PLANKS)
                        .method_10442(method_32807(ModBlocks.REINFORCED_JUNGLE_PLANKS), method_10426(ModBlocks.REINFORCED_JUNGLE_PLANKS))
                        .method_10431(field_53721);

                // Same one-planks shape for the acacia button.
                method_62749(class_7800.field_40636, ModBlocks.REINFORCED_ACACIA_BUTTON)
                        .method_10454(ModBlocks.REINFORCED_ACACIA_PLANKS)
                        .method_10442(method_32807(ModBlocks.REINFORCED_ACACIA_PLANKS), method_10426(ModBlocks.REINFORCED_ACACIA_PLANKS))
                        .method_10431(field_53721);

                // Same one-planks shape for the dark oak button.
                method_62749(class_7800.field_40636, ModBlocks.REINFORCED_DARK_OAK_BUTTON)
                        .method_10454(ModBlocks.REINFORCED_DARK_OAK_PLANKS)
                        .method_10442(method_32807(ModBlocks.REINFORCED_DARK_OAK_PLANKS), method_10426(ModBlocks.REINFORCED_DARK_OAK_PLANKS))
                        .method_10431(field_53721);

                // Last wood button; it uses one reinforced mangrove planks block.
                method_62749(class_7800.field_40636, ModBlocks.REINFORCED_MANGROVE_BUTTON)
                        .method_10454(ModBlocks.REINFORCED_MANGROVE_PLANKS)
                        .method_10442(method_32807(ModBlocks.REINFORCED_MANGROVE_PLANKS), method_10426(ModBlocks.REINFORCED_MANGROVE_PLANKS))
                        .method_10431(field_53721);

                // Sits at the end of two chains. KEYCARD_READER needs the reinforced dispenser and
                // its cobblestone, and KEYPAD needs the keypad frame plus the key panel. Changing
                // any of those recipes raises or lowers the cost of this block.
                method_62749(class_7800.field_40636, ModBlocks.ACCESS_BLOCK)
                        .method_10454(ModBlocks.KEYCARD_READER)
                        .method_10454(ModBlocks.KEYPAD)
                        .method_10442(method_32807(ModBlocks.KEYPAD), method_10426(ModBlocks.KEYPAD))
                        .method_10431(field_53721);
            }
        };
    }
}
