package net.minecraft;

// Stands in for Minecraft's CactusBlock: a plain block; CactusMixin makes it take bone meal.
public class class_2266 extends class_2248 {
	public class_2266() { super("cactus"); }

	// Not next to a non-air block on any of its four sides.
	@Override
	public boolean canPlaceAt(class_4538 world, class_2338 pos) {
		for (int[] d : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
			if (!world.method_22347(pos.method_10069(d[0], 0, d[1]))) return false;
		}
		return true;
	}
}
