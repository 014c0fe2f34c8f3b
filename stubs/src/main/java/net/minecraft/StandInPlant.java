package net.minecraft;

// Stands in for the game's other fertilizable plants, by id; a growth step raises its int property by one.
public class StandInPlant extends class_2248 implements class_2256 {
	public StandInPlant(String id, class_2758 property) { super(id, property); }
	public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) { return true; }
	public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) { return true; }

	public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
		if (property != null) world.method_8501(pos, state.method_11657(property, Math.min(property.max(), state.value() + 1)));
	}
}
