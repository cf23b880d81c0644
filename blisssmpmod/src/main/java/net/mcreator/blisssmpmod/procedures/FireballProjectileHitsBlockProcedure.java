/*
 * Runs when a fireball strikes a block. It shows three 22-particle bursts at the hit point,
 * explodes there with the strength stored in the shooter's FireballChargePowerAcc, and then
 * removes the projectile. Particles and the explosion happen only on the server.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class FireballProjectileHitsBlockProcedure {
	public  FireballProjectileHitsBlockProcedure() {}
    public static void execute(
        LevelAccessor world,
         double x, 
         double y, 
         double z,
        Entity entity,
        Entity immediatesourceentity
    ) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level) {
			// All spread offsets are zero, so the particles start at the point and only the last
			// argument, the speed, scatters them.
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
				// With a charge of 40 the power is 4. Fire is enabled, and the MOB interaction
				// lets the mobGriefing game rule decide block damage.
				_level.explode(entity, x, y, z,
						(float) ((entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballChargePowerAcc)),
						(true), Level.ExplosionInteraction.MOB);
			}
		}
		// Discarding the projectile stops it from hitting or exploding a second time.
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
