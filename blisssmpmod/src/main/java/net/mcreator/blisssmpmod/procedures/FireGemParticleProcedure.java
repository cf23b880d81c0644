/*
 * Draws four concentric horizontal particle rings around the given point, half a block above it,
 * at radii 1, 1.7, 2.4 and 3.1. The rings alternate between flame-plus-large-smoke and the mod's
 * flame dust. All ring state (style flag, point count, radii, counter) lives in the entity's
 * persistent data rather than in locals, so the entity must be non-null and its keys are
 * overwritten on every call.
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

public class FireGemParticleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is nowhere to keep the ring state, so nothing is drawn.
		if (entity == null)
			return;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		String type = "";
		// Seeding the keys here makes each call start from the same first ring, whatever the
		// previous call left behind.
		entity.getPersistentData().putDouble("fireParticleType", 0);
		entity.getPersistentData().putDouble("fireParticleAmount", 105);
		entity.getPersistentData().putDouble("fireParticleRX", 1);
		entity.getPersistentData().putDouble("fireParticleRZ", 1);
		// Each pass draws one ring, then widens it and adds points.
		for (int index0 = 0; index0 < 4; index0++) {
			// The counter is reset for each ring, so every ring draws exactly the current amount
			// of points.
			entity.getPersistentData().putDouble("fireParticleLoop", 0);
			// The flag flips on every pass, so rings one and three use flame and smoke, and rings
			// two and four use flame dust.
			if (entity.getPersistentData().getDouble("fireParticleType") == 0) {
				entity.getPersistentData().putDouble("fireParticleType", 1);
				while (entity.getPersistentData().getDouble("fireParticleLoop") < entity.getPersistentData().getDouble("fireParticleAmount")) {
					// The counter is incremented before use, so angles run from 2π/n up to a full
					// 2π. The last point lands where angle zero would be.
					entity.getPersistentData().putDouble("fireParticleLoop", (entity.getPersistentData().getDouble("fireParticleLoop") + 1));
					// Each point lies at angle 2π·loop/n on an ellipse with semi-axes RX and RZ.
					// It has zero velocity, so the ring holds its shape.
					world.addParticle(ParticleTypes.FLAME,
							x + Math.cos((Math.PI * 2 / entity.getPersistentData().getDouble("fireParticleAmount")) * entity.getPersistentData().getDouble("fireParticleLoop"))
									* entity.getPersistentData().getDouble("fireParticleRX"),
							y + 0.5,
							z + Math.sin((Math.PI * 2 / entity.getPersistentData().getDouble("fireParticleAmount")) * entity.getPersistentData().getDouble("fireParticleLoop"))
									* entity.getPersistentData().getDouble("fireParticleRZ"),
							0, 0, 0);
					world.addParticle(ParticleTypes.LARGE_SMOKE,
							x + Math.cos((Math.PI * 2 / entity.getPersistentData().getDouble("fireParticleAmount")) * entity.getPersistentData().getDouble("fireParticleLoop"))
									* entity.getPersistentData().getDouble("fireParticleRX"),
							y + 0.5,
							z + Math.sin((Math.PI * 2 / entity.getPersistentData().getDouble("fireParticleAmount")) * entity.getPersistentData().getDouble("fireParticleLoop"))
									* entity.getPersistentData().getDouble("fireParticleRZ"),
							0, 0, 0);
				}
			} else {
				entity.getPersistentData().putDouble("fireParticleType", 0);
				while (entity.getPersistentData().getDouble("fireParticleLoop") < entity.getPersistentData().getDouble("fireParticleAmount")) {
					entity.getPersistentData().putDouble("fireParticleLoop", (entity.getPersistentData().getDouble("fireParticleLoop") + 1));
					world.addParticle((SimpleParticleType) (BlissModParticleTypes.FLAME_DUST.get()),
							x + Math.cos((Math.PI * 2 / entity.getPersistentData().getDouble("fireParticleAmount")) * entity.getPersistentData().getDouble("fireParticleLoop"))
									* entity.getPersistentData().getDouble("fireParticleRX"),
							y + 0.5,
							z + Math.sin((Math.PI * 2 / entity.getPersistentData().getDouble("fireParticleAmount")) * entity.getPersistentData().getDouble("fireParticleLoop"))
									* entity.getPersistentData().getDouble("fireParticleRZ"),
							0, 0, 0);
				}
			}
			// Rounding to one decimal stops floating error from building up: 1.7 + 0.7 gives
			// 2.4000000000000004, which is stored as 2.4. If parsing ever failed, the radius would
			// drop to 0.
			entity.getPersistentData().putDouble("fireParticleRX", (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT))).format((entity.getPersistentData().getDouble("fireParticleRX") + 0.7)))));
			entity.getPersistentData().putDouble("fireParticleRZ", (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT))).format((entity.getPersistentData().getDouble("fireParticleRZ") + 0.7)))));
			// The point counts run 105, 138, 171, 204, so the wider rings stay roughly as dense.
			entity.getPersistentData().putDouble("fireParticleAmount", (entity.getPersistentData().getDouble("fireParticleAmount") + 33));
		}
	}
}
