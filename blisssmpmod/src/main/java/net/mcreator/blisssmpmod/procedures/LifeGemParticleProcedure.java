/*
 * Draws four concentric horizontal rings of particles around a point, half a block above y,
 * alternating vanilla heart particles and the mod's LIFE particle. All ring state (which particle
 * comes next, particle count, X and Z radii, loop counter) is kept in the entity's persistent data
 * rather than locals, and is reset at the start of every call. Each ring grows by 0.7 in radius
 * and 33 in particle count.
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

public class LifeGemParticleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The entity is needed only as the holder of the ring state, so a null entity draws
		// nothing.
		if (entity == null)
			return;
		double loop = 0;
		double zRad = 0;
		double xRad = 0;
		double particleAmount = 0;
		String type = "";
		// Starting values give rings of 105, 138, 171 and 204 particles at radii 1, 1.7, 2.4 and
		// 3.1.
		entity.getPersistentData().putDouble("lifeParticleType", 0);
		entity.getPersistentData().putDouble("lifeParticleAmount", 105);
		entity.getPersistentData().putDouble("lifeParticleRX", 1);
		entity.getPersistentData().putDouble("lifeParticleRZ", 1);
		for (int index0 = 0; index0 < (int) (4); index0++) {
			entity.getPersistentData().putDouble("lifeParticleLoop", 0);
			// The type flag flips on every pass, so passes 0 and 2 draw hearts and passes 1 and 3
			// draw LIFE particles.
			if (entity.getPersistentData().getDouble("lifeParticleType") == 0) {
				entity.getPersistentData().putDouble("lifeParticleType", 1);
				while (entity.getPersistentData().getDouble("lifeParticleLoop") < entity.getPersistentData().getDouble("lifeParticleAmount")) {
					entity.getPersistentData().putDouble("lifeParticleLoop", entity.getPersistentData().getDouble("lifeParticleLoop") + 1);
					// Angle is 2π/amount times the counter, which runs from 1 up to amount, so the
					// last particle sits at 2π, closing the circle. With equal X and Z radii the
					// ring is a circle, and the zero velocity leaves particles stationary.
					world.addParticle(ParticleTypes.HEART, (x + (Math.cos((2 * Math.PI / entity.getPersistentData().getDouble("lifeParticleAmount"))
							* entity.getPersistentData().getDouble("lifeParticleLoop")) * entity.getPersistentData().getDouble("lifeParticleRX"))),
							(y + 0.5),
							(z + (Math.sin((2 * Math.PI / entity.getPersistentData().getDouble("lifeParticleAmount"))
									* entity.getPersistentData().getDouble("lifeParticleLoop")) * entity.getPersistentData().getDouble("lifeParticleRZ"))),
							0, 0, 0);
				}
			} else {
				entity.getPersistentData().putDouble("lifeParticleType", 0);
				while (entity.getPersistentData().getDouble("lifeParticleLoop") < entity.getPersistentData().getDouble("lifeParticleAmount")) {
					entity.getPersistentData().putDouble("lifeParticleLoop", entity.getPersistentData().getDouble("lifeParticleLoop") + 1);
					world.addParticle((SimpleParticleType) (BlissModParticleTypes.LIFE.get()),
							(x + (Math.cos((2 * Math.PI / entity.getPersistentData().getDouble("lifeParticleAmount"))
									* entity.getPersistentData().getDouble("lifeParticleLoop")) * entity.getPersistentData().getDouble("lifeParticleRX"))),
							(y + 0.5),
							(z + (Math.sin((2 * Math.PI / entity.getPersistentData().getDouble("lifeParticleAmount"))
									* entity.getPersistentData().getDouble("lifeParticleLoop")) * entity.getPersistentData().getDouble("lifeParticleRZ"))),
							0, 0, 0);
				}
			}
			// Formatting to one decimal and parsing back rounds away floating drift, so 1.7 + 0.7
			// stores 2.4. A failed parse would store 0.
			entity.getPersistentData().putDouble("lifeParticleRX", new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(entity.getPersistentData().getDouble("lifeParticleRX") + 0.7)));
			entity.getPersistentData().putDouble("lifeParticleRZ", new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(entity.getPersistentData().getDouble("lifeParticleRZ") + 0.7)));
			// After the fourth pass the values reach 3.8 and 237 but go unused, because the next
			// call resets them.
			entity.getPersistentData().putDouble("lifeParticleAmount", entity.getPersistentData().getDouble("lifeParticleAmount") + (33));
		}
	}
}
