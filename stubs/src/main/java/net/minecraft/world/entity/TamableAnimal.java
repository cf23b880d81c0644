// Stand-in for Minecraft 1.20.6: an animal a player can own.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.level.Level;

/**
 * Extends PathfinderMob directly, while Minecraft's version extends Animal.
 */
public abstract class TamableAnimal extends PathfinderMob {
	@Nullable
	private UUID ownerUUID;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public void setOwnerUUID(@Nullable UUID ownerUUID) {
		this.ownerUUID = ownerUUID;
	}

	@Nullable
	public LivingEntity getOwner() {
		return ownerUUID == null ? null : level().players().stream().filter(p -> p.getUUID().equals(ownerUUID)).findFirst().orElse(null);
	}
}
