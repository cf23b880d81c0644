/*
 * Cancels a revival when the player swings the tome. It clears the pending name-entry flag, the
 * active and confirm flags, or both, and sends a message for each case that applied. The two
 * checks are independent, so a player with both kinds of flag set receives both messages.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RevivalTomeEntitySwingsItemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).RevivalState == true) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.RevivalState = false;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A74Revival canceled")), false);
		}
		// Both flags are cleared together whichever one was set. Each is synced separately.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).RevivalConfirm == true || (entity.getData(BlissModVariables.PLAYER_VARIABLES)).RevivalActive == true) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.RevivalActive = false;
				_vars.syncPlayerVariables(entity);
			}
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.RevivalConfirm = false;
				_vars.syncPlayerVariables(entity);
			}
			// The name shown comes from the world-wide selection, not from this player's own data.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A74Canceled the revival of \u00A77" + BlissModVariables.WorldVariables.get(world).RevivalNameSelect)),
						false);
		}
	}
}
