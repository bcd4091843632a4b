/*
 * Defines a fluid type with two variants, Still and Flowing, that are paired through ModFluids:
 * method_15751 and method_15750 return the registered still and flowing instances, and
 * method_15780 treats either one as the same fluid. The base class fixes the numeric settings both
 * variants share. It also maps a fluid state to the FAKE_WATER_BLOCK default state, with
 * field_12538 set from method_15741. Flowing adds field_15900 to the state definition and reads it
 * back per state, while Still reports a fixed 8 and true from method_15793. These methods return
 * ModFluids static fields, so ModFluids.registerFluids must have run before they are called.
 */
package com.zenvovan.security.fluid;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.item.ModItems;

import net.minecraft.class_1792;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_4538;

public class FakeWaterFluid extends class_3609 {
    @Override
    public boolean method_15780(class_3611 fluid) {
        // A still and a flowing instance count as matching here; any other fluid, including the
        // fake lava variants, does not.
        return fluid == method_15751() || fluid == method_15750();
    }

    @Override
    public class_3611 method_15750() {
        return ModFluids.FAKE_WATER_FLOWING;
    }

    @Override
    public class_3611 method_15751() {
        return ModFluids.FAKE_WATER_STILL;
    }

    @Override
    protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
        // The base adds no properties of its own; only Flowing extends the definition.
        super.method_15775(builder);
    }

    @Override
    protected boolean method_15737(class_3218 world) {
        return true;
    }

    @Override
    protected void method_15730(class_1936 world, class_2338 pos, class_2680 state) {
        // Passes true as the second argument of method_22352 at this position; the state argument
        // is not used.
        world.method_22352(pos, true);
    }

    @Override
    protected int method_15733(class_4538 world) {
        return 4;
    }

    @Override
    protected int method_15739(class_4538 world) {
        return 1;
    }

    @Override
    public class_1792 method_15774() {
        return ModItems.FAKE_WATER_BUCKET;
    }

    @Override
    protected boolean method_15777(class_3610 state, class_1922 world, class_2338 pos, class_3611 fluid, class_2350 direction) {
        return false;
    }

    @Override
    public int method_15789(class_4538 world) {
        return 5;
    }

    @Override
    protected float method_15784() {
        return 100.0f;
    }

    @Override
    public boolean method_15793(class_3610 state) {
        return false;
    }

    @Override
    public int method_15779(class_3610 state) {
        return 1;
    }

    @Override
    protected class_2680 method_15790(class_3610 fluidState) {
        return ModBlocks.FAKE_WATER_BLOCK.method_9564().method_11657(class_2741.field_12538,method_15741(fluidState));
    }


    public static class Flowing extends FakeWaterFluid {

        @Override
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
            super.method_15775(builder);
            // method_15779 in this class reads field_15900 from each state, so the property has to
            // be part of the definition built here.
            builder.method_11667(field_15900);
        }

        @Override
        public int method_15779(class_3610 state) {
            return state.method_11654(field_15900);
        }
    }

    public static class Still extends FakeWaterFluid {
        @Override
        public int method_15779(class_3610 state) {
            // A constant 8 for every Still state, in place of the per-state value that Flowing
            // reads.
            return 8;
        }

        @Override
        public boolean method_15793(class_3610 state) {
            return true;
        }
    }
}
