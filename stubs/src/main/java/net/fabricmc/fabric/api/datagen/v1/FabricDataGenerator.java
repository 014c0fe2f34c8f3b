package net.fabricmc.fabric.api.datagen.v1;

// Stands in for Fabric API's data generator; the mod registers no providers with it.
public class FabricDataGenerator {
}
