package net.minecraft;

// Stands in for Minecraft's PlayerEntity: keeps the last message it was sent.
public class class_1657 {
	public class_2561 message;
	public boolean overlay;

	public void method_7353(class_2561 text, boolean overlay) {
		this.message = text;
		this.overlay = overlay;
	}
}
