package net.minecraft;

// Stands in for Minecraft's BlockState: a block and the value of its int property.
public record class_2680(class_2248 block, int value) {
	public class_2248 method_26204() { return block; }
	public boolean method_27852(class_2248 other) { return block == other; }

	public int method_11654(class_2758 property) {
		if (property != block.property) throw new IllegalArgumentException("no " + property);
		return value;
	}

	/**
	 * Any int is stored; the game throws for a value outside the property's range.
	 */
	public class_2680 method_11657(class_2758 property, int newValue) {
		method_11654(property);
		return new class_2680(block, newValue);
	}

	public class_3610 method_26227() { return block == class_2246.WATER ? class_3610.WATER : class_3610.EMPTY; }
	public boolean method_45474() { return block == class_2246.AIR || block == class_2246.WATER; }
	public boolean method_26184(class_4538 world, class_2338 pos) { return block.canPlaceAt(world, pos); }
}
