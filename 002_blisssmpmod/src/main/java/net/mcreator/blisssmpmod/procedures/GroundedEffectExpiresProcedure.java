package net.mcreator.blisssmpmod.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Gives back the gravity that the active tick turns off.
 */
public class GroundedEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.setNoGravity(false);
	}
}
