package net.minecraft;

// Stands in for Minecraft's Blocks: the ones the mod and the stand-ins name.
public class class_2246 {
	public static final class_2248 AIR = new class_2248("air");
	public static final class_2248 WATER = new class_2248("water");
	public static final class_2248 field_10029 = new class_2266();
	public static final class_2248 field_10424 = new class_2523();
}
