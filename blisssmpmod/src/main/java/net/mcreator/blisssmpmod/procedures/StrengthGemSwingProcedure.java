/*
 * Activates Chad Strength once its cooldown has run out. It sets the cooldown to 600 and the
 * duration to 400, clears the crit counter, spawns particles through StrengthGemParticleProcedure
 * and tells the player the cooldown.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class StrengthGemSwingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double raytrace_distance = 0;
		boolean entity_found = false;
		// While the cooldown is still 1 or more, the swing does nothing.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemChadStrengthCool < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.StrengthGemChadStrengthCool = 600;
				_vars.syncPlayerVariables(entity);
			}
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.ChadStrengthDuration = 400;
				_vars.StrengthGemCritHits = 0;
				_vars.syncPlayerVariables(entity);
			}
			StrengthGemParticleProcedure.execute(world, x, y, z, entity);
			// Dividing by 20 turns ticks into seconds, so the 600 just set reads as 30 seconds.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A74\u00A7lChad Strength \u00A7r\u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemChadStrengthCool / 20) + " seconds")),
						false);
		}
	}
}
