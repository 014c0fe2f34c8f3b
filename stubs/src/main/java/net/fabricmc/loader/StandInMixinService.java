package net.fabricmc.loader;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

// Stands in for Fabric Loader's Mixin service: class bytes from the class path; keeps the transformer.
public class StandInMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	static IMixinTransformer transformer;
	static IConsumer<Phase> phases;
	private static final Map<IPropertyKey, Object> properties = new HashMap<>();

	private record Key(String name) implements IPropertyKey {
	}

	@Override
	public void offer(IMixinInternal internal) {
		super.offer(internal);
		if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
	}

	@Override
	public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
		super.wire(phase, phaseConsumer);
		phases = phaseConsumer;
	}

	public String getName() { return "StandIn"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }
	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, false); }
	public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }

	public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
		return Class.forName(name, init, ClassLoader.getSystemClassLoader());
	}

	public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

	/**
	 * The transform flag is ignored, and the bytes come straight from the class path. Fabric
	 * Loader's service runs its own transformers on the bytes when that flag is set.
	 */
	public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, flags);
			return node;
		}
	}

	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
	public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
}
