package net.minecraft;

import java.util.*;

// Stands in for Minecraft's World: block states kept per position, air where none was set.
public class class_1937 implements class_4538 {
	private final Map<class_2338, class_2680> states = new HashMap<>();
	private final boolean client;
	private final class_5819 random;

	public class_1937(boolean client, class_5819 random) {
		this.client = client;
		this.random = random;
	}

	public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.AIR.method_9564()); }
	public void method_8501(class_2338 pos, class_2680 state) { states.put(pos, state); }
	public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }
	public boolean method_8608() { return client; }
	public class_5819 method_8409() { return random; }
	/**
	 * Fixed bottom and height, where the game reads both from the dimension type.
	 */
	public int method_31607() { return -64; }
	public int method_31605() { return 384; }
}
