/*
 * Draws four expanding horizontal rings of particles around a point, half a block above y, for a
 * single call. The entity's persistent data is used as scratch storage for the ring's style,
 * particle count and radii. Each pass reads these values, draws one ring, then writes back a
 * larger radius and count for the next pass. The last values stay on the entity when the call
 * returns.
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

public class PuffGemParticleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		String type = "";
		// Resetting every key first makes each call start from the same ring, whatever an earlier
		// call left behind.
		entity.getPersistentData().putDouble("puffParticleType", 0);
		entity.getPersistentData().putDouble("puffParticleAmount", 105);
		entity.getPersistentData().putDouble("puffParticleRX", 1);
		entity.getPersistentData().putDouble("puffParticleRZ", 1);
		// The type key flips on each pass, so the rings go smoke, cloud, smoke, cloud, with radii
		// 1, 1.7, 2.4, 3.1 and counts 105, 138, 171, 204.
		for (int index0 = 0; index0 < 4; index0++) {
			entity.getPersistentData().putDouble("puffParticleLoop", 0);
			if (entity.getPersistentData().getDouble("puffParticleType") == 0) {
				entity.getPersistentData().putDouble("puffParticleType", 1);
				// The counter is raised before it is used, so step k runs from 1 to the count. The
				// angle 2π·k/count therefore ends at exactly 2π, which is the same spot as angle
				// 0.
				while (entity.getPersistentData().getDouble("puffParticleLoop") < entity.getPersistentData().getDouble("puffParticleAmount")) {
					entity.getPersistentData().putDouble("puffParticleLoop", (entity.getPersistentData().getDouble("puffParticleLoop") + 1));
					// Separate X and Z radii would allow an ellipse, but both grow by the same
					// amount, so every ring here is a circle. A velocity of zero leaves the
					// particles where they spawn.
					world.addParticle(ParticleTypes.LARGE_SMOKE,
							(x + (Math.cos((2 * (Math.PI)) / entity.getPersistentData().getDouble("puffParticleAmount")
									* entity.getPersistentData().getDouble("puffParticleLoop"))
									* entity.getPersistentData().getDouble("puffParticleRX"))),
							(y + 0.5),
							(z + (Math.sin((2 * (Math.PI)) / entity.getPersistentData().getDouble("puffParticleAmount")
									* entity.getPersistentData().getDouble("puffParticleLoop"))
									* entity.getPersistentData().getDouble("puffParticleRZ"))),
							0, 0, 0);
				}
			} else {
				entity.getPersistentData().putDouble("puffParticleType", 0);
				while (entity.getPersistentData().getDouble("puffParticleLoop") < entity.getPersistentData().getDouble("puffParticleAmount")) {
					entity.getPersistentData().putDouble("puffParticleLoop", (entity.getPersistentData().getDouble("puffParticleLoop") + 1));
					// Cloud rings place a mod puff particle and a vanilla cloud at each point.
					world.addParticle((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()),
							(x + (Math.cos((2 * (Math.PI)) / entity.getPersistentData().getDouble("puffParticleAmount")
									* entity.getPersistentData().getDouble("puffParticleLoop"))
									* entity.getPersistentData().getDouble("puffParticleRX"))),
							(y + 0.5),
							(z + (Math.sin((2 * (Math.PI)) / entity.getPersistentData().getDouble("puffParticleAmount")
									* entity.getPersistentData().getDouble("puffParticleLoop"))
									* entity.getPersistentData().getDouble("puffParticleRZ"))),
							0, 0, 0);
					world.addParticle(ParticleTypes.CLOUD,
							(x + (Math.cos((2 * (Math.PI)) / entity.getPersistentData().getDouble("puffParticleAmount")
									* entity.getPersistentData().getDouble("puffParticleLoop"))
									* entity.getPersistentData().getDouble("puffParticleRX"))),
							(y + 0.5),
							(z + (Math.sin((2 * (Math.PI)) / entity.getPersistentData().getDouble("puffParticleAmount")
									* entity.getPersistentData().getDouble("puffParticleLoop"))
									* entity.getPersistentData().getDouble("puffParticleRZ"))),
							0, 0, 0);
				}
			}
			// Formatting to one decimal and parsing back rounds away floating-point drift, so 1 +
			// 0.7 is stored as 1.7. Locale.ROOT keeps '.' as the decimal separator so the parse
			// succeeds.
			entity.getPersistentData().putDouble("puffParticleRX", (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					// If parsing fails, the radius becomes 0.
					return 0;
				}
			}.convert(new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((entity.getPersistentData().getDouble("puffParticleRX") + 0.7)))));
			entity.getPersistentData().putDouble("puffParticleRZ", (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((entity.getPersistentData().getDouble("puffParticleRZ") + 0.7)))));
			// Adding 33 points per pass keeps the spacing between points on the wider rings
			// roughly even.
			entity.getPersistentData().putDouble("puffParticleAmount", (entity.getPersistentData().getDouble("puffParticleAmount") + 33));
		}
	}
}
