package net.mcreator.blisssmpmod.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Gives back the gravity that the active tick turns off.
 * The stored spot is dropped, so the next Grounded holds the entity where it then stands.
 */
public class GroundedEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.setNoGravity(false);
		entity.getPersistentData().remove("groundX");
		entity.getPersistentData().remove("groundY");
		entity.getPersistentData().remove("groundZ");
	}
}
