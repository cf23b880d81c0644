/*
 * Runs on every tick of a fireball's flight. It keeps the projectile free of gravity, counts its
 * age in persistent data under "despawn", and leaves a small flame trail. Once the count passes
 * 160, it removes the projectile and explodes at its position with the power stored on the
 * shooter. A shot that never hits still goes off after about 8 seconds at 20 ticks per second.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class FireballWhileProjectileFlyingTickProcedure {
	public  FireballWhileProjectileFlyingTickProcedure() {}
    public static void execute(
        LevelAccessor world,
         double x, 
         double y, 
         double z,
        Entity entity,
        Entity immediatesourceentity
    ) {
		if (entity == null || immediatesourceentity == null)
			return;
		// Gravity is turned off again on every tick, so the shot flies straight along its launch
		// line.
		immediatesourceentity.setNoGravity(true);
		{
			Entity _ent = immediatesourceentity;
			// A missing key reads as 0, so the first tick stores 1. The key lives on the
			// projectile, so each fireball keeps its own count.
			_ent.getPersistentData().putDouble("despawn", ((_ent.getPersistentData().getDouble("despawn")) + 1));
		}
		if (world instanceof ServerLevel _level) {
			_level.sendParticles((BlissModParticleTypes.FLAME_DUST.get()),
					x, y, z, 2, 0.2, 0.2, 0.2, 0.03);
		}
		// The check is strictly greater than 160, so the detonation comes on the 161st counted
		// tick.
		if ((immediatesourceentity.getPersistentData().getDouble("despawn")) > 160) {
			if (!immediatesourceentity.level().isClientSide())
				immediatesourceentity.discard();
			// The explosion uses the x, y and z passed in, so it still lands where the projectile
			// was even after the projectile has been discarded.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.explode(entity, x, y, z,
							(float) ((entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballChargePowerAcc)),
							(true), Level.ExplosionInteraction.MOB);
				}
			}
		}
	}
}
