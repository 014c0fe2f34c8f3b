package net.minecraft;

// Stands in for Minecraft's NetherWartBlock: a plain block with its age; NetherWartMixin makes it take bone meal.
public class class_2421 extends class_2248 {
	public static final class_2758 field_11306 = new class_2758(0, 3);

	public class_2421() { super("nether_wart", field_11306); }
}
