// Stand-in for Minecraft 1.20.6: what caused some damage.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	@Nullable
	private final Entity entity;

	public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
		this.type = type;
		this.entity = entity;
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null);
	}

	/** The stand-in's own sources (falls, arrows, attacks). */
	public static DamageSource of(ResourceKey<DamageType> key, @Nullable Entity entity) {
		return new DamageSource(RegistryAccess.ALL.registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(key), entity);
	}

	@Nullable
	public Entity getEntity() {
		return entity;
	}

	public boolean is(ResourceKey<DamageType> key) {
		return type instanceof Holder.Reference<DamageType> ref && ref.is(key);
	}
}
