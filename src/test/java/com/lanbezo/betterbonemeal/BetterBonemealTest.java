/*
 * Checks the mod through the game classes that StandInLoader has woven. Most tests build a server
 * world whose random draws return roll, place blocks on the column at x=0, z=0, and apply bone
 * meal through class_1752 with an 8-item stack. They then check the result, the stack count, the
 * column height or the player's message. The first two tests instead fetch the mod's entrypoints
 * from the loader and run them.
 */
package com.lanbezo.betterbonemeal;

import static net.minecraft.class_1269.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

// Under StandInLoader: the game classes here are the woven ones.
class BetterBonemealTest {
	/**
	 * Every method_43057 draw returns this. JUnit builds a new instance per test, so it starts at
	 * 0.5 again each time.
	 */
	float roll = 0.5f;
	class_5819 random = new class_5819(0) {
		public float method_43057() { return roll; }
	};
	/**
	 * A server world, so class_1752 grows the plant and spends bone meal. Only
	 * clientWorldGetsNoMessageNorBonus swaps in a client world.
	 */
	class_1937 world = new class_3218(random);
	class_1657 player = new class_1657();
	class_1799 stack = new class_1799(8);
	class_2248 stone = new class_2248("stone"), cactus = class_2246.field_10029, cane = class_2246.field_10424;
	StandInLoader loader = (StandInLoader) ClassLoader.getSystemClassLoader();

	class_2338 at(int y) { return new class_2338(0, y, 0); }
	void set(int y, class_2248 block) { world.method_8501(at(y), block.method_9564()); }
	/**
	 * Makes a new item and context on each call but reuses the shared stack, which drops by one
	 * per server-side success.
	 */
	class_1269 use(class_2338 pos) { return new class_1752().method_7884(new class_1838(world, player, stack, pos)); }
	/**
	 * StandInPlant's own checks always return true, so each false these tests expect has to come
	 * from the woven class_1752.
	 */
	boolean takes(String plant) { return takes(new StandInPlant(plant, null), 0); }
	boolean takes(class_2248 block) { return takes(block, 0); }

	boolean takes(class_2248 block, int y) {
		set(y, block);
		return use(at(y)) == SUCCESS;
	}

	/**
	 * Counts same-instance blocks up from y=0 until the first other block. Cane at 0 and 1 under
	 * air gives 2, and anything else at 0 gives 0.
	 */
	int column(class_2248 block) {
		int n = 0;
		while (world.method_8320(at(n)).method_27852(block)) n++;
		return n;
	}

