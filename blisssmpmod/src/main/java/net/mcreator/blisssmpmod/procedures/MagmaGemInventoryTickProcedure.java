/*
 * Counts down the Magma gem counters kept in the holder's player variables and carries out the
 * timed ends of its abilities. MagmaGemRightClickedProcedure and MagmaGemSwingProcedure set the
 * cooldowns, the 10-call eruption window and the 10-call dash. Each call here lowers those
 * counters by one and syncs the change, and sends a recharged message on the call that brings a
 * cooldown to 0. The eruption fields JumpTime, Jumped, Land and DistanceFallen are shared with the
 * right click. Order inside the method matters: the window counter drops before the landing test
 * reads it.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MagmaGemInventoryTickProcedure {
	/**
	 * Each call takes every positive Magma counter down by one, ends the eruption (a weak explosion
	 * when the window closes without a jump, a fall-scaled one on landing) and burns entities along
	 * a Magmatic Dash. Only players whose GemType is 12 are affected.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double power = 0;
		// Every branch sits under this test, so a holder whose GemType is not 12 keeps all Magma
		// counters frozen at their values.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 12) {
			// Decrement first, then test below 1: the message fires once, on the call that takes
			// the counter from 1 to 0, and a counter already at 0 skips the block, so it never
			// goes negative.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemHeatwaveModeCooldown > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.MagmaGemHeatwaveModeCooldown = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemHeatwaveModeCooldown - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemHeatwaveModeCooldown < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7c\u00A7lHeatwave Mode \u00A7r\u00A77is recharged!")), false);
				}
			}
			// Heatwave duration only counts down here, with no message and nothing triggered when
			// it reaches 0.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemHeatwaveModeDuration > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.MagmaGemHeatwaveModeDuration = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemHeatwaveModeDuration - 1;
					_vars.syncPlayerVariables(entity);
				}
			}
			// The Eruption right click sets this to 600, so the recharged message comes 600 calls
			// later.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionCooldown > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.MagmaGemEruptionCooldown = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionCooldown - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionCooldown < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7c\u00A7lEruption \u00A7r\u00A77is recharged!")), false);
				}
			}
			// The right click sets this to 10. It drops here before the Jumped block below reads
			// it, so a landing test in the same call already sees the window as closed.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionJumpTime > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.MagmaGemEruptionJumpTime = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionJumpTime - 1;
					_vars.syncPlayerVariables(entity);
				}
				// The window closed without a jump: only a weak explosion, and no blocks break.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionJumpTime < 1 && !(entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionJumped) {
					// The explosion runs only on a server level; the particles below need a
					// ServerLevel as well.
					if (world instanceof Level _level && !_level.isClientSide())
						_level.explode(entity, x, y, z, 1, false, Level.ExplosionInteraction.NONE);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.LAVA, x, y, z, 11, 0.3, 0, 0.3, 0);
				}
			}
			// While Jumped is set this block runs on every call, including calls inside the
			// window, so fall distance gathers from the moment of the jump.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionJumped) {
				// The fall is moved into DistanceFallen on every call. Resetting fallDistance means
				// the eruption jump does no fall damage; its landing makes the explosion instead.
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.MagmaGemEruptionDistanceFallen = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionDistanceFallen + entity.fallDistance;
					_vars.syncPlayerVariables(entity);
				}
				entity.fallDistance = 0;
				// Ground under the feet does not end the eruption while JumpTime is still above 0;
				// the distance keeps gathering until both conditions hold.
				if (!world.isEmptyBlock(BlockPos.containing(x, (y - 0.2), z)) && (entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionJumpTime < 1) {
					// Landed after the window closed. Power grows by 1 for every 10 blocks fallen;
					// a fall of more than 70 blocks gives the large explosion of power 12. The flags
					// are still set here, so the holder is spared by its own blast.
					power = 1 + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionDistanceFallen / 10;
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionDistanceFallen > 70) {
						power = 12;
					}
					// Unlike the missed-window blast, this one sets fires.
					if (world instanceof Level _level && !_level.isClientSide())
						_level.explode(entity, x, y, z, (float) power, true, Level.ExplosionInteraction.NONE);
					// Particle count is power times 10, so a power of 3.5 gives 35, spread power /
					// 2 blocks to each side.
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.LAVA_PARTICLE.get()), x, y, z, (int) (power * 10), power / 2, 0.2, power / 2, 0);
					{
						// The fire reaches as far as the blast: everything but the holder inside
						// burns for 5 seconds.
						final Vec3 _center = new Vec3(x, y, z);
						// The box reaches power blocks out on every axis from the holder, so at
						// power 12 it is a 24-block cube.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(power), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Pets and trusted players are not excluded here, unlike the dash
							// hits.
							if (!(entityiterator == entity) && entityiterator instanceof LivingEntity) {
								entityiterator.igniteForSeconds(5);
							}
						}
					}
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						// Clearing Jumped ends the eruption; left true, this landing block would
						// explode again on every following call while the holder stands on ground.
						_vars.MagmaGemEruptionJumped = false;
						_vars.MagmaGemEruptionLand = false;
						_vars.MagmaGemEruptionDistanceFallen = 0;
						_vars.syncPlayerVariables(entity);
					}
				}
			}
			// MagmaGemSwingProcedure sets this to 400.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemLavaBurstCooldown > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.MagmaGemLavaBurstCooldown = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemLavaBurstCooldown - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemLavaBurstCooldown < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7c\u00A7lLava Burst \u00A7r\u00A77is recharged!")), false);
				}
			}
			// The Shift right click sets this to 300, shown as 15 seconds.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemMagmaticDashCooldown > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.MagmaGemMagmaticDashCooldown = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemMagmaticDashCooldown - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemMagmaticDashCooldown < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7c\u00A7lMagmatic Dash \u00A7r\u00A77is recharged!")), false);
				}
			}
			// The right click sets the dash to 10, so the burning hits below repeat on each call
			// until it counts down to 0.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemMagmaticDashDuration > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.MagmaGemMagmaticDashDuration = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemMagmaticDashDuration - 1;
					_vars.syncPlayerVariables(entity);
				}
				// Flames mark the holder's position on each call of the dash.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FLAME, x, y, z, 5, 0.3, 0.25, 0.3, 0.02);
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The 2-block box moves with the holder, so anything within reach is hit again
					// on each of the up to 10 calls, not once per dash.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator == entity) && entityiterator instanceof LivingEntity) {
							// Tamed animals owned by the holder and names in TrustedPlayers are
							// spared.
							if (!(entity == ((entityiterator instanceof TamableAnimal _tamIsEntity) ? _tamIsEntity.getOwner() : null)
									|| (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains((entityiterator.getDisplayName().getString())))) {
								// Generic damage of 4 credited to the holder, then 3 seconds of
								// fire.
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), 4);
								entityiterator.igniteForSeconds(3);
							}
						}
					}
				}
			}
		}
	}
}
