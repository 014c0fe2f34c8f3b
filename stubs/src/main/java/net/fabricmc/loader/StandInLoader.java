package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.*;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;

// Stands in for Fabric Loader: a system class loader that boots Mixin, weaves the classes and calls the entrypoints.
public class StandInLoader extends ClassLoader {
	// JDK, JUnit, surefire, Mixin, ASM, Guava, Gson, slf4j and the loader itself
	private static final String[] PARENT_FIRST = {"java", "jdk.", "sun.", "com.sun.", "com.google.", "org.", "net.fabricmc."};
	private boolean booted;

	public StandInLoader(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		for (String prefix : PARENT_FIRST) {
			if (name.startsWith(prefix)) return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			if (c != null) return c;
			InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class");
			if (in == null) throw new ClassNotFoundException(name);
			try (in) {
				boot();
				byte[] bytes = StandInMixinService.transformer.transformClassBytes(name, name, in.readAllBytes());
				return defineClass(name, bytes, 0, bytes.length);
			} catch (Exception e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	}

	private void boot() throws Exception {
		if (booted) return;
		booted = true;
		MixinBootstrap.init();
		for (JsonObject mod : mods()) {
			if (mod.has("mixins")) for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		}
		StandInMixinService.phases.accept(Phase.DEFAULT);
		for (ModInitializer init : entrypoints("main", ModInitializer.class)) init.onInitialize();
		if (System.getProperty("fabric-api.datagen") != null) {
			for (DataGeneratorEntrypoint gen : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
				gen.onInitializeDataGenerator(new FabricDataGenerator());
				LoggerFactory.getLogger("fabric-datagen").info("Ran {}", gen.getClass().getName());
			}
			System.exit(0);
		}
	}

	private List<JsonObject> mods() throws IOException {
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(getResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream())) {
				mods.add(new JsonParser().parse(reader).getAsJsonObject());
			}
		}
		return mods;
	}

	// A new instance of each class that a fabric.mod.json names under this entrypoint key.
	public <T> List<T> entrypoints(String key, Class<T> type) throws Exception {
		List<T> found = new ArrayList<>();
		for (JsonObject mod : mods()) {
			JsonObject points = mod.getAsJsonObject("entrypoints");
			if (points != null && points.has(key)) {
				// Each call makes new instances and reads every entry as a plain class name.
				// Fabric Loader keeps one instance per entry and also accepts entries given as
				// objects with an adapter, and field or method references.
				for (JsonElement name : points.getAsJsonArray(key)) found.add(type.cast(loadClass(name.getAsString()).getConstructor().newInstance()));
			}
		}
		return found;
	}
}
