package example;

import net.minecraft.*;

// The host's part: a server world, a player with bone meal, and a few uses; prints what each gave.
public class BoneMealExample {
	static class_3218 world = new class_3218(new class_5819(System.nanoTime()));
	static class_1657 player = new class_1657();
	static class_1799 boneMeal = new class_1799(64);

	public static void main(String[] args) {
		world.method_8501(new class_2338(0, 63, 0), new class_2248("sand").method_9564());
		use("cactus on sand", new class_2338(0, 64, 0), class_2246.field_10029);
		use("sugar cane", new class_2338(5, 64, 0), class_2246.field_10424);
		use("nether wart", new class_2338(10, 64, 0), new class_2421());
		world.method_8501(new class_2338(15, 67, 0), new class_2248("stone").method_9564());
		use("oak sapling under stone", new class_2338(15, 64, 0), new StandInPlant("oak_sapling", null));
	}

	static void use(String what, class_2338 pos, class_2248 block) {
		world.method_8501(pos, block.method_9564());
		class_1269 result = new class_1752().method_7884(new class_1838(world, player, boneMeal, pos));
		System.out.printf("%s: %s; from y=%d up: %s %s %s; message: %s; bone meal left: %d%n", what, result, pos.y(), state(pos),
				state(pos.method_10084()), state(pos.method_10086(2)), player.message, boneMeal.getCount());
	}

	static String state(class_2338 pos) {
		return world.method_8320(pos).method_26204().method_63499() + "[" + world.method_8320(pos).value() + "]";
	}
}
