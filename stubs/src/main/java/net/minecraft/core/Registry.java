// Stand-in for Minecraft 1.20.6: a registry of ids to objects.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
	ResourceKey<? extends Registry<T>> key();

	@Nullable
	T get(ResourceLocation id);

	@Nullable
	ResourceLocation getKey(T value);

	Optional<Holder.Reference<T>> getHolder(ResourceLocation id);

	Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key);

	Set<ResourceLocation> keySet();

	default boolean containsKey(ResourceLocation id) {
		// This looks the value up, so on a registry with a loader it can load the entry, where the
		// game only checks the key.
		return get(id) != null;
	}

	default Holder<T> wrapAsHolder(T value) {
		ResourceLocation id = getKey(value);
		return id == null ? Holder.direct(value) : getHolder(id).get();
	}

	static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
		return ((MappedRegistry<T>) registry).register(id, value);
	}
}
