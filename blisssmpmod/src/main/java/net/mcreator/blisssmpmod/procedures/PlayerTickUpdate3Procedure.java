/*
 * Runs after every player tick and keeps the player's gem state in step. On the server it stores
 * the current health, adds or removes the type 11 attribute bonus once per change of gem, flags
 * that gem as destroyed when its uses run out, files the previous gem type into three history
 * slots, counts down immortalityG, pins a player in cryo recovery in place and resets
 * kineticBurstAffect from nearby type 8 players. After that, on either side, the frost and lava
 * walker flags turn fluid under the player into solid blocks. The state is shared through the
 * synced player variables attachment and the entity's persistent data.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.blisssmpmod.init.BlissModBlocks;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class PlayerTickUpdate3Procedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The Post event fires at the end of the player's tick, so the position passed here
		// already includes this tick's movement.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes a null event to the private overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returns before any getData call, which would throw on a null entity.
		if (entity == null)
			return;
		double ceilingRadius = 0;
		double radius = 0;
		double apples = 0;
		double VineSlots = 0;
		double BoneSlots = 0;
		double dis = 0;
		double coals = 0;
		double destroyedbl = 0;
		double FloorRadius = 0;
		double sl = 0;
		double sh = 0;
		double sw = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double freezeblocks = 0;
		if (!world.isClientSide() && entity.isAlive()) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// Overwritten on every server tick with the live health, or -1 when the entity is
				// not living.
				_vars.HealthDeathSaver = entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Everything in this block runs only on the server, so the synced variables are changed on
		// one side and then pushed to the client.
		if (!world.isClientSide()) {
			// EruptionGemApply makes the bonus a one-time addition: the first tick with gem 11
			// sets the flag and adds +1 knockback resistance, +2.7 attack knockback and +0.7
			// attack damage to the base values. Later ticks skip this step, so an attack damage
			// base of 1.0 becomes 1.7 once and stays there.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 11) {
				if (!entity.getData(BlissModVariables.PLAYER_VARIABLES).EruptionGemApply) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.EruptionGemApply = true;
						_vars.syncPlayerVariables(entity);
					}
					((LivingEntity) entity).getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() + 1));
					((LivingEntity) entity).getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue() + 2.7));
					((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() + 0.7));
				}
			} else if (entity.getData(BlissModVariables.PLAYER_VARIABLES).EruptionGemApply) {
				{
					// Once the gem is no longer 11 but the flag is still set, the same amounts are
					// subtracted, so a base of 1.7 returns to 1.0. The flag is cleared so the
					// subtraction happens only once.
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.EruptionGemApply = false;
					_vars.syncPlayerVariables(entity);
				}
				((LivingEntity) entity).getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() - 1));
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue() - 2.7));
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() - 0.7));
			}
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 11) {
				// With uses below 1, for example 0, the destroy flag is set and the message is
				// sent again on every tick in which uses stay below 1.
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).EruptionGemUses < 1) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.EruptionGemDestroyLimit = true;
						_vars.syncPlayerVariables(entity);
					}
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("The \u00A74\u00A7lERUPTION \u00A7r\u00A7fGEM has been destroyed"), false);
				}
				// Nothing in this method clears the flag, so GemRefreshProcedure runs on every
				// tick while the gem is 11 and the flag is set.
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).EruptionGemDestroyLimit)
					GemRefreshProcedure.execute(entity);
			}
			// recentGem still holds the gem type from the previous tick, so a difference means the
			// gem changed since then. The previous gem goes into the first free slot of the three,
			// where 0 means empty. Example: a change from 3 to 5 with all slots at 0 stores 3 in
			// FirstRecentGem.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).recentGem != entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType) {
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FirstRecentGem == 0) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.FirstRecentGem = entity.getData(BlissModVariables.PLAYER_VARIABLES).recentGem;
						_vars.syncPlayerVariables(entity);
					}
				} else {
					// This branch is reached only when FirstRecentGem is nonzero, so the second
					// test reduces to the slot being empty. Example: First=3, Second=0, a change
					// from 5 to 7 stores 5.
					if (entity.getData(BlissModVariables.PLAYER_VARIABLES).SecondRecentGem == 0 && entity.getData(BlissModVariables.PLAYER_VARIABLES).SecondRecentGem != entity.getData(BlissModVariables.PLAYER_VARIABLES).FirstRecentGem) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SecondRecentGem = entity.getData(BlissModVariables.PLAYER_VARIABLES).recentGem;
							_vars.syncPlayerVariables(entity);
						}
					} else {
						// When all three slots are already filled, the old gem is not recorded
						// anywhere.
						if (entity.getData(BlissModVariables.PLAYER_VARIABLES).ThirdRecentGem == 0 && entity.getData(BlissModVariables.PLAYER_VARIABLES).ThirdRecentGem != entity.getData(BlissModVariables.PLAYER_VARIABLES).SecondRecentGem
								&& entity.getData(BlissModVariables.PLAYER_VARIABLES).ThirdRecentGem != entity.getData(BlissModVariables.PLAYER_VARIABLES).FirstRecentGem) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.ThirdRecentGem = entity.getData(BlissModVariables.PLAYER_VARIABLES).recentGem;
								_vars.syncPlayerVariables(entity);
							}
						}
					}
				}
			}
			{
				// This must come after the comparison above; updating recentGem first would hide
				// the change.
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.recentGem = entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType;
				_vars.syncPlayerVariables(entity);
			}
			// While the field is inactive, the counter drops by one per tick and stops at 0, so 40
			// reaches 0 after 40 ticks.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).ImmortaliumImmFieldActive < 1) {
				if (entity.getPersistentData().getDouble("immortalityG") > 0) {
					entity.getPersistentData().putDouble("immortalityG", (entity.getPersistentData().getDouble("immortalityG") - 1));
				}
			}
			// While cryo recovery is active, the player is held at the stored x/z every tick, and
			// the effects are renewed each tick so they never run out.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).CryoGemCryoRecovActive > 0) {
				{
					// The current y is kept, so the player can still fall or rise while held in
					// place horizontally.
					final Vec3 _center = new Vec3(entity.getPersistentData().getDouble("x"), y, entity.getPersistentData().getDouble("z"));
					Entity _ent = entity;
					// teleportTo moves the server entity, and the connection teleport tells a
					// server player's client the same position and rotation.
					_ent.teleportTo(_center.x, _center.y, _center.z);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(_center.x, _center.y, _center.z, _ent.getYRot(), _ent.getXRot());
				}
				// Horizontal velocity is cleared and vertical velocity is kept, so momentum cannot
				// carry the player off between ticks.
				entity.setDeltaMovement(new Vec3(0, entity.getDeltaMovement().y(), 0));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 60, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 10, 100, false, false));
				// Regeneration is added only when it is absent, so an existing regeneration effect
				// of any level or length is left as it is.
				if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.REGENERATION))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 35, 1, false, false));
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SATURATION, 10, 0, false, false));
			}
			{
				// Looks at every entity within 7.5 blocks per axis (a 15-block cube), including
				// this player, ordered nearest first. Each player in order can overwrite
				// kineticBurstAffect until a gem type 8 player who trusts this one sets it.
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player) {
						if (entityiterator.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 8) {
							// Trust is matched by the display name string. Because the player is
							// also in the list, a type 8 player checks its own name in its own
							// trusted list.
							if (entityiterator.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers.contains((entity.getDisplayName().getString()))) {
								entity.getPersistentData().putBoolean("kineticBurstAffect", true);
								break;
							}
						} else {
							entity.getPersistentData().putBoolean("kineticBurstAffect", false);
						}
					}
				}
			}
		}
		// Frost walker scans a 5 by 5 square (sl = sw = 2) at the layer below the feet. Because sh
		// is 0, the outer loop runs once. Each water block there has a 30% chance per tick to
		// become frosted ice.
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).CryoGemFrostWalkerActive) {
			sl = 2;
			sh = 0;
			sw = 2;
			sx = (x - sl);
			sy = (y - sh);
			sz = (z - sw);
			freezeblocks = 0;
			for (int index0 = 0; index0 < (int) (sh * 2 + 1); index0++) {
				for (int index1 = 0; index1 < (int) (sw * 2 + 1); index1++) {
					for (int index2 = 0; index2 < (int) (sl * 2 + 1); index2++) {
						// BlockPos.containing floors each coordinate. Example: with x = 10.6, sx
						// runs from 8.6 to 12.6, which covers blocks 8 to 12.
						if ((world.getBlockState(BlockPos.containing(sx, y - 1, sz)).getBlock() == Blocks.WATER || world.getBlockState(BlockPos.containing(sx, y - 1, sz)).getBlock() == Blocks.WATER) && Math.random() <= 0.3) {
							// Flag 3 updates neighbours and sends the change to clients.
							// Math.random is still drawn on the client side, but only the server
							// places the block.
							if (!world.isClientSide())
								world.setBlock(BlockPos.containing(sx, y - 1, sz), Blocks.FROSTED_ICE.defaultBlockState(), 3);
						}
						sx = sx + 1;
					}
					// sx is reset after each row so the next z row starts again at the west edge.
					sx = (x - sl);
					sz = sz + 1;
				}
				sx = (x - sl);
				sz = (z - sw);
				sy = sy + 1;
			}
		}
		// Lava walker uses a 3 by 3 square (sl = sw = 1) with the same single layer. Each lava
		// block has a 30% chance per tick to become MAGMATIC_ROCK.
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).MagmaGemLavaWalkerActive) {
			sl = 1;
			sh = 0;
			sw = 1;
			sx = (x - sl);
			sy = (y - sh);
			sz = (z - sw);
			freezeblocks = 0;
			for (int index3 = 0; index3 < (int) (sh * 2 + 1); index3++) {
				for (int index4 = 0; index4 < (int) (sw * 2 + 1); index4++) {
					for (int index5 = 0; index5 < (int) (sl * 2 + 1); index5++) {
						// Example: with x = 10.6 and z = 4.2, the blocks checked are x 9 to 11 and
						// z 3 to 5, all at y - 1.
						if ((world.getBlockState(BlockPos.containing(sx, y - 1, sz)).getBlock() == Blocks.LAVA || world.getBlockState(BlockPos.containing(sx, y - 1, sz)).getBlock() == Blocks.LAVA) && Math.random() <= 0.3) {
							if (!world.isClientSide())
								world.setBlock(BlockPos.containing(sx, y - 1, sz), BlissModBlocks.MAGMATIC_ROCK.get().defaultBlockState(), 3);
						}
						sx = sx + 1;
					}
					sx = (x - sl);
					sz = sz + 1;
				}
				sx = (x - sl);
				sz = (z - sw);
				sy = sy + 1;
			}
		}
	}
}
