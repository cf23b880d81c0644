/*
 * Starts the speed gem's storm once its cooldown is spent. It sets the storm cooldown to 500,
 * records the entity's current position as the storm center, runs the particle procedure and tells
 * a player how long the cooldown lasts.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SpeedGemSwingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double raytrace_distance = 0;
		boolean entity_found = false;
		// The tick procedure counts this down and treats 300 and above as the live storm. Of the
		// 500, the first 200 steps are storm and the rest is plain cooldown.
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSpeedStormCool < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.SpeedGemSpeedStormCool = (double) 500;
				_vars.syncPlayerVariables(entity);
			}
			{
				// The center comes from the entity's own position, not the x, y, z parameters.
				double _setval = entity.getX();
				entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSpeedStormX = _setval;
				entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			SpeedGemParticleProcedure.execute(world, x, y, z, entity);
			{
				double _setval = entity.getY();
				entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSpeedStormY = _setval;
				entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = entity.getZ();
				entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSpeedStormZ = _setval;
				entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			// Reads the value just set: round(500 / 20.0) = 25 seconds, taking 20 ticks per
			// second.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7e\u00A7lSpeed Storm \u00A7r\u00A77is now on cooldown for "
						+ Math.round(((entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSpeedStormCool) / 20.0)) + " seconds"), false);
		}
	}
}
