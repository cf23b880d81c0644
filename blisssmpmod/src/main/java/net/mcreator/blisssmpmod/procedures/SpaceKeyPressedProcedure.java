/*
 * Handles a jump key press for two gem types read from the entity's player variables. GemType 1
 * gets a one-shot air double jump with a cooldown. GemType 12 gets a single eruption leap while
 * MagmaGemEruptionJumpTime is positive. Both paths check synced flags, update them, and then set
 * the entity's velocity directly. The two checks run one after the other, but a single GemType
 * value can match only one of them.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SpaceKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double amount = 0;
		if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 1) == true) {
			// An empty block 0.1 below the given position means nothing is underfoot, so the
			// double jump fires only in the air.
			if ((world.isEmptyBlock(BlockPos.containing(x, (y - 0.1), z))) == true) {
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffJumpCooldown < 1) == true) {
					// PuffJump is cleared and PuffJumpCooldown is set to 100 below, so a second
					// press fails these checks until both values change back.
					if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffJump) == true) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.PuffJumpCooldown = 100;
							_vars.syncPlayerVariables(entity);
						}
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.PuffGemDoubleJumping = 15;
							_vars.syncPlayerVariables(entity);
						}
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.PuffJump = false;
							_vars.syncPlayerVariables(entity);
						}
						if (world instanceof ServerLevel _level)
							_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), x, y, z, 33, 0.3, 0, 0.3, 0);
						{
							Entity _ent = entity;
							// The new velocity is the current velocity plus the look vector, with
							// 0.65 extra lift, all scaled by 0.76. Looking level along x from rest
							// gives 0.76 horizontal and about 0.494 upward.
							Vec3 _movVec = new Vec3((entity.getDeltaMovement().x() + entity.getLookAngle().x) * 0.76, (entity.getDeltaMovement().y() + entity.getLookAngle().y + 0.65) * 0.76,
									(entity.getDeltaMovement().z() + entity.getLookAngle().z) * 0.76);
							_ent.setDeltaMovement(_movVec);
						}
						// Reads the cooldown just stored, so 100 / 20 is reported as 5 seconds.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("" + ChatFormatting.WHITE + ChatFormatting.BOLD + "Double Jump " + ChatFormatting.GRAY + "is now on cooldown for " + Math.round((entity
									.getData(BlissModVariables.PLAYER_VARIABLES)).PuffJumpCooldown / 20) + " seconds")), false);
					}
				}
			}
		}
		if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 12) == true) {
			if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionJumpTime > 0) == true) {
				// The jumped flag is set before any effect, so the leap happens only once while
				// MagmaGemEruptionJumpTime stays positive, even if the key is pressed again.
				if (!((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionJumped) == true) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.MagmaGemEruptionJumped = true;
						_vars.syncPlayerVariables(entity);
					}
					// A solid block within 2.5 below means the entity is near the ground. It then
					// gets a power-1.7 explosion that breaks no blocks and a 3.3 upward launch.
					// Higher up, it gets only lava particles and an upward speed of 1.
					if ((world.isEmptyBlock(BlockPos.containing(x, (y - 2.5), z))) == false) {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.explode(entity, x, y, z, (float) 1.7, false, Level.ExplosionInteraction.NONE);
							}
						}
						{
							Entity _ent = entity;
							Vec3 _movVec = new Vec3(entity.getLookAngle().x * 0.46, 3.3, entity.getLookAngle().z * 0.46);
							_ent.setDeltaMovement(_movVec);
						}
					} else {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.LAVA, x, y, z, 11, 0.3, 0, 0.3, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.LAVA_PARTICLE.get()), x, y, z, 11, 0.3, 0, 0.3, 0);
						{
							Entity _ent = entity;
							Vec3 _movVec = new Vec3(entity.getLookAngle().x * 0.46, 1, entity.getLookAngle().z * 0.46);
							_ent.setDeltaMovement(_movVec);
						}
					}
				}
			}
		}
	}
}
