package net.mcreator.blisssmpmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Returns 1 when the holder has this gauntlet in the off hand and 0 otherwise, also when no living
 * entity holds the stack.
 */
public class GauntletPropertyValueProviderProcedure {
	public static double execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return 0;
		return ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()) ? 1 : 0;
	}
}
