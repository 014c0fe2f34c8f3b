package net.minecraft;

// Stands in for Minecraft's ActionResult: pass and success.
public enum class_1269 {
	field_5811, SUCCESS
}
