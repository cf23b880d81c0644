/*
 * Adds 1 to the base entity and block interaction range while a POWER_GEM item is in either hand
 * and the holder's GemType is 10. It takes that 1 away again once neither hand holds the item. The
 * SpaceGemReachApply player variable records whether the bonus is applied. Because of that flag,
 * repeated calls change the base values only when the held state flips, instead of stacking on
 * every run.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class SpaceGemReachResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean CanTeleport = false;
		double amount = 0;
		double thunderX = 0;
		double thunderZ = 0;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double slotRound = 0;
		double ZTeleport = 0;
		double YTeleport = 0;
		double XTeleport = 0;
		double dis = 0;
		double T = 0;
		double Zo = 0;
		double Yo = 0;
		double Za = 0;
		double Xo = 0;
		double Ya = 0;
		double Xa = 0;
		// The offhand is checked before the main hand, and the item in either one is enough to
		// take the apply branch.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get())
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get())) {
			if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 10) == true) {
				// The flag keeps repeated calls from stacking: with a base range of 3.0, the first
				// call raises it to 4.0 and later calls leave it there.
				if (!((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemReachApply) == true) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.SpaceGemReachApply = true;
						_vars.syncPlayerVariables(entity);
					}
					((LivingEntity) entity).getAttribute(Attributes.ENTITY_INTERACTION_RANGE)
							.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue() + 1));
					((LivingEntity) entity).getAttribute(Attributes.BLOCK_INTERACTION_RANGE)
							.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getBaseValue() + 1));
				}
			}
		} else {
			// Removal depends only on the flag, not on GemType, so exactly the added 1 is
			// subtracted, for example 4.0 returning to 3.0.
			if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemReachApply) == true) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.SpaceGemReachApply = false;
					_vars.syncPlayerVariables(entity);
				}
				((LivingEntity) entity).getAttribute(Attributes.ENTITY_INTERACTION_RANGE)
						.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue() - 1));
				((LivingEntity) entity).getAttribute(Attributes.BLOCK_INTERACTION_RANGE)
						.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getBaseValue() - 1));
			}
		}
	}
}
