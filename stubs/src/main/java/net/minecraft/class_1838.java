package net.minecraft;

// Stands in for Minecraft's ItemUsageContext.
public record class_1838(class_1937 method_8045, class_1657 method_8036, class_1799 stack, class_2338 method_8037) {
}
