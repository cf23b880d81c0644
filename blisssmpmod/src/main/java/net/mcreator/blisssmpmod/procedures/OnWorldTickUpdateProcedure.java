/*
 * Runs after every player tick and, while a revival is in progress, drives it from the one player
 * flagged as particle reviver. Each tick that player draws a ring of cloud and smoke particles
 * around the revive point held in world variables, may strike lightning there, and advances a
 * per-player tick counter. When the counter passes 160, the revival ends. World and player flags
 * are cleared and synced, the reviver is told who was resurrected, and each online player whose
 * display name matches the chosen name is marked and dropped from above onto the revive point.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class OnWorldTickUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Passes the event on to the shared body; the public overload below reaches the same code
		// with a null event.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Particle_Amount = 0;
		double loop = 0;
		double sin = 0;
		double cos = 0;
		// Both conditions gate everything: with no revival running, or for any player not flagged,
		// the tick does nothing, so only the flagged player advances the counter.
		if (BlissModVariables.WorldVariables.get(world).Reviving && entity.getData(BlissModVariables.PLAYER_VARIABLES).ParticleReviver) {
			// Setting this stops ParticleReviverPickerProcedure from flagging further players while this
			// revival runs.
			BlissModVariables.WorldVariables.get(world).ParicleReviverFound = true;
			BlissModVariables.WorldVariables.get(world).syncData(world);
			loop = 0;
			// 145 points spaced 2π/145 radians apart form one full ring. sin and cos both scale by
			// 3.8, so the result is a circle of radius 3.8 blocks rather than an ellipse.
			Particle_Amount = 145;
			sin = 3.8;
			cos = 3.8;
			for (int index0 = 0; index0 < (int) (Particle_Amount); index0++) {
				// Each point is cloud with probability 0.65 and smoke otherwise, e.g. about 94
				// cloud and 51 smoke points per ring on average.
				if (Math.random() <= 0.65) {
					// The +0.5 offsets centre the ring on the middle of the revive block, and +0.1
					// lifts it just above that block's floor.
					world.addParticle(ParticleTypes.CLOUD,
							BlissModVariables.WorldVariables.get(world).ReviveX + 0.5 + Math.cos(2 * Math.PI / Particle_Amount * loop) * sin,
							BlissModVariables.WorldVariables.get(world).ReviveY + 0.1,
							BlissModVariables.WorldVariables.get(world).ReviveZ + 0.5 + Math.sin(2 * Math.PI / Particle_Amount * loop) * cos, 0, 0, 0);
				} else {
					world.addParticle(ParticleTypes.SMOKE,
							BlissModVariables.WorldVariables.get(world).ReviveX + 0.5 + Math.cos(2 * Math.PI / Particle_Amount * loop) * sin,
							BlissModVariables.WorldVariables.get(world).ReviveY + 0.1,
							BlissModVariables.WorldVariables.get(world).ReviveZ + 0.5 + Math.sin(2 * Math.PI / Particle_Amount * loop) * cos, 0, 0, 0);
				}
				loop = loop + 1;
			}
			// A 12% chance per tick gives about 19 strikes on average over the 161 ticks of a
			// revival.
			if (Math.random() <= 0.12) {
				// Entities are spawned only on a ServerLevel; on any other level the strike is
				// skipped.
				if (world instanceof ServerLevel _level) {
					LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
					entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(BlissModVariables.WorldVariables.get(world).ReviveX, BlissModVariables.WorldVariables.get(world).ReviveY,
							BlissModVariables.WorldVariables.get(world).ReviveZ)));
					_level.addFreshEntity(entityToSpawn);
				}
			}
			// The counter lives in the reviver's persistent NBT, so it belongs to that player
			// rather than the world. It starts from 0 when the key is absent.
			entity.getPersistentData().putDouble("revivalCount", (entity.getPersistentData().getDouble("revivalCount") + 1));
			// The test follows the increment, so the ending runs on the tick the count reaches
			// 161, about 8 seconds at 20 ticks per second. Resetting it to 0 readies it for the
			// next revival.
			if (entity.getPersistentData().getDouble("revivalCount") > 160) {
				entity.getPersistentData().putDouble("revivalCount", 0);
				BlissModVariables.WorldVariables.get(world).Reviving = false;
				BlissModVariables.WorldVariables.get(world).syncData(world);
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.ParticleReviver = false;
					_vars.syncPlayerVariables(entity);
				}
				// Clearing the found flag lets ParticleReviverPickerProcedure flag a reviver again
				// for a later revival.
				BlissModVariables.WorldVariables.get(world).ParicleReviverFound = false;
				BlissModVariables.WorldVariables.get(world).syncData(world);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(
							Component.literal((BlissModVariables.WorldVariables.get(world).RevivalNameSelect + " " + "\u00A7" + "7" + "" + "was resurrected")), false);
				// Iterates a copy of the player list. The match is an exact, case-sensitive
				// comparison between the display name text and the name typed in the revival chat
				// dialogue.
				for (Entity entityiterator : new ArrayList<>(world.players())) {
					if (entityiterator.getDisplayName().getString().equals(BlissModVariables.WorldVariables.get(world).RevivalNameSelect)) {
						{
							BlissModVariables.PlayerVariables _vars = entityiterator.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.Pristine = 2;
							_vars.syncPlayerVariables(entityiterator);
						}
						{
							Entity _ent = entityiterator;
							// Places the player 66 blocks above the revive point. For a
							// ServerPlayer, the connection teleport also moves the client, keeping
							// the current rotation.
							_ent.teleportTo(BlissModVariables.WorldVariables.get(world).ReviveX, (BlissModVariables.WorldVariables.get(world).ReviveY + 66), BlissModVariables.WorldVariables.get(world).ReviveZ);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport(BlissModVariables.WorldVariables.get(world).ReviveX, (BlissModVariables.WorldVariables.get(world).ReviveY + 66),
										BlissModVariables.WorldVariables.get(world).ReviveZ, _ent.getYRot(), _ent.getXRot());
						}
						// Slow falling for 200 ticks (10 seconds) at amplifier 0, with ambient off
						// and no particles, covers the 66-block drop.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, (int) 200, (int) 0, false, false));
					}
				}
			}
		}
	}
}
