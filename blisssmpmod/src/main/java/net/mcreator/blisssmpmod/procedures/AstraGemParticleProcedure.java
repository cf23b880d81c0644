/*
 * Draws four concentric horizontal rings of particles half a block above the given point,
 * alternating between the vanilla portal particle and the mod's astra particle. All loop state is
 * kept in the entity's persistent data under astraParticle keys, not in locals. It is reset at the
 * start of each call and left behind afterwards. The radius starts at 1 and grows by 0.7 per ring,
 * rounded to one decimal, and the point count starts at 105 and grows by 33. The rings are: radius
 * 1 with 105 points (portal), 1.7 with 138 (astra), 2.4 with 171 (portal), 3.1 with 204 (astra).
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

public class AstraGemParticleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		String type = "";
		// Type 0 selects portal particles for the next ring; each ring flips the value so the two
		// particle kinds alternate.
		entity.getPersistentData().putDouble("astraParticleType", 0);
		entity.getPersistentData().putDouble("astraParticleAmount", (105));
		entity.getPersistentData().putDouble("astraParticleRX", 1);
		entity.getPersistentData().putDouble("astraParticleRZ", 1);
		for (int index0 = 0; index0 < 4; index0++) {
			// The point counter restarts at 0 for each ring.
			entity.getPersistentData().putDouble("astraParticleLoop", 0);
			if (entity.getPersistentData().getDouble("astraParticleType") == 0) {
				entity.getPersistentData().putDouble("astraParticleType", 1);
				// The counter is incremented before use, so the angles are 2π·k/amount for k from
				// 1 to amount; the last point lands at 2π, the same spot as angle 0, closing the
				// circle.
				while (entity.getPersistentData().getDouble("astraParticleLoop") < entity.getPersistentData().getDouble("astraParticleAmount")) {
					entity.getPersistentData().putDouble("astraParticleLoop", (entity.getPersistentData().getDouble("astraParticleLoop") + 1));
					world.addParticle(ParticleTypes.PORTAL, (x + Math.cos((Math.PI * 2 / (entity.getPersistentData().getDouble("astraParticleAmount"))) * entity.getPersistentData().getDouble("astraParticleLoop"))
							* entity.getPersistentData().getDouble("astraParticleRX")), (y + 0.5), (z + Math.sin((Math.PI * 2 / (entity.getPersistentData().getDouble("astraParticleAmount"))) * entity.getPersistentData().getDouble("astraParticleLoop"))
									* entity.getPersistentData().getDouble("astraParticleRZ")),
							0, 0, 0);
				}
			} else {
				entity.getPersistentData().putDouble("astraParticleType", 0);
				while (entity.getPersistentData().getDouble("astraParticleLoop") < entity.getPersistentData().getDouble("astraParticleAmount")) {
					entity.getPersistentData().putDouble("astraParticleLoop", (entity.getPersistentData().getDouble("astraParticleLoop") + 1));
					world.addParticle((SimpleParticleType) (BlissModParticleTypes.ASTRA_PARTICLE.get()),
							(x + Math.cos((Math.PI * 2 / (entity.getPersistentData().getDouble("astraParticleAmount"))) * entity.getPersistentData().getDouble("astraParticleLoop"))
									* entity.getPersistentData().getDouble("astraParticleRX")),
							(y + 0.5),
							(z + Math.sin((Math.PI * 2 / (entity.getPersistentData().getDouble("astraParticleAmount"))) * entity.getPersistentData().getDouble("astraParticleLoop"))
									* entity.getPersistentData().getDouble("astraParticleRZ")),
							0, 0, 0);
				}
			}
			// Formats with one decimal in the root locale and parses back, removing float drift
			// such as 1.7 + 0.7 giving 2.4000000000000004; a failed parse would store 0.
			entity.getPersistentData().putDouble("astraParticleRX", new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((entity.getPersistentData().getDouble("astraParticleRX") + 0.7))));
			entity.getPersistentData().putDouble("astraParticleRZ", new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((entity.getPersistentData().getDouble("astraParticleRZ") + 0.7))));
			// Each outer ring gets 33 more points than the one inside it.
			entity.getPersistentData().putDouble("astraParticleAmount", (entity.getPersistentData().getDouble("astraParticleAmount") + 33));
		}
	}
}
