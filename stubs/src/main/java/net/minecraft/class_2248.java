package net.minecraft;

// Stands in for Minecraft's Block: an id and at most one int property.
public class class_2248 {
	private final String id;
	final class_2758 property;

	public class_2248(String id) { this(id, null); }

	public class_2248(String id, class_2758 property) {
		this.id = id;
		this.property = property;
	}

	public String method_63499() { return "block.minecraft." + id; }
	public class_2680 method_9564() { return new class_2680(this, property == null ? 0 : property.min()); }
	public boolean canPlaceAt(class_4538 world, class_2338 pos) { return true; }
}
