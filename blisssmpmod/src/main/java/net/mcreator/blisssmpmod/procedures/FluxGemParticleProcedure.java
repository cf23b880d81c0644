/*
 * Draws four concentric horizontal rings of particles half a block above the given point,
 * alternating between the mod's flux wave particle and the sculk charge pop particle. All loop
 * state (ring type, point count, radii, counter) is kept in the entity's persistent data and reset
 * at the start of each call, so it is the entity, not locals, that carries values between rings.
 * Each ring is wider and denser than the one before.
 */
package net.mcreator.blisssmpmod.procedures;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FluxGemParticleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		String type = "";
		// These starting values fix the first ring: flux waves, 105 points, radius 1 on both axes;
		// the keys keep the last ring's values after the call ends.
		entity.getPersistentData().putDouble("fluxParticleType", 0);
		entity.getPersistentData().putDouble("fluxParticleAmount", 105);
		entity.getPersistentData().putDouble("fluxParticleRX", 1);
		entity.getPersistentData().putDouble("fluxParticleRZ", 1);
		// Traced rings: flux 105 points r=1, sculk 138 points r=1.7, flux 171 points r=2.4, sculk
		// 204 points r=3.1.
		for (int index0 = 0; index0 < (int) 4; index0++) {
			entity.getPersistentData().putDouble("fluxParticleLoop", 0);
			// Reading then flipping the stored type makes consecutive rings alternate between the
			// two particle kinds.
			if (entity.getPersistentData().getDouble("fluxParticleType") == 0) {
				entity.getPersistentData().putDouble("fluxParticleType", 1);
				// The counter runs 1 to amount, so point k sits at angle 2πk/amount; the last
				// point lands on angle 2π, the same spot as angle 0.
				while (entity.getPersistentData().getDouble("fluxParticleLoop") < entity.getPersistentData().getDouble("fluxParticleAmount")) {
					entity.getPersistentData().putDouble("fluxParticleLoop", entity.getPersistentData().getDouble("fluxParticleLoop") + 1);
					world.addParticle((SimpleParticleType) (BlissModParticleTypes.FLUX_WAVES.get()), x + Math.cos(3.141592653589793 * 2 / entity.getPersistentData().getDouble("fluxParticleAmount") * entity.getPersistentData().getDouble("fluxParticleLoop")) * entity.getPersistentData().getDouble("fluxParticleRX"), y + 0.5, z + Math.sin(3.141592653589793 * 2 / entity.getPersistentData().getDouble("fluxParticleAmount") * entity.getPersistentData().getDouble("fluxParticleLoop")) * entity.getPersistentData().getDouble("fluxParticleRZ"), 0, 0, 0);
				}
			} else {
				entity.getPersistentData().putDouble("fluxParticleType", 0);
				while (entity.getPersistentData().getDouble("fluxParticleLoop") < entity.getPersistentData().getDouble("fluxParticleAmount")) {
					entity.getPersistentData().putDouble("fluxParticleLoop", entity.getPersistentData().getDouble("fluxParticleLoop") + 1);
					world.addParticle(ParticleTypes.SCULK_CHARGE_POP, x + Math.cos(3.141592653589793 * 2 / entity.getPersistentData().getDouble("fluxParticleAmount") * entity.getPersistentData().getDouble("fluxParticleLoop")) * entity.getPersistentData().getDouble("fluxParticleRX"), y + 0.5, z + Math.sin(3.141592653589793 * 2 / entity.getPersistentData().getDouble("fluxParticleAmount") * entity.getPersistentData().getDouble("fluxParticleLoop")) * entity.getPersistentData().getDouble("fluxParticleRZ"), 0, 0, 0);
				}
			}
			// Formatting to one decimal before re-parsing keeps repeated +0.7 sums at values like
			// 2.4 rather than floating-point drift; an unparsable string would give radius 0.
			entity.getPersistentData().putDouble("fluxParticleRX", new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(entity.getPersistentData().getDouble("fluxParticleRX") + 0.7)));
			entity.getPersistentData().putDouble("fluxParticleRZ", new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(entity.getPersistentData().getDouble("fluxParticleRZ") + 0.7)));
			// Adding 33 points per ring gives the wider rings more particles.
			entity.getPersistentData().putDouble("fluxParticleAmount", entity.getPersistentData().getDouble("fluxParticleAmount") + 33);
		}
	}
}
