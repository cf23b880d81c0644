/*
 * A harmful mob effect with a fixed packed colour that runs DamagedEffectStartedappliedProcedure
 * on an entity when the effect starts on it.
 */
package net.mcreator.blisssmpmod.potion;

import net.mcreator.blisssmpmod.procedures.DamagedEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DamagedMobEffect extends MobEffect {
	public DamagedMobEffect() {
		super(MobEffectCategory.HARMFUL, -13423834);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		DamagedEffectStartedappliedProcedure.execute(entity);
	}

}
