/*
 * Runs when a fireball strikes a living entity and matches the block-hit case. It sends three
 * 22-particle bursts, explodes at the impact with power from the shooter's stored
 * FireballChargePowerAcc, and discards the projectile. Here the power is read from sourceentity,
 * while immediatesourceentity is the projectile that gets removed.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class FireballProjectileHitsLivingEntityProcedure {
	public  FireballProjectileHitsLivingEntityProcedure() {}
    public static void execute(
        LevelAccessor world,
         double x, 
         double y, 
         double z,
        Entity immediatesourceentity,
        Entity sourceentity
    ) {
		if (immediatesourceentity == null || sourceentity == null)
			return;
		if (world instanceof ServerLevel _level) {
			_level.sendParticles(ParticleTypes.SMOKE,
					x, y, z, 22, 0, 0, 0, 0.03);
		}
		if (world instanceof ServerLevel _level) {
			_level.sendParticles(ParticleTypes.LARGE_SMOKE,
					x, y, z, 22, 0, 0, 0, 0.098);
		}
		if (world instanceof ServerLevel _level) {
			_level.sendParticles((BlissModParticleTypes.FLAME_DUST.get()),
					x, y, z, 22, 0, 0, 0, 0.12);
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// The shooter is the explosion's source, and its stored power, which is the charge
				// divided by ten, sets the size, so a charge of 40 gives 4.
				_level.explode(sourceentity, x, y, z,
						(float) ((sourceentity.getData(BlissModVariables.PLAYER_VARIABLES).FireballChargePowerAcc)),
						(true), Level.ExplosionInteraction.MOB);
			}
		}
		// Removal happens on the server only, after the explosion, so the projectile cannot hit
		// again.
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
