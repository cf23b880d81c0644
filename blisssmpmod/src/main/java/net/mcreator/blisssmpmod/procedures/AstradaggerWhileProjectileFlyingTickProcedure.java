/*
 * Per-tick handling for a flying dagger projectile. It counts ticks in the projectile's persistent
 * "des" value, keeps gravity off and leaves a single portal-particle trail. On the call where the
 * count reaches 50, the server removes the projectile and sends a burst of astra and portal
 * particles at its position.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AstradaggerWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.getPersistentData().putDouble("des", (immediatesourceentity.getPersistentData().getDouble("des") + 1));
		// Reapplied every tick, so the projectile flies without dropping.
		immediatesourceentity.setNoGravity(true);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 1, 0, 0, 0, 0);
		// The count is incremented first, so the 50th call is the first to pass this check.
		if (immediatesourceentity.getPersistentData().getDouble("des") >= 50) {
			if (!immediatesourceentity.level().isClientSide())
				immediatesourceentity.discard();
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.ASTRA_PARTICLE.get()), x, y, z, 5, 0.06, 0.06, 0.06, 0.05);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 5, 0, 0, 0, 0.12);
		}
	}
}
