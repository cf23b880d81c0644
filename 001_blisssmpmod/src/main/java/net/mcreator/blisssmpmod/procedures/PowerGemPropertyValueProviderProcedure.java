package net.mcreator.blisssmpmod.procedures;

import net.minecraft.world.entity.LivingEntity;

// Skeleton: its body is written by the items issue.
public class PowerGemPropertyValueProviderProcedure {
	public static double execute(LivingEntity entity) {
		return 0;
	}
}
