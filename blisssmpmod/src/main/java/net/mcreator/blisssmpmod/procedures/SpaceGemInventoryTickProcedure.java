/*
 * Runs once per call for an entity whose gem type is 10. It counts down several ability cooldowns
 * kept in synced player variables and announces each recharge when it reaches zero. While those
 * counters run, it also drives timed effects: fireballs dropping from above, pulling tagged
 * entities toward where the holder looks, an emergency teleport after a long fall, and a black
 * hole that pulls in and damages entities. Each change is written to the variables and synced at
 * once, and later checks read the stored value again, so every "recharged" or "ended" message
 * depends on the decrement coming first within the same call.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.blisssmpmod.entity.FireballEntity;
import net.mcreator.blisssmpmod.init.BlissModEntities;
import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpaceGemInventoryTickProcedure {
	/**
	 * x, y and z are treated as the holder's position: they centre the telekinesis search, the
	 * fireball spawn area and the fall teleport. Spawning and particles happen only when world is
	 * a ServerLevel.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Becomes true once the fall-teleport search finds a spot where neither block occludes; if
		// it stays false, the fallback teleport to the surface is chosen.
		boolean CanTeleport = false;
		double amount = 0;
		double thunderX = 0;
		double thunderZ = 0;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double slotRound = 0;
		double ZTeleport = 0;
		double YTeleport = 0;
		double XTeleport = 0;
		double dis = 0;
		double T = 0;
		double Zo = 0;
		double Yo = 0;
		double Za = 0;
		double Xo = 0;
		double Ya = 0;
		double Xa = 0;
		// Everything is gated on this value, so any other gem type leaves all state unchanged.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 10) {
			// Called on every matching call, before any cooldown is touched.
			SpaceGemReachResetProcedure.execute(entity);
			// Each counter drops by one per call, and its > 0 guard stops it at zero rather than
			// going negative.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.SpaceGemCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemCool - 1;
					_vars.syncPlayerVariables(entity);
				}
			}
			// The recharge check runs after the decrement, so the message fires only on the call
			// that takes the value from 1 to 0. On the next call the > 0 guard skips the block, so
			// the message is not repeated.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemGammaRayCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.SpaceGemGammaRayCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemGammaRayCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemGammaRayCool < 1) {
					// Only server-side players get the message, and false sends it to chat rather
					// than the action bar.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A78\u00A7lGamma Ray" + " \u00A7r\u00A77") + "is recharged!"), false);
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemWarpCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.SpaceGemWarpCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemWarpCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemWarpCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A78\u00A7lWarp" + " \u00A7r\u00A77") + "is recharged!"), false);
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemMeteorCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.SpaceGemMeteorCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemMeteorCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				// After the decrement, every call with the value at 4400 or above drops one
				// fireball. For example, a counter starting at 11800 gives 7400 fireballs (values
				// 11799 down to 4400), one per call.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemMeteorCool >= 4400) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						// This is written again on every fireball call; the check at 11799
						// overwrites it within that one call only.
						_vars.FireballChargePowerAcc = 1.5;
						_vars.syncPlayerVariables(entity);
					}
					if (world instanceof ServerLevel projectileLevel) {
						// The anonymous object builds a FireballEntity typed as an AbstractArrow,
						// with the holder as owner, damage 5, knockback 1 and silenced sound.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new FireballEntity((EntityType<? extends FireballEntity>) BlissModEntities.FIREBALL.get(), level);
								entityToSpawn.setOwner(shooter);
								entityToSpawn.setBaseDamage(damage);
								entityToSpawn.setKnockback(knockback);
								entityToSpawn.setSilent(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 5, 1);
						// Spawns 40 blocks above the holder, offset by -12..12 on x and z, with
						// each offset drawn from a freshly created RandomSource.
						_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), -12, 12), y + 40, z + Mth.nextDouble(RandomSource.create(), -12, 12));
						// The direction (0, -90, 0) is normalised by shoot, so the fireball goes
						// straight down at speed 1 with inaccuracy 1.
						_entityToSpawn.shoot(0, -90, 0, 1f, 1f);
						projectileLevel.addFreshEntity(_entityToSpawn);
					}
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemMeteorCool == 11799) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FireballChargePowerAcc = 0;
							_vars.syncPlayerVariables(entity);
						}
					}
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemMeteorCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A78\u00A7lMeteor Shower" + " \u00A7r\u00A77") + "is recharged!"), false);
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemForceCollapseCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.SpaceGemForceCollapseCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemForceCollapseCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemForceCollapseCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A78\u00A7lForce Collapse" + " \u00A7r\u00A77") + "is recharged!"), false);
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemTelekinesisCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.SpaceGemTelekinesisCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemTelekinesisCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				// This block is nested inside the cooldown check, so the duration counts down and
				// pulls entities only while the telekinesis cooldown is still above zero.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemTelekinesisDuration > 0) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.SpaceGemTelekinesisDuration = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemTelekinesisDuration - 1;
						_vars.syncPlayerVariables(entity);
					}
					{
						// Inflating a zero-size box by 20 covers ±20 blocks on each axis around
						// the holder, with entities sorted nearest first.
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(20), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// The holder, pets it owns, and entities whose display name is in
							// TrustedPlayers are skipped. An entity must also carry the persistent
							// boolean keyed by the holder's display name plus "Telekinesis".
							if (entityiterator != entity && entity != (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)
									&& !(entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains(entityiterator.getDisplayName().getString())
									&& entityiterator.getPersistentData().getBoolean(((entity.getDisplayName().getString()) + "Telekinesis"))) {
								// A ray is cast from the holder's eye along its view, out to the
								// persisted telekinesisDistance, once per axis. The block it hits,
								// or the end point's block if nothing is hit, is the target. Each
								// velocity component becomes (target − position + current
								// velocity) × 0.45. For example, target x 10, entity x 4 and
								// velocity 0 gives 2.7.
								entityiterator.setDeltaMovement(new Vec3(((((entity
										.level()
										.clip(new ClipContext(entity.getEyePosition(1f),
												entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getPersistentData().getDouble("telekinesisDistance")))),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).getBlockPos().getX())
												- entityiterator.getX()) + entityiterator.getDeltaMovement().x())
												* 0.45),
										((((entity
												.level()
												.clip(new ClipContext(entity.getEyePosition(1f),
														entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getPersistentData().getDouble("telekinesisDistance")))),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).getBlockPos().getY())
														- entityiterator.getY()) + entityiterator.getDeltaMovement().y()) * 0.45),
										((((entity
												.level()
												.clip(new ClipContext(entity.getEyePosition(1f),
														entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getPersistentData().getDouble("telekinesisDistance")))),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).getBlockPos().getZ())
														- entityiterator.getZ()) + entityiterator.getDeltaMovement().z())
														* 0.45)));
							}
						}
					}
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemTelekinesisCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A78\u00A7lTelekinesis" + " \u00A7r\u00A77") + "is recharged!"), false);
				}
			}
			// Triggers after a fall of 12 or more blocks, and only while the shared SpaceGemCool
			// has run out.
			if (entity.fallDistance >= 12 && (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemCool < 1) {
				// The search makes up to 5 random offsets in the range -20..20 on each axis. Each
				// offset is climbed up to 15 blocks while the spot or the block above it
				// occludes. The first spot where neither of the two occludes ends the
				// search, and later iterations then do nothing.
				for (int index0 = 0; index0 < 5; index0++) {
					if (CanTeleport == false) {
						XTeleport = Mth.nextDouble(RandomSource.create(), -20, 20);
						YTeleport = Mth.nextDouble(RandomSource.create(), -20, 20);
						ZTeleport = Mth.nextDouble(RandomSource.create(), -20, 20);
						for (int index1 = 0; index1 < 15; index1++) {
							if (CanTeleport == false) {
								// The height comes from the surface column at the holder's own
								// truncated x and z, not the offset column. So YTeleport is an
								// offset from that height, even though the tested block sits at
								// the offset x and z.
								if ((world.getBlockState(
										BlockPos.containing(x + XTeleport, (world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) x, (int) z) + YTeleport), z + ZTeleport)))
												.canOcclude()
										|| (world.getBlockState(
												BlockPos.containing(x + XTeleport, (world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) x, (int) z) + YTeleport + 1), z + ZTeleport)))
														.canOcclude()) {
									// Moving up one block retries the same x and z; after 15
									// failed steps this offset is abandoned for a new random one.
									YTeleport = YTeleport + 1;
								} else {
									CanTeleport = true;
								}
							}
						}
					}
				}
				if (CanTeleport == true) {
					// Particles are sent at the departure point, before the holder moves.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 60, 0.5, 1.8, 0.5, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.ASTRA_PARTICLE.get()), x, y, z, 60, 0.5, 1.8, 0.5, 0);
					{
						Entity _ent = entity;
						// teleportTo moves the entity on the server, and for a ServerPlayer the
						// connection teleport also sends the new position to that player's client.
						_ent.teleportTo(x + XTeleport, (world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) x, (int) z) + YTeleport), z + ZTeleport);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(x + XTeleport, (world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) x, (int) z) + YTeleport), z + ZTeleport,
									_ent.getYRot(), _ent.getXRot());
					}
					// Clearing vertical speed and fall distance means the landing does not apply
					// the fall damage built up before the teleport.
					entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 0, entity.getDeltaMovement().z()));
					entity.fallDistance = 0;
				} else {
					{
						Entity _ent = entity;
						// When all five offsets fail, the holder goes straight up or down to the
						// surface height of its own column, with no particles.
						_ent.teleportTo(x, (world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) x, (int) z)), z);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(x, (world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) x, (int) z)), z, _ent.getYRot(), _ent.getXRot());
					}
					entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 0, entity.getDeltaMovement().z()));
					entity.fallDistance = 0;
				}
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					// Both branches set the cooldown to 120 calls, and the activation message
					// shows whichever branch ran.
					_vars.SpaceGemCool = 120;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A78\u00A7lPoint-Cord" + " \u00A7r\u00A77") + "has been activated!"), false);
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBlackHoleCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.SpaceGemBlackHoleCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBlackHoleCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBlackHoleCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A78\u00A7lBlack Hole" + " \u00A7r\u00A77") + "is recharged!"), false);
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).BlackHoleDuration > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.BlackHoleDuration = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).BlackHoleDuration - 1;
					_vars.syncPlayerVariables(entity);
				}
				{
					// The centre is the stored black hole position, not x, y and z. The half-width
					// is (size + 10) / 2, so size 0 reaches 5 blocks each way.
					final Vec3 _center = new Vec3((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHX, (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHY,
							(entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHZ);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHSize + 10) / 2d),
							e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Same exclusions as telekinesis, but every living entity in range is
						// affected, with no tag needed.
						if (entityiterator != entity && entity != (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)
								&& !(entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains(entityiterator.getDisplayName().getString())
								&& entityiterator.isAlive()) {
							// Pulls toward the centre with the same velocity formula as
							// telekinesis, using a factor of 0.087.
							entityiterator
									.setDeltaMovement(new Vec3(
											(((((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHX) - entityiterator.getX()) + entityiterator.getDeltaMovement().x()) * 0.087),
											(((((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHY) - entityiterator.getY()) + entityiterator.getDeltaMovement().y()) * 0.087),
											(((((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHZ) - entityiterator.getZ()) + entityiterator.getDeltaMovement().z())
													* 0.087)));
							// The count is 3 × size, capped at 400, and the spread on each axis
							// equals the size. Particles are sent once for each affected entity,
							// on every call.
							particleAmount = 3 * (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHSize;
							if (particleAmount > 400)
								particleAmount = 400;
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.LARGE_SMOKE, (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHX,
										(entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHY, (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHZ, (int) particleAmount,
										(entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHSize, (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHSize,
										(entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHSize, 0);
							// The branch depends on what lies within ±3 blocks of the centre, not
							// on the current entity. With any player there, size grows by 0.0003
							// and the entity takes 3 fell-out-of-world damage.
							if (!world.getEntitiesOfClass(Player.class,
									AABB.ofSize(new Vec3((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHX, (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHY,
											(entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHZ), 6, 6, 6),
									e -> true).isEmpty()) {
								{
									BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
									_vars.SpaceGemBHSize = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHSize + 0.0003;
									_vars.syncPlayerVariables(entity);
								}
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.FELL_OUT_OF_WORLD), entity),
										3);
							} else if (world.getEntitiesOfClass(ItemEntity.class,
									AABB.ofSize(new Vec3((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHX, (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHY,
											(entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHZ), 6, 6, 6),
									e -> true).isEmpty()) {
								{
									BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
									_vars.SpaceGemBHSize = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHSize + 0.00003;
									_vars.syncPlayerVariables(entity);
								}
								entityiterator
										.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
												.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("bliss:galvanization"))), entity), 3);
							} else {
								{
									BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
									_vars.SpaceGemBHSize = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBHSize + 0.0000003;
									_vars.syncPlayerVariables(entity);
								}
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.FELL_OUT_OF_WORLD), entity),
										22);
							}
						}
					}
				}
				// Fires on the call where the duration reaches 0. Resetting the size to 0 makes
				// the next black hole start again from the 5-block reach.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).BlackHoleDuration < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A78\u00A7lBlack Hole" + " \u00A7r\u00A77") + "has ended"), false);
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.SpaceGemBHSize = 0.0;
						_vars.syncPlayerVariables(entity);
					}
				}
			}
		}
	}
}
