/*
 * Runs one of two Space gem abilities on a right click, each guarded by its own cooldown counter
 * in the holder's player variables. A branch sets and syncs its counter first, then acts, and ends
 * with a chat message that turns the ticks into seconds by dividing by 20.0 and rounding. Force
 * Collapse hits living entities around the holder at once and queues delayed block breaking
 * through BlissMod.queueServerWork; Warp ray-casts along the view and teleports the holder.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.blisssmpmod.BlissMod;
import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Space gem right click: Force Collapse with Shift at tier 3 and above, Warp otherwise.
 */
public class SpaceGemRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The else-if hangs on this test, so Shift at tier 3 or above with Force Collapse still
		// cooling does nothing at all, while Shift at tier 2 or below goes to Warp.
		if (entity.isShiftKeyDown() && (entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 2) {
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemForceCollapseCool < 1) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					// 1200 ticks; the message shows it as 60 seconds.
					_vars.SpaceGemForceCollapseCool = 1200;
					_vars.syncPlayerVariables(entity);
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.LARGE_SMOKE, x, y, z, 80, 4, 0.5, 4, 0);
				final Vec3 _center = new Vec3(x, y, z);
				// The box reaches 8 blocks on every axis, so targets above and below the holder
				// are caught too.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skipped: the holder, tamed animals it owns, and entities whose display name
					// is in TrustedPlayers.
					if (entityiterator instanceof LivingEntity && entityiterator != entity && !(entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null))
							&& !(entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains(entityiterator.getDisplayName().getString())) {
						// Everyone caught is pressed down, slowed and hurt by the force.
						entityiterator.setDeltaMovement(new Vec3(entityiterator.getDeltaMovement().x(), -2, entityiterator.getDeltaMovement().z()));
						// Amplifier 2 is Slowness III, for 100 ticks (5 seconds).
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 2, false, true));
						// 6 points of generic damage, credited to the holder.
						entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), 6);
						// The ground under them gives way one block a second for 3 seconds.
						for (int index0 = 1; index0 <= 3; index0++) {
							// Delays of 20, 40 and 60 ticks. Each task reads the entity's position
							// when it runs, so the block broken follows a target that moves, and a
							// dead target is left alone; destroyBlock with false drops nothing.
							BlissMod.queueServerWork(20 * index0, () -> {
								if (entityiterator.isAlive())
									world.destroyBlock(BlockPos.containing(entityiterator.getX(), entityiterator.getY() - 1, entityiterator.getZ()), false);
							});
						}
					}
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A78\u00A7lForce Collapse" + " \u00A7r\u00A77") + "is now on cooldown for "
							+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemForceCollapseCool / 20.0) + " seconds"), false);
			}
		} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemWarpCool < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// 300 ticks, which the message shows as 15 seconds.
				_vars.SpaceGemWarpCool = 300;
				_vars.syncPlayerVariables(entity);
			}
			// The holder lands on top of the block looked at within 30 blocks, or at the end of
			// the view when nothing is hit.
			BlockPos _warp = entity.level()
					.clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(30)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
					.getBlockPos();
			// Portal particles stay at the starting point, since they are sent before the
			// teleport.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 60, 0.5, 1.8, 0.5, 0);
			{
				Entity _ent = entity;
				// +0.5 centres the holder on the block and +1 stands it on top; for a server
				// player the connection teleport also moves its client, keeping its facing.
				_ent.teleportTo(_warp.getX() + 0.5, _warp.getY() + 1, _warp.getZ() + 0.5);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(_warp.getX() + 0.5, _warp.getY() + 1, _warp.getZ() + 0.5, _ent.getYRot(), _ent.getXRot());
			}
			// Clears fall built up before the warp so the arrival does not deal fall damage from
			// it.
			entity.fallDistance = 0;
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.ASTRA_PARTICLE.get()), _warp.getX() + 0.5, _warp.getY() + 1, _warp.getZ() + 0.5, 60, 0.5, 1.8, 0.5, 0);
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A78\u00A7lWarp" + " \u00A7r\u00A77") + "is now on cooldown for "
						+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemWarpCool / 20.0) + " seconds"), false);
		}
	}
}
