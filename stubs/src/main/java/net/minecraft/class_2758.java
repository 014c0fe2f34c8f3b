package net.minecraft;

// Stands in for Minecraft's IntProperty.
public record class_2758(int min, int max) {
}
