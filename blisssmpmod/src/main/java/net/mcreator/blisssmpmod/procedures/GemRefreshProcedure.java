/*
 * Does the same reroll as GemRechangeProcedure, but with a loop instead of a recursive call, and
 * takes only the entity. An equal roll is drawn and synced again until GemType differs from the
 * rounded earlier value.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class GemRefreshProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double oldGem = 0;
		// A stored 3.4 is kept as 3 here, so only a new roll of 3 counts as unchanged.
		oldGem = Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType);

		{
			BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
			_vars.GemType = Math.round(Mth.nextDouble(RandomSource.create(), 1, 8));
			_vars.syncPlayerVariables(entity);
		}
		// roll again until the new gem differs from the previous one
		while (oldGem == (entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.GemType = Math.round(Mth.nextDouble(RandomSource.create(), 1, 8));
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
