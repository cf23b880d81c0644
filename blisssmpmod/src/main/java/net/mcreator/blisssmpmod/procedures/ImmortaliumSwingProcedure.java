package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Immortality Field, the Immortalium right-click power (the right-click dispatcher calls this
 * class). The inventory tick keeps immortalityG up on the holder and its allies within 4 blocks
 * while the field is active.
 */
public class ImmortaliumSwingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumImmFieldCool < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// 1200 ticks of cooldown and 300 ticks (15 seconds) of field.
				_vars.ImmortaliumImmFieldCool = 1200;
				_vars.ImmortaliumImmFieldActive = 300;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A72\u00A7lImmortality Field \u00A7r\u00A77is now on cooldown for "
						+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumImmFieldCool / 20) + " seconds")), false);
		}
	}
}
