package net.mcreator.blisssmpmod.procedures;

import net.minecraft.world.entity.Entity;

public class CryoCubeOnEntityTickUpdateProcedure {
	/**
	 * Counts the cube's ticks in its persistent "timeBeforeFreeze", which EntityOnUpdateTickProcedure
	 * reads to tell the pull phase (below 40) from the freeze phase.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("timeBeforeFreeze", (entity.getPersistentData().getDouble("timeBeforeFreeze") + 1));
	}
}
