// Stand-in for NeoForge 20.6: a registry entry that is looked up when it is used.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<R> key;

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registry, ResourceLocation id) {
		return new DeferredHolder<>(ResourceKey.create(registry, id));
	}

	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		return (T) getDelegate().value();
	}

	@Override
	public R value() {
		return get();
	}

	/**
	 * Looks the entry up in its registry on every call, while NeoForge's DeferredHolder binds once
	 * and keeps that holder.
	 */
	public Holder<R> getDelegate() {
		MappedRegistry<R> registry = MappedRegistry.byKey(ResourceKey.createRegistryKey(key.registry()));
		return registry.getHolder(key.location()).orElseThrow(() -> new NullPointerException("Registry object not present: " + key.location()));
	}

	public ResourceLocation getId() {
		return key.location();
	}

	public ResourceKey<R> getKey() {
		return key;
	}
}
