package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Magma right click. With Shift it is Magmatic Dash; otherwise it opens the Eruption jump window,
 * or, once the eruption jump is in the air, launches the holder in the look direction.
 */
public class MagmaGemRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.isShiftKeyDown()) {
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemMagmaticDashCooldown < 1) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					// 300 ticks, which the message below shows as 15 seconds.
					_vars.MagmaGemMagmaticDashCooldown = 300;
					_vars.syncPlayerVariables(entity);
				}
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					// The tick procedure counts this down, burning entities around the holder until
					// it reaches 0.
					_vars.MagmaGemMagmaticDashDuration = 10;
					_vars.syncPlayerVariables(entity);
				}
				// Replaces the current velocity with 2 blocks per tick along the horizontal look
				// direction.
				entity.setDeltaMovement(new Vec3(entity.getLookAngle().x * 2, entity.getDeltaMovement().y(), entity.getLookAngle().z * 2));
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7c\u00A7lMagmatic Dash \u00A7r\u00A77is now on cooldown for "
							+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemMagmaticDashCooldown / 20) + " seconds")), false);
			}
		} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionJumped && !(entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionLand) {
			// The second press, while the eruption jump is in the air. Land marks it as used, so
			// one jump gets one launch; the tick procedure clears both flags on landing.
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.MagmaGemEruptionLand = true;
				_vars.syncPlayerVariables(entity);
			}
			entity.setDeltaMovement(new Vec3(entity.getLookAngle().x * 2.5, entity.getLookAngle().y * 2.5, entity.getLookAngle().z * 2.5));
		} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionCooldown < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// 600 ticks, which the message below shows as 30 seconds.
				_vars.MagmaGemEruptionCooldown = 600;
				_vars.syncPlayerVariables(entity);
			}
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// Half a second in which the jump key starts the eruption jump.
				_vars.MagmaGemEruptionJumpTime = 10;
				_vars.MagmaGemEruptionJumped = false;
				_vars.MagmaGemEruptionLand = false;
				_vars.MagmaGemEruptionDistanceFallen = 0;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7c\u00A7lEruption \u00A7r\u00A77is now on cooldown for "
						+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionCooldown / 20) + " seconds")), false);
		}
	}
}
