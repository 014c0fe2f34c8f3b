package example;

import net.minecraft.*;

// The host's part: a server world, a player with bone meal, and a few uses; prints what each gave.
public class BoneMealExample {
	static class_3218 world = new class_3218(new class_5819(System.nanoTime()));
	static class_1657 player = new class_1657();
	static class_1799 boneMeal = new class_1799(64);

	public static void main(String[] args) {
		world.method_8501(new class_2338(0, 63, 0), new class_2248("sand").method_9564());
		use("cactus on sand", 0, class_2246.field_10029);
		use("sugar cane", 5, class_2246.field_10424);
		use("nether wart", 10, new class_2421());
		world.method_8501(new class_2338(15, 67, 0), new class_2248("stone").method_9564());
		use("oak sapling under stone", 15, new StandInPlant("oak_sapling", null));
	}

	static void use(String what, int x, class_2248 block) {
		class_2338 pos = new class_2338(x, 64, 0);
		world.method_8501(pos, block.method_9564());
		class_1269 result = new class_1752().method_7884(new class_1838(world, player, boneMeal, pos));
		String column = "";
		for (int y = 0; y < 3; y++) {
			class_2680 state = world.method_8320(pos.method_10086(y));
			column += " " + state.method_26204().method_63499() + "[" + state.value() + "]";
		}
		System.out.printf("%s: %s; y=64 and up:%s; message: %s; bone meal left: %d%n", what, result, column, player.message, boneMeal.getCount());
	}
}
