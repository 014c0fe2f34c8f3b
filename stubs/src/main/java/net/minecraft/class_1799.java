package net.minecraft;

// Stands in for Minecraft's ItemStack: a count.
public class class_1799 {
	int count;

	public class_1799(int count) { this.count = count; }
	public int getCount() { return count; }
}
