package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Starts Unfortunate when its cooldown has run out.
 */
public class WealthGemRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemUnfortunateCool) < 1) {
			{
				// 1100 ticks in total. The tick procedure runs the aura while the counter is at
				// 300 or above, which is the 800 ticks (40 seconds) the tooltip gives.
				double _setval = 1100;
				entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemUnfortunateCool = _setval;
				entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			WealthGemParticleProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7a\u00A7lUnfortunate \u00A7r\u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemUnfortunateCool) / 20) + " seconds")), false);
		}
	}
}
