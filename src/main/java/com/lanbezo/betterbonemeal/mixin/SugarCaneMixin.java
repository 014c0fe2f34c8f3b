/*
 * Makes class_2523 implement class_2256. method_9651 climbs from pos through stacked
 * class_2246.field_10424 blocks and accepts when the cell above the top is method_22347, and
 * method_9650 always accepts. method_9652 repeats the climb and places one default state there, so
 * any block of a column grows it from its top.
 */
package com.lanbezo.betterbonemeal.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2523;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2523.class)
public class SugarCaneMixin implements class_2256 {
	@Override
	public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
		class_2338 top = pos;
		// The climb only goes up; blocks of the column below pos are ignored.
		while (world.method_8320(top.method_10084()).method_27852(class_2246.field_10424)) {
			top = top.method_10084();
		}
		return world.method_22347(top.method_10084());
	}

	@Override
	public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
		return true;
	}

	@Override
	public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
		class_2338 top = pos;
		while (world.method_8320(top.method_10084()).method_27852(class_2246.field_10424)) {
			top = top.method_10084();
		}
		class_2338 nextPos = top.method_10084();
		// Only emptiness is tested here; unlike the cactus version there is no method_26184 check
		// before placing.
		if (world.method_22347(nextPos)) {
			world.method_8501(nextPos, class_2246.field_10424.method_9564());
		}
	}
}
