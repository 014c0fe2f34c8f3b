/*
 * Makes class_2421 implement class_2256. method_9651 accepts while field_11306 is below 3,
 * method_9650 always accepts, and method_9652 raises the value by 1 or 2, never past 3.
 */
package com.lanbezo.betterbonemeal.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2421;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2421.class)
public class NetherWartMixin implements class_2256 {
	@Override
	public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
		return state.method_11654(class_2421.field_11306) < 3;
	}

	@Override
	public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
		return true;
	}

	@Override
	public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
		int age = state.method_11654(class_2421.field_11306);
		// The same limit as method_9651 is repeated, so a direct call at 3 changes nothing.
		if (age < 3) {
			// method_43048(2) gives 0 or 1, so the step is 1 or 2. For example, at age 2 a roll of
			// 1 gives 4, which Math.min brings back to 3.
			int next = Math.min(3, age + random.method_43048(2) + 1);
			world.method_8501(pos, state.method_11657(class_2421.field_11306, next));
		}
	}
}
