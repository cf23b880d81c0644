/*
 * Draws four concentric horizontal rings of particles half a block above the given point,
 * alternating between the mod's wealthy particle and vanilla smoke. The ring's type, radii,
 * particle count and loop counter are all kept in the entity's persistent data under
 * wealthParticle keys. Each call resets these keys first, so nothing carries over between calls.
 * After each ring both radii grow by 0.7 and the count by 33. This gives rings of radius 1, 1.7,
 * 2.4 and 3.1 holding 105, 138, 171 and 204 particles.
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

public class WealthGemParticleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double radiusX = 0;
		double i = 0;
		double radiusZ = 0;
		double loop = 0;
		String particle_type = "";
		// Type 0 makes the first ring use the wealthy particle. The flag is flipped as each ring
		// starts, so the rings go wealthy, smoke, wealthy, smoke.
		entity.getPersistentData().putDouble("wealthParticleType", 0);
		entity.getPersistentData().putDouble("wealthParticleAmount", 105);

		entity.getPersistentData().putDouble("wealthParticleRX", 1);

		entity.getPersistentData().putDouble("wealthParticleRZ", 1);

		for (int index0 = 0; index0 < 4; index0++) {
			entity.getPersistentData().putDouble("wealthParticleLoop", 0);
			if (entity.getPersistentData().getDouble("wealthParticleType") == 0) {
				entity.getPersistentData().putDouble("wealthParticleType", 1);
				// The counter is raised before each particle is placed, so the angles run from
				// 2π/amount up to exactly 2π and each of the amount points is drawn once.
				while (entity.getPersistentData().getDouble("wealthParticleLoop") < (entity.getPersistentData().getDouble("wealthParticleAmount"))) {
					entity.getPersistentData().putDouble("wealthParticleLoop", (entity.getPersistentData().getDouble("wealthParticleLoop") + 1));
					world.addParticle((SimpleParticleType) (BlissModParticleTypes.WEALTHY.get()),
							(x + (Math.cos((Math.PI * 2) / (entity.getPersistentData().getDouble("wealthParticleAmount")) * (entity.getPersistentData().getDouble("wealthParticleLoop")))
									* (entity.getPersistentData().getDouble("wealthParticleRX")))),
							(y + 0.5), (z + (Math.sin((Math.PI * 2) / (entity.getPersistentData().getDouble("wealthParticleAmount")) * (entity.getPersistentData().getDouble("wealthParticleLoop")))
									* (entity.getPersistentData().getDouble("wealthParticleRZ")))),
							0, 0, 0);
				}
			} else {
				entity.getPersistentData().putDouble("wealthParticleType", 0);
				while (entity.getPersistentData().getDouble("wealthParticleLoop") < (entity.getPersistentData().getDouble("wealthParticleAmount"))) {
					entity.getPersistentData().putDouble("wealthParticleLoop", (entity.getPersistentData().getDouble("wealthParticleLoop") + 1));
					world.addParticle(ParticleTypes.SMOKE,
							(x + (Math.cos((Math.PI * 2) / (entity.getPersistentData().getDouble("wealthParticleAmount")) * (entity.getPersistentData().getDouble("wealthParticleLoop")))
									* (entity.getPersistentData().getDouble("wealthParticleRX")))),
							(y + 0.5), (z + (Math.sin((Math.PI * 2) / (entity.getPersistentData().getDouble("wealthParticleAmount")) * (entity.getPersistentData().getDouble("wealthParticleLoop")))
									* (entity.getPersistentData().getDouble("wealthParticleRZ")))),
							0, 0, 0);
				}
			}
			// The grown radius is formatted to one decimal with a root-locale dot separator, then
			// parsed back. This trims float drift such as 1.7 + 0.7 = 2.4000000000000004 down to
			// 2.4. If the parse fails, 0 is stored.
			entity.getPersistentData()
					.putDouble("wealthParticleRX",
							(new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((entity.getPersistentData().getDouble("wealthParticleRX") + 0.7)))));
			entity.getPersistentData()
					.putDouble("wealthParticleRZ",
							(new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((entity.getPersistentData().getDouble("wealthParticleRZ") + 0.7)))));
			// The count rises with the radius, so the larger rings get more particles.
			entity.getPersistentData().putDouble("wealthParticleAmount", (entity.getPersistentData().getDouble("wealthParticleAmount") + 33));
		}
	}
}
