// Stand-in for Minecraft 1.20.6: access to every registry by its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess ALL = new RegistryAccess() {
	};

	default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		return MappedRegistry.byKey(key);
	}
}
