// Stand-in for NeoForge 20.6 (FML): loads the mods found through META-INF/neoforge.mods.toml on the classpath.
// Each load makes fresh buses, builds the @Mod class, registers the @EventBusSubscriber classes, and fires the
// registration, setup and client registration events in the game's order.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
	private ModLoader() {
	}

	public static void load(Path gameDir) {
		BuiltInRegistries.bootStrap();
		// Reassigned on each load here, while NeoForge's bus is a final field built once.
		NeoForge.EVENT_BUS = BusBuilder.builder().build();
		IEventBus modBus = BusBuilder.builder().build();
		PayloadRegistrar.REGISTERED.clear();
		EntityRenderersEvent.RENDERERS.clear();
		EntityRenderersEvent.LAYERS.clear();
		RegisterParticleProvidersEvent.PROVIDERS.clear();
		ItemProperties.PROPERTIES.clear();
		CreativeModeTabs.allTabs().forEach(tab -> BuiltInRegistries.CREATIVE_MODE_TAB.get(tab.location()).getDisplayItems().clear());
		try {
			for (URL toml : Collections.list(Thread.currentThread().getContextClassLoader().getResources("META-INF/neoforge.mods.toml")))
				loadMods(toml, modBus, gameDir);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Only these seven registries get a RegisterEvent here, while NeoForge fires one for each
		// registry.
		for (var key : List.of(Registries.BLOCK, Registries.ITEM, Registries.MOB_EFFECT, Registries.PARTICLE_TYPE, Registries.ENTITY_TYPE, Registries.CREATIVE_MODE_TAB, NeoForgeRegistries.Keys.ATTACHMENT_TYPES))
			modBus.post(new RegisterEvent(key));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent());
		modBus.post(new FMLClientSetupEvent());
		for (var tab : CreativeModeTabs.allTabs())
			modBus.post(new BuildCreativeModeTabContentsEvent(tab));
	}

	private static void loadMods(URL toml, IEventBus modBus, Path gameDir) throws IOException {
		List<String> modIds = new ArrayList<>();
		try (Reader reader = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
			List<Config> mods = TomlFormat.instance().createParser().parse(reader).get("mods");
			for (Config mod : mods)
				modIds.add(mod.get("modId"));
		}
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (String name : classNames(toml)) {
			Class<?> type;
			try {
				type = Class.forName(name, false, loader);
				type.getAnnotations();
			} catch (LinkageError | ClassNotFoundException e) {
				continue;
			}
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && modIds.contains(mod.value()))
				construct(type, modBus, new ModContainer(mod.value(), modBus, gameDir.resolve("config")));
			// FML also matches the subscriber's modid, while here any class that is found gets
			// registered.
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
		}
	}

	private static void construct(Class<?> type, IEventBus modBus, ModContainer container) {
		try {
			// This stub accepts only (IEventBus, ModContainer), (IEventBus) and (), while FML also
			// takes a Dist and these parameters in any order.
			for (var ctor : type.getConstructors()) {
				Class<?>[] params = ctor.getParameterTypes();
				if (params.length == 2 && params[0] == IEventBus.class && params[1] == ModContainer.class)
					ctor.newInstance(modBus, container);
				else if (params.length == 1 && params[0] == IEventBus.class)
					ctor.newInstance(modBus);
				else if (params.length == 0)
					ctor.newInstance();
				else
					continue;
				return;
			}
			throw new IllegalStateException("No usable constructor in " + type);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to build mod " + type, e.getCause() != null ? e.getCause() : e);
		}
	}

	/** The classes beside META-INF in the same directory or jar. */
	private static List<String> classNames(URL toml) throws IOException {
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			JarURLConnection connection = (JarURLConnection) toml.openConnection();
			connection.setUseCaches(false);
			try (JarFile jar = connection.getJarFile()) {
				jar.stream().filter(e -> e.getName().endsWith(".class") && !e.getName().contains("module-info")).forEach(e -> names.add(toClassName(e.getName())));
			}
		} else {
			Path root;
			try {
				root = Path.of(toml.toURI()).getParent().getParent();
			} catch (URISyntaxException e) {
				throw new IOException(e);
			}
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(toClassName(root.relativize(p).toString())));
			}
		}
		Collections.sort(names);
		return names;
	}

	private static String toClassName(String path) {
		return path.substring(0, path.length() - ".class".length()).replace('/', '.').replace('\\', '.');
	}
}
