/*
 * Applies GROUNDED to the living entity that was hit for 30 ticks (1.5 seconds at 20 ticks per
 * second) at amplifier 0, then discards the projectile. Both steps run only where the level is not
 * client side.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.init.BlissModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ElectricalArrowProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(BlissModMobEffects.GROUNDED, 30, 0));
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
