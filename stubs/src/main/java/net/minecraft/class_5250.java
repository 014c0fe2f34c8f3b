package net.minecraft;

// Stands in for Minecraft's MutableText: a literal and its formatting.
public record class_5250(String text, class_124 formatting) implements class_2561 {
	public class_5250 method_27692(class_124 newFormatting) {
		return new class_5250(text, newFormatting);
	}
}
