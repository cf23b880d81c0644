/*
 * True when health is at least 30% and under 50% of maximum, the band between the other two
 * cryo-cube checks.
 */
package net.mcreator.blisssmpmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CryoCubeDisplay2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With max 20, health 6 to just under 10 passes; a non-living entity compares -1 with -0.3
		// and fails.
		return (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) >= (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.3
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.5;
	}
}
