// Stand-in for Minecraft 1.20.6: the plain map behind every registry; data-driven ones load entries on demand.
package net.minecraft.core;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
	static final Map<ResourceKey<?>, MappedRegistry<?>> BY_KEY = new HashMap<>();
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
	private final Function<ResourceLocation, T> loader;

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this(key, null);
	}

	/** @param loader makes an entry that is not registered yet (data-driven registries), or null. */
	public MappedRegistry(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> loader) {
		this.key = key;
		this.loader = loader;
		BY_KEY.put(key, this);
	}

	@SuppressWarnings("unchecked")
	public static <T> MappedRegistry<T> byKey(ResourceKey<? extends Registry<? extends T>> key) {
		if (!BY_KEY.containsKey(key))
			net.minecraft.core.registries.BuiltInRegistries.bootStrap();
		MappedRegistry<T> registry = (MappedRegistry<T>) BY_KEY.get(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key);
		return registry;
	}

	public synchronized Holder.Reference<T> register(ResourceLocation id, T value) {
		Holder.Reference<T> ref = byId.get(id);
		// Registering an id a second time rebinds its existing holder to the new value, unlike the
		// game, which rejects a duplicate key and any registration once the registry is frozen.
		if (ref == null)
			byId.put(id, ref = new Holder.Reference<>(ResourceKey.create(key, id), value));
		else
			ref.bind(value);
		ids.put(value, id);
		return ref;
	}

	@Override
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	public T get(ResourceLocation id) {
		return getHolder(id).map(Holder.Reference::value).orElse(null);
	}

	@Override
	public ResourceLocation getKey(T value) {
		return ids.get(value);
	}

	@Override
	public synchronized Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
		// An unknown id is handed to the loader and registered on the spot, where the game's
		// registries never create an entry during a lookup.
		if (!byId.containsKey(id) && loader != null) {
			T loaded = loader.apply(id);
			if (loaded != null)
				register(id, loaded);
		}
		return Optional.ofNullable(byId.get(id));
	}

	@Override
	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> entry) {
		return getHolder(entry.location()).orElseThrow(() -> new IllegalStateException("Missing key in " + key + ": " + entry.location()));
	}

	@Override
	public Set<ResourceLocation> keySet() {
		return byId.keySet();
	}
}
