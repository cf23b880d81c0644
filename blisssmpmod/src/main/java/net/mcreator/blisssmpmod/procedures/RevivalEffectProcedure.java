/*
 * Draws seven concentric rings that alternate smoke and cloud particles, centred on the middle of
 * the block at the given position. The first ring has 33 particles at radius 1. Each later ring
 * adds 16 particles and 0.4 radius, ending at 129 particles and radius 3.4.
 */
package net.mcreator.blisssmpmod.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.LevelAccessor;

public class RevivalEffectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean playerFind = false;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double type = 0;
		type = 0;
		particleAmount = 33;
		xRadius = 1;
		zRadius = 1;
		for (int index0 = 0; index0 < 7; index0++) {
			loop = 0;
			for (int index1 = 0; index1 < (int) (particleAmount); index1++) {
				// Type is not reset between rings. Every ring count is odd, so each ring starts
				// with the particle type the previous ring started on flipped.
				if (type == 0) {
					type = 1;
					world.addParticle(ParticleTypes.SMOKE, x + 0.5 + (Math.cos((2 * Math.PI / particleAmount) * loop) * xRadius), (y + 0.1),
							z + 0.5 + (Math.sin((2 * Math.PI / particleAmount) * loop) * zRadius), 0, 0, 0);
				} else {
					type = 0;
					world.addParticle(ParticleTypes.CLOUD, x + 0.5 + (Math.cos((2 * Math.PI / particleAmount) * loop) * xRadius), (y + 0.1),
							z + 0.5 + (Math.sin((2 * Math.PI / particleAmount) * loop) * zRadius), 0, 0, 0);
				}
				loop = loop + 1;
			}
			particleAmount = particleAmount + 16;
			xRadius = xRadius + 0.4;
			zRadius = zRadius + 0.4;
		}
	}
}
