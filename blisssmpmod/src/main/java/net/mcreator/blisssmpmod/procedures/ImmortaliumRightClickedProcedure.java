/*
 * Starts Life Mine when its cooldown is ready, setting the cooldown and the active timer in one
 * write with a single sync, then reports the cooldown to the player.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Life-up & down! Mine!, the Immortalium left-click power (the swing dispatcher calls this class).
 */
public class ImmortaliumRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Below 1 means ready. ImmortaliumInventoryTickProcedure counts both timers down by one
		// per call, but only while GemType is 15.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumLifeMineCool < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// 1200 ticks of cooldown and 400 ticks (20 seconds) active.
				_vars.ImmortaliumLifeMineCool = 1200;
				_vars.ImmortaliumLifeMineActive = 400;
				_vars.syncPlayerVariables(entity);
			}
			// This is shown only on the server, and 1200 / 20 reads as 60 seconds.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A72\u00A7lLife-up & down! Mine! \u00A7r\u00A77is now on cooldown for "
						+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumLifeMineCool / 20) + " seconds")), false);
		}
	}
}
