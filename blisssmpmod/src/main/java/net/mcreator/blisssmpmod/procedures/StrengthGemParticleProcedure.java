/*
 * Draws four concentric rings of particles around the given point at y + 0.5, alternating a ring
 * of red plus crit particles with a ring of dark red particles. Loop counter, point count, radii
 * and ring toggle are kept in the entity's persistent data under strengthParticle* keys. They are
 * reinitialised at the top of each call and stay on the entity afterwards. Each ring is drawn by
 * stepping an angle around a circle, then the radii widen by 0.7 and the point count rises by 33,
 * so the rings have 105, 138, 171 and 204 points at radii 1.0, 1.7, 2.4 and 3.1.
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

public class StrengthGemParticleProcedure {
    public StrengthGemParticleProcedure() {
    }

    /**
     * Only a non-null entity is processed. The four initial puts are required, since the previous
     * call ends with amount 237, radii 3.8 and the toggle at 0.0; skipping them would draw from
     * those values instead.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity != null) {
            double xRadius = 0.0;
            double loop = 0.0;
            double zRadius = 0.0;
            double particleAmount = 0.0;
            String type = "";
            entity.getPersistentData().putDouble("strengthParticleType", 0.0);
            entity.getPersistentData().putDouble("strengthParticleAmount", 105.0);
            entity.getPersistentData().putDouble("strengthParticleRX", 1.0);
            entity.getPersistentData().putDouble("strengthParticleRZ", 1.0);

            // Four rings around the entity, alternating particle type, each one wider and denser
            for(int index0 = 0; index0 < 4; ++index0) {
                // The counter restarts at 0 for each ring, otherwise the second ring's loop would
                // start at 105 and draw only 33 points.
                entity.getPersistentData().putDouble("strengthParticleLoop", 0.0);
                // The toggle flips before the ring is drawn: rings one and three go here and rings
                // two and four go to the else branch.
                if (entity.getPersistentData().getDouble("strengthParticleType") == 0.0) {
                    entity.getPersistentData().putDouble("strengthParticleType", 1.0);

                    // Because the counter is incremented first, the points are numbered 1..amount
                    // and the last angle is 2π × amount / amount = 2π, which lands on the starting
                    // point exactly once. For 105 points the angular step is 2π / 105, about 0.06
                    // radians.
                    while(entity.getPersistentData().getDouble("strengthParticleLoop") < entity.getPersistentData().getDouble("strengthParticleAmount")) {
                        entity.getPersistentData().putDouble("strengthParticleLoop", entity.getPersistentData().getDouble("strengthParticleLoop") + 1.0);
                        world.addParticle((SimpleParticleType)BlissModParticleTypes.RED_PARTICLE.get(), x + Math.cos(6.283185307179586 / entity.getPersistentData().getDouble("strengthParticleAmount") * entity.getPersistentData().getDouble("strengthParticleLoop")) * entity.getPersistentData().getDouble("strengthParticleRX"), y + 0.5, z + Math.sin(6.283185307179586 / entity.getPersistentData().getDouble("strengthParticleAmount") * entity.getPersistentData().getDouble("strengthParticleLoop")) * entity.getPersistentData().getDouble("strengthParticleRZ"), 0.0, 0.0, 0.0);
                        // The crit particle is spawned at the same coordinates as the red one,
                        // doubling this ring to 2 × 105 = 210 particles on the first ring and 342
                        // on the third.
                        world.addParticle(ParticleTypes.CRIT, x + Math.cos(6.283185307179586 / entity.getPersistentData().getDouble("strengthParticleAmount") * entity.getPersistentData().getDouble("strengthParticleLoop")) * entity.getPersistentData().getDouble("strengthParticleRX"), y + 0.5, z + Math.sin(6.283185307179586 / entity.getPersistentData().getDouble("strengthParticleAmount") * entity.getPersistentData().getDouble("strengthParticleLoop")) * entity.getPersistentData().getDouble("strengthParticleRZ"), 0.0, 0.0, 0.0);
                    }
                } else {
                    entity.getPersistentData().putDouble("strengthParticleType", 0.0);

                    while(entity.getPersistentData().getDouble("strengthParticleLoop") < entity.getPersistentData().getDouble("strengthParticleAmount")) {
                        entity.getPersistentData().putDouble("strengthParticleLoop", entity.getPersistentData().getDouble("strengthParticleLoop") + 1.0);
                        // One particle per point here: 138 on the second ring and 204 on the
                        // fourth.
                        world.addParticle((SimpleParticleType)BlissModParticleTypes.DARK_RED_PARTICLE.get(), x + Math.cos(6.283185307179586 / entity.getPersistentData().getDouble("strengthParticleAmount") * entity.getPersistentData().getDouble("strengthParticleLoop")) * entity.getPersistentData().getDouble("strengthParticleRX"), y + 0.5, z + Math.sin(6.283185307179586 / entity.getPersistentData().getDouble("strengthParticleAmount") * entity.getPersistentData().getDouble("strengthParticleLoop")) * entity.getPersistentData().getDouble("strengthParticleRZ"), 0.0, 0.0, 0.0);
                    }
                }

                // Grow the radii by 0.7, rounded to one decimal place
                entity.getPersistentData().putDouble("strengthParticleRX", (new Object() {
                    // The formatted text uses Locale.ROOT so its decimal mark is '.', which
                    // parseDouble accepts. Rounding through "##.#" keeps the radii at one decimal,
                    // for example 1.0 + 0.7 is stored as 1.7. A parse failure would set the radius
                    // to 0.0.
                    double convert(String s) {
                        try {
                            return Double.parseDouble(s.trim());
                        } catch (Exception e) {
                            return 0.0;
                        }
                    }
                }).convert(new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(entity.getPersistentData().getDouble("strengthParticleRX") + 0.7)));
                entity.getPersistentData().putDouble("strengthParticleRZ", (new Object() {
                    double convert(String s) {
                        try {
                            return Double.parseDouble(s.trim());
                        } catch (Exception e) {
                            return 0.0;
                        }
                    }
                }).convert(new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(entity.getPersistentData().getDouble("strengthParticleRZ") + 0.7)));
                // After the fourth ring the stored count is 105 + 4 × 33 = 237.
                entity.getPersistentData().putDouble("strengthParticleAmount", entity.getPersistentData().getDouble("strengthParticleAmount") + 33.0);
            }

        }
    }
}
