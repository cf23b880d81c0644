/*
 * Starts the Puff dash when PuffDashCool is below 1. It sets PuffGemDash to 15, which the
 * inventory tick procedure counts down while dealing contact damage, and sets PuffDashCool to 280.
 * It then launches the entity along its unit look vector scaled by 2.7 and tells a server-side
 * player the cooldown, 280 / 20 = 14 seconds.
 */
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
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffDashCool < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.PuffGemDash = 15;
				_vars.syncPlayerVariables(entity);
			}
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.PuffDashCool = 280;
				_vars.syncPlayerVariables(entity);
			}
			// The look vector replaces the current velocity rather than adding to it, so any
			// earlier momentum is dropped.
			entity.setDeltaMovement(new Vec3(entity.getLookAngle().x * 2.7, entity.getLookAngle().y * 2.7, entity.getLookAngle().z * 2.7));
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						("\u00A7f\u00A7lDash \u00A7r\u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffDashCool / 20) + " \u00A77seconds")),
						false);
		}
	}
}
