/*
 * Reports whether an entity holds the power gem item in either hand while its player variables
 * show gem type 2 above tier 1.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class PlayerIsHoldingFireGemProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-living entities are compared as an empty stack, so they never match. The held item
		// and the gem variables must both pass, e.g. type 2 at tier 1 returns false.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get())
				&& (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 2 && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1))) {
			return true;
		}
		return false;
	}
}
