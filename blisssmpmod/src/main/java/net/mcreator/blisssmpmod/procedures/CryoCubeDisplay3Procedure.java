/*
 * True when health is above 0 and under 30% of maximum, the lowest cryo-cube band.
 */
package net.mcreator.blisssmpmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CryoCubeDisplay3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With max 20, health from just over 0 to under 6 passes; non-living gives -1, which
		// fails.
		return (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.3;
	}
}
