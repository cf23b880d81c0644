/*
 * Returns the holder's Pristine player value as an item property, or 0 when there is no holder.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.world.entity.Entity;

public class PowerGemPristineEnergyPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity.getData(BlissModVariables.PLAYER_VARIABLES)).Pristine;
	}
}
