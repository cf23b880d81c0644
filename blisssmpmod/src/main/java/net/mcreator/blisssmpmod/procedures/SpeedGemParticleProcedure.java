/*
 * Draws four flat, concentric rings of particles half a block above the given point. The rings
 * alternate between a two-particle ring and a one-particle ring. All working state lives in the
 * entity's persistent data under speedParticle* keys instead of the unused locals: the ring
 * toggle, point count, X and Z radii and point counter. That state is reset at the start of each
 * call and left on the entity afterwards. After each ring the radii grow by 0.7 and the point
 * count by 33, so one call draws rings of 105, 138, 171 and 204 points at radii 1.0, 1.7, 2.4 and
 * 3.1.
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

public class SpeedGemParticleProcedure {
    public SpeedGemParticleProcedure() {
    }

    /**
     * Nothing happens for a null entity. The four puts below must come first, because a finished
     * call leaves the keys at amount 237 and radius 3.8, and the next call would otherwise start
     * from there.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity != null) {
            double xRadius = 0.0;
            double loop = 0.0;
            double zRadius = 0.0;
            double particleAmount = 0.0;
            String type = "";
            entity.getPersistentData().putDouble("speedParticleType", 0.0);
            entity.getPersistentData().putDouble("speedParticleAmount", 105.0);
            entity.getPersistentData().putDouble("speedParticleRX", 1.0);
            entity.getPersistentData().putDouble("speedParticleRZ", 1.0);

            // Four rings around the entity, alternating particle type, each one wider and denser
            for(int index0 = 0; index0 < 4; ++index0) {
                // The point counter is cleared per ring so each while loop starts its circle from
                // the beginning.
                entity.getPersistentData().putDouble("speedParticleLoop", 0.0);
                // The toggle flips before drawing, so the first and third rings take this branch
                // and the second and fourth take the else branch; after four flips the type key is
                // back at 0.0.
                if (entity.getPersistentData().getDouble("speedParticleType") == 0.0) {
                    entity.getPersistentData().putDouble("speedParticleType", 1.0);

                    // The counter is incremented before it is used, so points run from 1 to
                    // amount. The angle 2π / amount × loop therefore ends at exactly 2π and closes
                    // the circle once, with no duplicate point at angle 0. With 105 points the
                    // step is about 0.06 radians.
                    while(entity.getPersistentData().getDouble("speedParticleLoop") < entity.getPersistentData().getDouble("speedParticleAmount")) {
                        entity.getPersistentData().putDouble("speedParticleLoop", entity.getPersistentData().getDouble("speedParticleLoop") + 1.0);
                        world.addParticle((SimpleParticleType)BlissModParticleTypes.DARK_YELLOW_PARTICLE.get(), x + Math.cos(6.283185307179586 / entity.getPersistentData().getDouble("speedParticleAmount") * entity.getPersistentData().getDouble("speedParticleLoop")) * entity.getPersistentData().getDouble("speedParticleRX"), y + 0.5, z + Math.sin(6.283185307179586 / entity.getPersistentData().getDouble("speedParticleAmount") * entity.getPersistentData().getDouble("speedParticleLoop")) * entity.getPersistentData().getDouble("speedParticleRZ"), 0.0, 0.0, 0.0);
                        // The electric spark sits at the same position as the dark yellow
                        // particle, so the first ring emits 2 × 105 = 210 particles.
                        world.addParticle(ParticleTypes.ELECTRIC_SPARK, x + Math.cos(6.283185307179586 / entity.getPersistentData().getDouble("speedParticleAmount") * entity.getPersistentData().getDouble("speedParticleLoop")) * entity.getPersistentData().getDouble("speedParticleRX"), y + 0.5, z + Math.sin(6.283185307179586 / entity.getPersistentData().getDouble("speedParticleAmount") * entity.getPersistentData().getDouble("speedParticleLoop")) * entity.getPersistentData().getDouble("speedParticleRZ"), 0.0, 0.0, 0.0);
                    }
                } else {
                    entity.getPersistentData().putDouble("speedParticleType", 0.0);

                    while(entity.getPersistentData().getDouble("speedParticleLoop") < entity.getPersistentData().getDouble("speedParticleAmount")) {
                        entity.getPersistentData().putDouble("speedParticleLoop", entity.getPersistentData().getDouble("speedParticleLoop") + 1.0);
                        // This branch draws one particle per point, so the second ring emits 138
                        // and the fourth 204, for 894 particles per call in total.
                        world.addParticle((SimpleParticleType)BlissModParticleTypes.SPEED_PARTICLE.get(), x + Math.cos(6.283185307179586 / entity.getPersistentData().getDouble("speedParticleAmount") * entity.getPersistentData().getDouble("speedParticleLoop")) * entity.getPersistentData().getDouble("speedParticleRX"), y + 0.5, z + Math.sin(6.283185307179586 / entity.getPersistentData().getDouble("speedParticleAmount") * entity.getPersistentData().getDouble("speedParticleLoop")) * entity.getPersistentData().getDouble("speedParticleRZ"), 0.0, 0.0, 0.0);
                    }
                }

                // Grow the radii by 0.7, rounded to one decimal place
                entity.getPersistentData().putDouble("speedParticleRX", (new Object() {
                    // The format uses Locale.ROOT so the decimal separator is always '.', which
                    // parseDouble can read back. Any binary rounding error in the sum is cut to
                    // one decimal, so the radii stay 1.7, 2.4, 3.1. If parsing threw, the radius
                    // would become 0.0.
                    double convert(String s) {
                        try {
                            return Double.parseDouble(s.trim());
                        } catch (Exception e) {
                            return 0.0;
                        }
                    }
                }).convert(new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(entity.getPersistentData().getDouble("speedParticleRX") + 0.7)));
                entity.getPersistentData().putDouble("speedParticleRZ", (new Object() {
                    double convert(String s) {
                        try {
                            return Double.parseDouble(s.trim());
                        } catch (Exception e) {
                            return 0.0;
                        }
                    }
                }).convert(new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(entity.getPersistentData().getDouble("speedParticleRZ") + 0.7)));
                // The point count goes 105, 138, 171, 204 across the rings, and is left at 237
                // after the fourth.
                entity.getPersistentData().putDouble("speedParticleAmount", entity.getPersistentData().getDouble("speedParticleAmount") + 33.0);
            }

        }
    }
}
