/*
 * Spreads healing particles in rings around a point and, every 20th pass, gives nearby entities
 * brief regeneration and raises their Pristine value. All 120 passes run inside one call, so there
 * is no delay between them. The lock counter carries the 20-pass spacing across passes, and the
 * fresh particle count and radii are picked again on each pass.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RepairingKitWorkProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double lock = 0;
		for (double tick = 0; tick < 120; tick++) {
			// nearby entities are only affected once every 20 iterations
			if (lock < 1) {
				// Lock starts at 0, so pass 0 applies the effects. Lock is then decremented on
				// that same pass and reaches 0 again at pass 20. That gives passes 0, 20, 40, 60,
				// 80 and 100, six applications in all.
				lock = (double) 20;
				{
					Vec3 _center = new Vec3(x, y, z);
					// A zero-size box inflated by 4.5 forms a 9-block cube centred on the point.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 10, 0, false, false));
						// Only values from 1 to 5 are raised, so a value of 0 stays 0 and the
						// result never passes 6, even over six applications.
						if ((entityiterator.getData(BlissModVariables.PLAYER_VARIABLES)).Pristine < 6 && (entityiterator.getData(BlissModVariables.PLAYER_VARIABLES)).Pristine > 0) {
							{
								BlissModVariables.PlayerVariables _vars = entityiterator.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.Pristine = (entityiterator.getData(BlissModVariables.PLAYER_VARIABLES)).Pristine + 1;
								_vars.syncPlayerVariables(entityiterator);
							}
						}
					}
				}
			}
			if (lock > 0) {
				lock = lock - 1;
			}
			loop = 0;
			// The count is fractional, so the loop emits the count rounded up (22.3 gives 23). The
			// angle step still divides by the fractional count, so the ring's ends do not meet
			// exactly.
			particleAmount = Mth.nextDouble(RandomSource.create(), 22, 76);
			xRadius = Mth.nextDouble(RandomSource.create(), 9, 9.12);
			zRadius = Mth.nextDouble(RandomSource.create(), 9, 9.12);
			for (; loop < particleAmount; loop = loop + 1) {
				world.addParticle((SimpleParticleType) (BlissModParticleTypes.HEALING_PARTICLE.get()), x + (Math.cos((2 * Math.PI / particleAmount) * loop) * xRadius), (y + 0.5),
						z + (Math.sin((2 * Math.PI / particleAmount) * loop) * zRadius), 0, 0, 0);
			}
		}
	}
}
