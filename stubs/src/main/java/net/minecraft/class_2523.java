package net.minecraft;

// Stands in for Minecraft's SugarCaneBlock: a plain block; SugarCaneMixin makes it take bone meal.
public class class_2523 extends class_2248 {
	public class_2523() { super("sugar_cane"); }
}
