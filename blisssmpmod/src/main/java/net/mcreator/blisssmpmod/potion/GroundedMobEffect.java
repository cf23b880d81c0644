/*
 * A harmful effect, with its colour given as a packed int, that runs the grounded procedure on the
 * affected entity on every tick it is active. applyEffectTick returns the parent's result, and
 * that result decides whether the effect stays.
 */
package net.mcreator.blisssmpmod.potion;

import net.mcreator.blisssmpmod.procedures.GroundedOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class GroundedMobEffect extends MobEffect {
	public GroundedMobEffect() {
		super(MobEffectCategory.HARMFUL, -6710887);
	}

	/**
	 * True on every tick, so the procedure holds the entity still on each one.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		GroundedOnEffectActiveTickProcedure.execute(entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
