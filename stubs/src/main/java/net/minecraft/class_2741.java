package net.minecraft;

// Stands in for Minecraft's Properties: the one the mod reads.
public class class_2741 {
	public static final class_2758 field_12543 = new class_2758(1, 4);
}
