package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class PuffGemSwingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double raytrace_distance = 0;
		boolean entity_found = false;
		// Dash fires only once PuffDashCool has counted down below 1, so whatever decrements that
		// value sets the real wait between dashes.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffDashCool < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.PuffGemDash = (double) 15;
				_vars.syncPlayerVariables(entity);
			}
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// The cooldown is in ticks, and the message divides it by 20. So 380 is shown as
				// Math.round(19.0) = 19 seconds.
				_vars.PuffDashCool = (double) 380;
				_vars.syncPlayerVariables(entity);
			}
			// Replaces the velocity instead of adding to it, so earlier momentum is dropped and
			// the dash follows the look direction times 2.7.
			entity.setDeltaMovement(new Vec3(entity.getLookAngle().x * 2.7, entity.getLookAngle().y * 2.7, entity.getLookAngle().z * 2.7));
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						("\u00A7f\u00A7lDash \u00A7r\u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffDashCool / 20.0) + " \u00A77seconds")),
						false);
		}
	}
}
