package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Starts Sloth's Sedative when its cooldown has run out.
 */
public class SpeedGemRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSlothsSedativeCool < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// 2200 ticks in total. The tick procedure runs the aura while the counter is at
				// 1400 or above, which is the 800 ticks (40 seconds) the tooltip gives.
				_vars.SpeedGemSlothsSedativeCool = (double) 2200;
				_vars.syncPlayerVariables(entity);
			}
			SpeedGemParticleProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7e\u00A7lSloth's Sedative \u00A7r\u00A77is now on cooldown for "
						+ Math.round(((entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSlothsSedativeCool) / 20.0)) + " seconds"), false);
		}
	}
}
