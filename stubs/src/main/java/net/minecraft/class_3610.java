package net.minecraft;

// Stands in for Minecraft's FluidState.
public enum class_3610 {
	EMPTY, WATER;

	public boolean method_15771() {
		return this == WATER;
	}
}
