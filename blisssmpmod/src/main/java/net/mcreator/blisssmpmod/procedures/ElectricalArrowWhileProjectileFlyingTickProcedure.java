/*
 * On each call, sends one LIGHTNING_DUST and one SPEED_PARTICLE request at the projectile's
 * position, only when the world is a ServerLevel.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class ElectricalArrowWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.sendParticles(BlissModParticleTypes.LIGHTNING_DUST.get(), x, y, z, (int) Math.round(Mth.nextDouble(RandomSource.create(), 0, 1)), 0, 0, 0, 0.07);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(BlissModParticleTypes.SPEED_PARTICLE.get(), x, y, z, (int) Math.round(Mth.nextDouble(RandomSource.create(), 0, 1)), 0, 0, 0, 0.07);
	}
}
