package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SpaceKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double amount = 0;
		// A double jump needs GemType 1, no block 0.1 below the feet, a cooldown below 1 and
		// PuffJump true. PuffJump is cleared here, so another jump waits until something sets it
		// back.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 1 && world.isEmptyBlock(BlockPos.containing(x, y - 0.1, z))
				&& (entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffJumpCooldown < 1 && (entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffJump == true) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// The cooldown is in ticks. 100 is shown as Math.round(5.0) = 5 seconds.
				_vars.PuffJumpCooldown = (double) 100;
				_vars.syncPlayerVariables(entity);
			}
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.PuffGemDoubleJumping = (double) 15;
				_vars.syncPlayerVariables(entity);
			}
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.PuffJump = false;
				_vars.syncPlayerVariables(entity);
			}
			// Particles are sent only from a server level. On a client level none appear.
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), x, y, z, 33, 0.3, 0, 0.3, 0);
			// Adds the look direction and 0.65 upward to the current velocity, then scales by
			// 0.76. Looking level while falling at -0.3 gives a vertical speed of (−0.3+0.65)×0.76
			// ≈ 0.27.
			entity.setDeltaMovement(new Vec3((entity.getDeltaMovement().x() + entity.getLookAngle().x) * 0.76, (entity.getDeltaMovement().y() + entity.getLookAngle().y + 0.65) * 0.76,
					(entity.getDeltaMovement().z() + entity.getLookAngle().z) * 0.76));
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7f\u00A7lDouble Jump \u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffJumpCooldown / 20.0) + " seconds")),
						false);
		}
	}
}