	@Test
	void loaderStartsTheInitializer() throws Exception {
		// entrypoints builds a new instance, so this onInitialize runs again after the loader's
		// boot, and its print can be captured.
		ModInitializer main = loader.entrypoints("main", ModInitializer.class).get(0);
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log, true));
		main.onInitialize();
		System.setOut(out);
		assertInstanceOf(BetterBonemeal.class, main);
		assertTrue(log.toString().contains("better-bonemeal - Hello Fabric world!"));
	}

	@Test
	void dataGeneration() throws Exception {
		DataGeneratorEntrypoint gen = loader.entrypoints("fabric-datagen", DataGeneratorEntrypoint.class).get(0);
		assertInstanceOf(BetterBonemealDataGenerator.class, gen);
		gen.onInitializeDataGenerator(new FabricDataGenerator());
	}

	@Test
	void wastefulUseIsRefusedWithAMessage() {
		set(3, stone);
		assertFalse(takes("oak_sapling"));
		assertEquals(8, stack.getCount());
		// class_5250 is a record, so equal text and red formatting are enough to match.
		assertEquals(new class_5250("Cannot fertilize this!", class_124.field_1061), player.message);
		assertTrue(player.overlay);
		// A use with no player must still be refused without throwing.
		player = null;
		assertFalse(takes("oak_sapling"));
	}

	@Test
	void clientWorldGetsNoMessageNorBonus() {
		world = new class_1937(true, random);
		roll = 0.05f;
		assertTrue(takes(cane));
		assertTrue(world.method_22347(at(1)));
		// y=319 is the top (-64 + 384 - 1), so cane placed there is refused even on the client.
		assertFalse(takes(cane, 319));
		assertNull(player.message);
	}

	@Test
	void bonusGrowthStep() {
		roll = 0.05f;
		assertTrue(takes(cane));
		// At 0.05 one use gives three blocks, where the default 0.5 gives two.
		assertEquals(3, column(cane));
		roll = 0.1f;
		use(at(0));
		assertEquals(4, column(cane));
	}

	@Test
	void sugarCaneGrows() {
		assertTrue(takes(cane));
		assertEquals(2, column(cane));
	}

	@Test
	void cactusGrows() {
		set(1, cactus);
		assertTrue(takes(cactus));
		assertEquals(3, column(cactus));
		assertEquals(7, stack.getCount());
	}

	@Test
	void cactusBlocked() {
		// Stone beside y=1 makes class_2266.canPlaceAt fail there. The use still succeeds and
		// spends one, yet the column stays at 1.
		world.method_8501(new class_2338(1, 1, 0), stone.method_9564());
		assertTrue(takes(cactus));
		assertEquals(1, column(cactus));
		roll = 0.05f;
		set(1, cactus);
		set(2, stone);
		assertFalse(takes(cactus));
		assertEquals(2, column(cactus));
		assertEquals(7, stack.getCount());
	}

	@Test
	void netherWartGrowsUntilAge3() {
		world.method_8501(at(0), new class_2421().method_9564().method_11657(class_2421.field_11306, 2));
		use(at(0));
		assertEquals(3, world.method_8320(at(0)).method_11654(class_2421.field_11306));
		// Age 3 is the property's max, so a further use passes.
		assertEquals(field_5811, use(at(0)));
	}

	@Test
	void heightLimitAndUnnamedBlocks() {
		int top = world.method_31607() + world.method_31605() - 1;
		assertFalse(takes(new StandInPlant("wheat", null), top));
		assertTrue(takes(new StandInPlant("wheat", null), top - 1));
	}

	@Test
	void grassAndSeagrassNeedRoomAbove() {
		assertTrue(takes("short_grass"));
		assertFalse(takes("seagrass"));
		set(1, class_2246.WATER);
		assertTrue(takes("short_grass"));
		assertTrue(takes("seagrass"));
		set(1, stone);
		assertFalse(takes("fern"));
	}

	@Test
	void darkOakNeeds2x2() {
		class_2248 darkOak = new StandInPlant("dark_oak_sapling", null);
		assertFalse(takes(darkOak));
		// i/2 and i%2 fill (0,0), (0,1), (1,0) and (1,1) in x and z.
		for (int i = 0; i < 4; i++) world.method_8501(new class_2338(i / 2, 0, i % 2), darkOak.method_9564());
		for (int i = 0; i < 4; i++) assertEquals(SUCCESS, use(new class_2338(i / 2, 0, i % 2)));
	}

	@Test
	void saplingNeedsFreeSpaceAbove() {
		set(1, class_2246.WATER);
		set(8, stone);
		assertTrue(takes("oak_sapling"));
		assertFalse(takes("spruce_sapling"));
		set(7, stone);
		assertFalse(takes("oak_sapling"));
		assertTrue(takes("bamboo_sapling"));
	}

	@Test
	void groundRules() {
		class_2758 pickles = new class_2758(1, 4);
		class_2248 pickle = new StandInPlant("sea_pickle", pickles);
		set(-1, new class_2248("podzol"));
		assertTrue(takes("red_mushroom"));
		assertFalse(takes(pickle));
		set(-1, new class_2248("warped_nylium"));
		assertTrue(takes("warped_fungus"));
		assertFalse(takes("crimson_fungus"));
		set(-1, stone);
		assertFalse(takes("brown_mushroom"));
		set(-1, new class_2248("tube_coral_block"));
		assertTrue(takes(pickle));
		world.method_8501(at(0), pickle.method_9564().method_11657(pickles, 4));
		assertEquals(SUCCESS, use(at(0)));
	}

	@Test
	void bambooNeedsAirAboveItsTop() {
		class_2248 bamboo = new StandInPlant("bamboo", null);
		set(1, bamboo);
		assertTrue(takes(bamboo));
		set(2, stone);
		assertFalse(takes(bamboo));
	}
}
