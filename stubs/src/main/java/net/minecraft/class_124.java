package net.minecraft;

// Stands in for Minecraft's Formatting: red.
public enum class_124 {
	field_1061
}
