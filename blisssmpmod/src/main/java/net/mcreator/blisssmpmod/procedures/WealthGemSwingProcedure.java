/*
 * Starts Rich Rush only when the holder's cooldown counter is below 1. It sets the counter to 6000
 * and syncs it, spawns the Wealth gem particles, and tells a player the cooldown. While the
 * counter stays at 1 or more, calls do nothing.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Starts Rich Rush when its cooldown has run out.
 */
public class WealthGemSwingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemRichRushCool) < 1) {
			{
				// 6000 ticks, the 5 minutes the tooltip gives.
				double _setval = 6000;
				entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemRichRushCool = _setval;
				entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			WealthGemParticleProcedure.execute(world, x, y, z, entity);
			// The message reads the counter just set, so it shows 6000 / 20 = 300 seconds.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7a\u00A7lRich Rush \u00A7r\u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemRichRushCool) / 20) + " seconds")), false);
		}
	}
}
