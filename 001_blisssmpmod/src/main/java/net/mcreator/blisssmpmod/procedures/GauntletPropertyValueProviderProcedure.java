package net.mcreator.blisssmpmod.procedures;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

// Skeleton: its body is written by the items issue.
public class GauntletPropertyValueProviderProcedure {
	public static double execute(LivingEntity entity, ItemStack itemstack) {
		return 0;
	}
}
