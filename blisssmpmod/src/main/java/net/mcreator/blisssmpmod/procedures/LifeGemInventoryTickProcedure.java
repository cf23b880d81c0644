/*
 * Applies per-call passive effects and cooldown-driven area abilities to an entity whose attached
 * PLAYER_VARIABLES data selects this gem. Each gated call clears wither, grants saturation, and
 * counts down a benefit timer and three cooldowns, syncing each change. While a cooldown is still
 * high after its decrement, nearby living entities are split into allies and others. Allies (the
 * caster, pets it owns, names in TrustedPlayers) are buffed and the caster's gear is repaired;
 * others get a debuff tag and rate-limited damage. When LifeCooldown reaches zero, every non-ally
 * in range is struck and linked to the caster by a line of particles.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LifeGemInventoryTickProcedure {
	/**
	 * The rings and entity searches are centred on x, y and z, while the particle line reads the
	 * entity's own position; a null entity makes the call do nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double amount = 0;
		double thunderX = 0;
		double thunderZ = 0;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double slotRound = 0;
		double t = 0;
		double dz = 0;
		double dy = 0;
		double sampleZ = 0;
		double dx = 0;
		double sampleY = 0;
		double sampleX = 0;
		// Everything below runs only when GemType equals 6 or LifeGemActive is set; otherwise the
		// call has no effect.
		if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 6 || (entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemActive) == true) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.WITHER);
			// Effects are added only on the logical server, and the 40-tick duration is re-applied
			// on each gated call, so the effect lapses soon after the gate stops passing.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SATURATION, 40, 0, false, false));
			// Regeneration I (amplifier 0) is added when either hand holds a POWER_GEM item.
			if (((((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == BlissModItems.POWER_GEM.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == BlissModItems.POWER_GEM.get()) == true) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 0, false, false));
			}
			// The benefit timer counts down to zero and stops there; the circle below resets it to
			// 10 for allies.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemCircleOfLifeBenefitDuration > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.LifeGemCircleOfLifeBenefitDuration = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemCircleOfLifeBenefitDuration - 1;
					_vars.syncPlayerVariables(entity);
				}
			}
			// The decrement happens before both checks below, so they see the new value.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemCircleOfLifeCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.LifeGemCircleOfLifeCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemCircleOfLifeCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				// This is reachable only when the counter was positive before this call, so the
				// message shows once per countdown, on the call that takes it from 1 to 0.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemCircleOfLifeCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§d§lCircle of Life §r§7is recharged!"), false);
				}
				// The circle runs only in the top band of the cooldown. For example, 8401 drops to
				// 8400 and still fires, while 8400 drops to 8399 and stops it.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemCircleOfLifeCool >= 8400) {
					loop = 0;
					// particleAmount is a fractional count in [5, 18). The loop draws
					// ceil(particleAmount) particles spaced 2π/particleAmount apart, so 6.5 gives
					// seven particles, the last at about 5.80 rad, leaving a wider gap back to the
					// first. Separate x and z radii of 8 to 8.22 make a near-circle half a block
					// above y.
					particleAmount = Mth.nextDouble(RandomSource.create(), 5, 18);
					xRadius = Mth.nextDouble(RandomSource.create(), 8, 8.22);
					zRadius = Mth.nextDouble(RandomSource.create(), 8, 8.22);
					while (loop < particleAmount) {
						world.addParticle((SimpleParticleType) (BlissModParticleTypes.LIFE.get()), x + Math.cos(6.283185307179586 / particleAmount * loop) * xRadius, y + 0.5,
								z + Math.sin(6.283185307179586 / particleAmount * loop) * zRadius, 0, 0, 0);
						loop = loop + 1;
					}
					{
						final Vec3 _center = new Vec3(x, y, z);
						// The search area is an axis-aligned 9-block cube (4.5 each way), not a
						// sphere. Only living entities are kept, sorted nearest first, and this
						// order decides which non-ally takes the rate-limited hit.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4.5), e -> e instanceof LivingEntity).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// An entity counts as an ally if it is the caster itself, a tamable
							// animal owned by the caster, or has a display name string in the
							// caster's TrustedPlayers list. The hostile branch below uses the
							// exact negation of this test, so each entity lands in exactly one
							// branch.
							if (entityiterator == entity
									|| entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)
									|| (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains(entityiterator.getDisplayName().getString())) {
								{
									// The ally's benefit timer is set to 10 rather than added to,
									// so repeated circles refresh it without stacking.
									BlissModVariables.PlayerVariables _vars = entityiterator.getData(BlissModVariables.PLAYER_VARIABLES);
									_vars.LifeGemCircleOfLifeBenefitDuration = 10;
									_vars.syncPlayerVariables(entityiterator);
								}
								// Regeneration III (amplifier 2) for 40 ticks, server side only.
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 2, false, false));
								// This repairs the caster's gear, not the ally's. Each ally found
								// removes one damage point from the caster's main-hand item,
								// offhand item and each armor piece, so two allies in range repair
								// two points per call. Empty slots and undamaged items are
								// skipped, so damage never goes below zero.
								if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() != ItemStack.EMPTY.getItem()) {
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).isDamaged()) {
										((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY))
												.setDamageValue(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getDamageValue() - 1);
									}
								}
								if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() != ItemStack.EMPTY.getItem()) {
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isDamaged()) {
										((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY))
												.setDamageValue(((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getDamageValue() - 1);
									}
								}
								// slotRound mirrors index1 and selects ARMOR-type slots 0 to 3,
								// covering all four armor pieces.
								slotRound = 0;
								for (int index1 = 0; index1 < 4; index1++) {
									if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) slotRound))
											: ItemStack.EMPTY)).getItem() != ItemStack.EMPTY.getItem()) {
										if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) slotRound))
												: ItemStack.EMPTY).isDamaged()) {
											((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) slotRound))
													: ItemStack.EMPTY)).setDamageValue(((entity instanceof LivingEntity _entGetArmor
															? _entGetArmor.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) slotRound))
															: ItemStack.EMPTY)).getDamageValue() - 1);
										}
									}
									slotRound = slotRound + 1;
								}
							}
							if (!(entityiterator == entity
									|| entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)
									|| (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains(entityiterator.getDisplayName().getString()))) {
								// The target's circleOfLifeDebuffer is set to 10 in its persistent
								// data and refreshed on each call while it stays in range.
								entityiterator.getPersistentData().putDouble("circleOfLifeDebuffer", 10);
								// colDamaging on the caster is a shared rate limiter. When it is
								// below 1, the current target takes 2 generic damage attributed to
								// the caster and the counter resets to 40. It then loses one per
								// non-ally per call, so one target is hit every 40 calls (0 → hit,
								// set 40, then 39 in the same pass); with more targets it drains
								// faster.
								if (entity.getPersistentData().getDouble("colDamaging") < 1) {
									entity.getPersistentData().putDouble("colDamaging", 40);
									entityiterator
											.hurt(
													new DamageSource(
															world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC),
															entity),
													2);
								}
								if (entity.getPersistentData().getDouble("colDamaging") > 0) {
									entity.getPersistentData().putDouble("colDamaging", (entity.getPersistentData().getDouble("colDamaging") - 1));
								}
							}
						}
					}
				}
			}
			// Heart Drainer follows the same countdown, recharge message and top-band trigger as
			// Circle of Life, with a 14400 threshold, a 5 to 5.22 block ring, a 6-block cube
			// search and only the hostile branch.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemHeartDrainerCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.LifeGemHeartDrainerCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemHeartDrainerCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemHeartDrainerCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§d§lHeart Drainer §r§7is recharged!"), false);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemHeartDrainerCool >= 14400) {
					loop = 0;
					particleAmount = Mth.nextDouble(RandomSource.create(), 5, 18);
					xRadius = Mth.nextDouble(RandomSource.create(), 5, 5.22);
					zRadius = Mth.nextDouble(RandomSource.create(), 5, 5.22);
					while (loop < particleAmount) {
						world.addParticle((SimpleParticleType) (BlissModParticleTypes.LIFE.get()), x + Math.cos(6.283185307179586 / particleAmount * loop) * xRadius, y + 0.5,
								z + Math.sin(6.283185307179586 / particleAmount * loop) * zRadius, 0, 0, 0);
						loop = loop + 1;
					}
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> e instanceof LivingEntity).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator == entity
									|| entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)
									|| (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains(entityiterator.getDisplayName().getString()))) {
								entityiterator.getPersistentData().putDouble("hpDrainerDebuffer", 10);
								// The hpDrainerDamaging limiter resets to 60, so a lone non-ally
								// takes 2 damage once every 60 calls while hpDrainerDebuffer is
								// refreshed to 10 on every call.
								if (entity.getPersistentData().getDouble("hpDrainerDamaging") < 1) {
									entity.getPersistentData().putDouble("hpDrainerDamaging", 60);
									entityiterator
											.hurt(
													new DamageSource(
															world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC),
															entity),
													2);
								}
								if (entity.getPersistentData().getDouble("hpDrainerDamaging") > 0) {
									entity.getPersistentData().putDouble("hpDrainerDamaging", (entity.getPersistentData().getDouble("hpDrainerDamaging") - 1));
								}
							}
						}
					}
				}
			}
			// LifeCooldown counts down one a tick, like the other gems' passive cooldowns.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeCooldown > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.LifeCooldown = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeCooldown - 1;
					_vars.syncPlayerVariables(entity);
				}
			}
			// Once LifeCooldown is below 1, every call searches a 17-block cube (8.5 each way).
			// With no non-allies inside, the cooldown stays at 0 and the search repeats on the
			// next call.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeCooldown < 1) {
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8.5), e -> e instanceof LivingEntity).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator == entity
								|| entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)
								|| (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains(entityiterator.getDisplayName().getString()))) {
							{
								// The cooldown is reset to 654 for each non-ally, but the loop
								// continues, so every non-ally in range is hit for 9 in the same
								// call, nearest first.
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.LifeCooldown = 654;
								_vars.syncPlayerVariables(entity);
							}
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity),
									9);
							// Draw a particle line between the caster and the hit target along the dominant axis
							dx = entity.getX() - entityiterator.getX();
							dy = entity.getY() - entityiterator.getY();
							dz = entity.getZ() - entityiterator.getZ();
							// The stepping axis is X unless both floored X values match; then it
							// is Y, and Z when X and Y floors both match. Samples start 0.2 past
							// the lower floored coordinate and advance by 0.2 up to the higher
							// floored one.
							if (Math.floor(entity.getX()) <= Math.floor(entityiterator.getX())) {
								if (Math.floor(entity.getX()) == Math.floor(entityiterator.getX())) {
									if (Math.floor(entity.getY()) == Math.floor(entityiterator.getY())) {
										if (Math.floor(entity.getZ()) <= Math.floor(entityiterator.getZ())) {
											sampleZ = Math.floor(entity.getZ()) + 0.2;
											// For example, caster Z 10.7 and target Z 14.3 give
											// samples 10.2, 10.4, and so on up to 14.0, about
											// twenty particles. When both floors match, the start
											// already exceeds the bound and nothing is drawn.
											while (sampleZ <= (Math.floor(entityiterator.getZ()))) {
												t = (sampleZ - entity.getZ()) / dz;
												// The Z- and X-stepping branches add half the
												// caster's bounding-box height to y, raising the
												// line to mid-body; the Y-stepping branches do not.
												sampleY = ((double) entity.getBbHeight() / 2) + entity.getY() + dy * t;
												sampleX = entity.getX() + dx * t;
												// sendParticles runs only on a ServerLevel, sending
												// one particle per sample with no spread or speed.
												if (world instanceof ServerLevel _level)
													_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.LIFE.get()), sampleX, sampleY, sampleZ, 1, 0, 0, 0, 0);
												sampleZ = 0.2 + sampleZ;
											}
										} else {
											sampleZ = Math.floor(entityiterator.getZ()) + 0.2;
											while (sampleZ <= (Math.floor(entity.getZ()))) {
												t = (sampleZ - entity.getZ()) / dz;
												sampleY = ((double) entity.getBbHeight() / 2) + entity.getY() + dy * t;
												sampleX = entity.getX() + dx * t;
												if (world instanceof ServerLevel _level)
													_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.LIFE.get()), sampleX, sampleY, sampleZ, 1, 0, 0, 0, 0);
												sampleZ = 0.2 + sampleZ;
											}
										}
									} else if (Math.floor(entity.getY()) <= Math.floor(entityiterator.getY())) {
										// Y stepping runs from the lower floored Y, with t taken
										// from dy, which is nonzero here because the Y floors
										// differ.
										sampleY = Math.floor(entity.getY()) + 0.2;
										while (sampleY <= (Math.floor(entityiterator.getY()))) {
											t = (sampleY - entity.getY()) / dy;
											sampleX = entity.getX() + dx * t;
											sampleZ = entity.getZ() + dz * t;
											if (world instanceof ServerLevel _level)
												_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.LIFE.get()), sampleX, sampleY, sampleZ, 1, 0, 0, 0, 0);
											sampleY = 0.2 + sampleY;
										}
									} else {
										sampleY = Math.floor(entityiterator.getY()) + 0.2;
										while (sampleY <= (Math.floor(entity.getY()))) {
											t = (sampleY - entity.getY()) / dy;
											sampleX = entity.getX() + dx * t;
											sampleZ = entity.getZ() + dz * t;
											if (world instanceof ServerLevel _level)
												_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.LIFE.get()), sampleX, sampleY, sampleZ, 1, 0, 0, 0, 0);
											sampleY = 0.2 + sampleY;
										}
									}
								} else {
									sampleX = Math.floor(entity.getX()) + 0.2;
									while (sampleX <= (Math.floor(entityiterator.getX()))) {
										t = (sampleX - entity.getX()) / dx;
										sampleY = ((double) entity.getBbHeight() / 2) + entity.getY() + dy * t;
										sampleZ = entity.getZ() + dz * t;
										if (world instanceof ServerLevel _level)
											_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.LIFE.get()), sampleX, sampleY, sampleZ, 1, 0, 0, 0, 0);
										sampleX = 0.2 + sampleX;
									}
								}
							} else {
								// In this branch the caster's floored X is greater, so samples
								// start from the target's unfloored X plus 0.2 and stop strictly
								// below the caster's floored X.
								sampleX = entityiterator.getX() + 0.2;
								while (sampleX < (Math.floor(entity.getX()))) {
									t = (sampleX - entity.getX()) / dx;
									sampleY = ((double) entity.getBbHeight() / 2) + entity.getY() + dy * t;
									sampleZ = entity.getZ() + dz * t;
									if (world instanceof ServerLevel _level)
										_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.LIFE.get()), sampleX, sampleY, sampleZ, 1, 0, 0, 0, 0);
									sampleX = 0.2 + sampleX;
								}
							}
						}
					}
				}
			}
		}
	}
}
