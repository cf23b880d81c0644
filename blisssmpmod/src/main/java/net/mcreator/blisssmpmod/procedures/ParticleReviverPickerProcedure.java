/*
 * Flags one online player as the particle reviver by repeated coin flips. The world-wide found
 * flag is then set, so later passes and retries flag no one else.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.ArrayList;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ParticleReviverPickerProcedure {
	/**
	 * Each unflagged player gets a 50% chance. On a miss, the whole scan restarts from the first
	 * player, so earlier players keep getting chances until a flip succeeds. If the found flag is
	 * already set, no player is changed.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean PlayerFind = false;
		double CircleRadius = 0;
		double loop = 0;
		double sin = 0;
		double cos = 0;
		double Particle_Type = 0;
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			if (!BlissModVariables.WorldVariables.get(world).ParicleReviverFound && !entityiterator.getData(BlissModVariables.PLAYER_VARIABLES).ParticleReviver) {
				if (Math.random() <= 0.5) {
					{
						BlissModVariables.PlayerVariables _vars = entityiterator.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.ParticleReviver = true;
						_vars.syncPlayerVariables(entityiterator);
					}
					// One reviver is enough: the rest of this pass and the retries stop here.
					BlissModVariables.WorldVariables.get(world).ParicleReviverFound = true;
					BlissModVariables.WorldVariables.get(world).syncData(world);
				} else {
					// Retry the random pick from the start
					execute(world, x, y, z, entity);
				}
			}
		}
	}
}
