// Stand-in for Minecraft 1.20.6: a mob (no AI here: it stands, falls and takes damage).
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	@Nullable
	private LivingEntity target;
	private boolean persistenceRequired;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16).add(Attributes.ATTACK_KNOCKBACK);
	}

	@Nullable
	public LivingEntity getTarget() {
		return target;
	}

	/**
	 * NeoForge posts LivingChangeTargetEvent here, which can change or cancel the target. This
	 * stub only stores it.
	 */
	public void setTarget(@Nullable LivingEntity target) {
		this.target = target;
	}

	public void setPersistenceRequired() {
		persistenceRequired = true;
	}
}
