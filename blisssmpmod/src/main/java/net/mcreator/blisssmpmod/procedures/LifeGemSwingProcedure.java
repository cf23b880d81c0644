package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Starts Circle of Life when its cooldown has run out.
 */
public class LifeGemSwingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemCircleOfLifeCool < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// 9600 ticks in total. The tick procedure runs the circle while the counter is at
				// 8400 or above, which is 1200 ticks (1 minute), as long as Heart Drainer.
				_vars.LifeGemCircleOfLifeCool = 9600;
				_vars.syncPlayerVariables(entity);
			}
			LifeGemParticleProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7d\u00A7lCircle of Life \u00A7r\u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemCircleOfLifeCool / 20) + " seconds"), false);
		}
	}
}
