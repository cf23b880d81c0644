/*
 * Rerolls the entity's GemType to a random whole number from 1 to 8 and syncs it. It calls itself
 * again whenever the roll equals the earlier value, so each finished call leaves a different gem.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class GemRechangeProcedure {
	public static void execute(Entity entity,ItemStack itemstack) {
		if (entity == null)
			return;
		double oldGem = 0;
		oldGem = Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType);

		{
			BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
			// A draw of 7.6 rounds to 8 and 1.3 rounds to 1, so each end value gets half the range
			// of the others.
			_vars.GemType = Math.round(Mth.nextDouble(RandomSource.create(), 1, 8));
			_vars.syncPlayerVariables(entity);
		}
		// roll again until the new gem differs from the previous one
		if (oldGem == (entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType)
			execute(entity, itemstack)
	;
	}
}
