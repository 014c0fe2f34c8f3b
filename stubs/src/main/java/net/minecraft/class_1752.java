package net.minecraft;

// Stands in for Minecraft's BoneMealItem, with the game's own flow; the mixins' target.
public class class_1752 {
	public class_1269 method_7884(class_1838 context) {
		// Unlike the game, a refused block gives pass here without trying underwater spreading.
		return method_7720(context.stack(), context.method_8045(), context.method_8037()) ? class_1269.SUCCESS : class_1269.field_5811;
	}

	public static boolean method_7720(class_1799 stack, class_1937 world, class_2338 pos) {
		class_2680 state = world.method_8320(pos);
		if (state.method_26204() instanceof class_2256 fertilizable && fertilizable.method_9651(world, pos, state)) {
			if (world instanceof class_3218 serverWorld) {
				if (fertilizable.method_9650(world, world.method_8409(), pos, state)) {
					fertilizable.method_9652(serverWorld, world.method_8409(), pos, state);
				}
				stack.count--;
			}
			return true;
		}
		return false;
	}
}
