/*
 * Applies the flux gem's passive effects to one entity on each call, but only when its gem type is
 * 8 or its flux gem flag is set. It counts the gem's shared player-variable timers down by one and
 * tells the player when Energy Beam or Ground reaches zero. When the main cooldown is spent, it
 * strikes every nearby living entity the holder can see that is not excluded, and draws a particle
 * line to each one. It then moves the kinetic overdrive meter through three bands (below 100, the
 * 100 hold, and 100 to 200), eating diamond-tagged and redstone-tagged items to fill it, and
 * clamps it at 200. Every change to the player variables is written back with syncPlayerVariables
 * right away.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * Has no state of its own; all persistent values live in the entity's PLAYER_VARIABLES attachment.
 */
public class FluxGemInventoryTickProcedure {
	/**
	 * x, y and z are the centre of the target search and of the overcharge particles, so callers
	 * should pass the entity's own position. A null entity does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double amount = 0;
		double thunderX = 0;
		double an = 0;
		double shootBlockX = 0;
		double loop = 0;
		double shootBlockZ = 0;
		double particleAmount = 0;
		double entityRound = 0;
		double t = 0;
		double dZ = 0;
		double dY = 0;
		double flooredZ = 0;
		double dX = 0;
		double flooredY = 0;
		double flooredX = 0;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 8 || (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemActive) {
			// Pins saturation at 10 and adds negative exhaustion, so the holder's hunger does not
			// drop while this branch runs.
			if (entity instanceof Player _player)
				_player.getFoodData().setSaturation(10);
			if (entity instanceof Player _player)
				_player.causeFoodExhaustion(-0.1f);
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.WEAKNESS);
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.HUNGER);
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
			// Each counter is decremented only while it is positive, so it stops at 0 and never
			// goes negative.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemCooldown > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.FluxGemCooldown = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemCooldown - 1;
					_vars.syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemChargedDuration > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.FluxGemChargedDuration = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemChargedDuration - 1;
					_vars.syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemEnergyBeamCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.FluxGemEnergyBeamCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemEnergyBeamCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				// This is checked only right after a decrement from a positive value, so the
				// message is sent once, on the call where the counter reaches 0, and not on every
				// later call.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemEnergyBeamCool < 1) {
					// The server-side check stops the message from showing twice when this also
					// runs on the client.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7b\u00A7lEnergy Beam \u00A7r\u00A77is recharged!")), false);
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemGroundCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.FluxGemGroundCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemGroundCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemGroundCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7b\u00A7lGround \u00A7r\u00A77is recharged!")), false);
				}
			}
			// The attack fires as soon as the cooldown is below 1. The cooldown is only set inside
			// the loop, so every target that qualifies in this same call gets hit, not just the
			// nearest one.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemCooldown < 1) {
				Vec3 _center = new Vec3(x, y, z);
				// inflate(32.5) turns the point box into a 65-block cube rather than a sphere. The
				// LivingEntity filter still lets the holder through, which is why the loop skips
				// it.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(32.5), e -> e instanceof LivingEntity).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips the holder itself, pets whose owner is the holder, and anyone whose
					// display-name string is in TrustedPlayers.
					if (entityiterator != entity) {
						if (!(entity == (entityiterator instanceof TamableAnimal _tamIsTm ? _tamIsTm.getOwner() : null))) {
							if (!((entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains(entityiterator.getDisplayName().getString()))) {
								// The target must be in the holder's line of sight, so walls block
								// the strike.
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasLineOfSight(entityiterator) : false) && entity instanceof LivingEntity) {
									{
										BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
										// Re-arms the attack. It counts down by one per call at
										// the top of this method, so the next strike comes 543
										// calls later.
										_vars.FluxGemCooldown = 543;
										_vars.syncPlayerVariables(entity);
									}
									// Deals 8 damage with the bliss:obliterate damage type, with
									// the holder as the attacker. getHolderOrThrow throws if that
									// type is not registered.
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
											.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("bliss:obliterate"))), entity), 8);
									// draw a line of particles between the holder and the target, stepping along the dominant axis
									dX = entity.getX() - entityiterator.getX();
									dY = entity.getY() - entityiterator.getY();
									dZ = entity.getZ() - entityiterator.getZ();
									// Picks which axis to step along. If the block X coordinates
									// differ, it steps in X. If they match, it steps in Y when the
									// block Y coordinates differ, and in Z otherwise.
									if (Math.floor(entity.getX()) <= Math.floor(entityiterator.getX())) {
										if (Math.floor(entity.getX()) == Math.floor(entityiterator.getX())) {
											if (Math.floor(entity.getY()) == Math.floor(entityiterator.getY())) {
												// When X and Y are in the same block, stepping in Z
												// keeps the divisor non-zero. If Z is in the same
												// block too, the loop bound fails at once and
												// nothing is drawn.
												if (Math.floor(entity.getZ()) <= Math.floor(entityiterator.getZ())) {
													// Starts 0.2 past the lower block boundary and stops
													// at the far entity's block boundary, so the line
													// covers whole-block spans in 0.2 steps.
													for (flooredZ = (Math.floor(entity.getZ())) + 0.2; flooredZ <= Math.floor(entityiterator.getZ()); flooredZ = 0.2 + flooredZ) {
														// For example, holder Z 5.5 and target Z 8.5 give dZ
														// = -3. At flooredZ = 7.2, t = (7.2 - 5.5) / -3 ≈
														// -0.567, which places the particle about 57% of the
														// way toward the target.
														t = (flooredZ - entity.getZ()) / dZ;
														// Adding half the holder's bounding-box height lifts
														// the line from the feet to about mid-body.
														flooredY = entity.getBbHeight() / 2 + entity.getY() + dY * t;
														flooredX = entity.getX() + dX * t;
														if (world instanceof ServerLevel _level)
															_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.FLUX_WAVES.get()), flooredX, flooredY, flooredZ, 1, 0, 0, 0,
																	0);
													}
												} else {
													// The target is at lower Z, so the loop runs from
													// the target's block up to the holder's. The same t
													// formula still maps each point onto the line.
													for (flooredZ = (Math.floor(entityiterator.getZ())) + 0.2; flooredZ <= Math.floor(entity.getZ()); flooredZ = 0.2 + flooredZ) {
														t = (flooredZ - entity.getZ()) / dZ;
														flooredY = entity.getBbHeight() / 2 + entity.getY() + dY * t;
														flooredX = entity.getX() + dX * t;
														if (world instanceof ServerLevel _level)
															_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.FLUX_WAVES.get()), flooredX, flooredY, flooredZ, 1, 0, 0, 0,
																	0);
													}
												}
											} else {
												if (Math.floor(entity.getY()) <= Math.floor(entityiterator.getY())) {
													// Here the loop variable is the Y coordinate itself,
													// so no half-height offset is added in this branch.
													for (flooredY = (Math.floor(entity.getY())) + 0.2; flooredY <= Math.floor(entityiterator.getY()); flooredY = 0.2 + flooredY) {
														// The block Y coordinates differ here, so dY is
														// non-zero.
														t = (flooredY - entity.getY()) / dY;
														flooredX = entity.getX() + dX * t;
														flooredZ = entity.getZ() + dZ * t;
														if (world instanceof ServerLevel _level)
															_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.FLUX_WAVES.get()), flooredX, flooredY, flooredZ, 1, 0, 0, 0,
																	0);
													}
												} else {
													for (flooredY = (Math.floor(entityiterator.getY())) + 0.2; flooredY <= Math.floor(entity.getY()); flooredY = 0.2 + flooredY) {
														t = (flooredY - entity.getY()) / dY;
														flooredX = entity.getX() + dX * t;
														flooredZ = entity.getZ() + dZ * t;
														if (world instanceof ServerLevel _level)
															_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.FLUX_WAVES.get()), flooredX, flooredY, flooredZ, 1, 0, 0, 0,
																	0);
													}
												}
											}
										} else {
											// For example, holder X 10.5 and target X 14.5 give dX
											// = -4. Stepping from 10.2 up to 14.0 draws about 20
											// particles. At 14.0, t = -0.875.
											for (flooredX = (Math.floor(entity.getX())) + 0.2; flooredX <= Math.floor(entityiterator.getX()); flooredX = 0.2 + flooredX) {
												t = (flooredX - entity.getX()) / dX;
												flooredY = entity.getBbHeight() / 2 + entity.getY() + dY * t;
												flooredZ = entity.getZ() + dZ * t;
												if (world instanceof ServerLevel _level)
													_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.FLUX_WAVES.get()), flooredX, flooredY, flooredZ, 1, 0, 0, 0, 0);
											}
										}
									} else {
										// The holder is at a greater block X. The loop starts at
										// the target's exact X plus 0.2 rather than its block
										// boundary, and stops strictly below the holder's block X.
										for (flooredX = (entityiterator.getX()) + 0.2; flooredX < Math.floor(entity.getX()); flooredX = 0.2 + flooredX) {
											t = (flooredX - entity.getX()) / dX;
											flooredY = entity.getBbHeight() / 2 + entity.getY() + dY * t;
											flooredZ = entity.getZ() + dZ * t;
											if (world instanceof ServerLevel _level)
												_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.FLUX_WAVES.get()), flooredX, flooredY, flooredZ, 1, 0, 0, 0, 0);
										}
									}
								}
							}
						}
					}
				}
			}
			// Overdrive under 100 is the filling band. It only changes the meter while
			// FluxGemKineticOverdriveActive is set.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdrive < 100) {
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdriveActive) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						// Leaving the band above 100 through this path resets the hold counter, so
						// the next crossing of 100 waits again.
						_vars.OverchargingCount = 0;
						_vars.syncPlayerVariables(entity);
					}
					// Goes through a copy of every slot from the entity's item capability. Each
					// slot whose item is in bliss:diamonds adds to the meter once and uses up one
					// item, so a full stack gives one unit per call, not 64.
					if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEntjdg) {
						for (int _idx = 0; _idx < _modHandlerEntjdg.getSlots(); _idx++) {
							ItemStack itemstackiterator = _modHandlerEntjdg.getStackInSlot(_idx).copy();
							if (itemstackiterator.is(ItemTags.create(new ResourceLocation("bliss:diamonds")))) {
								// While FluxGemChargedDuration is running, each gain is 1.6 times
								// larger: 0.0000144 versus 0.000009 here, and 0.17424 versus
								// 0.1089 for redstone.
								if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemChargedDuration > 0) {
									{
										BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
										_vars.FluxGemKineticOverdrive = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdrive + 0.0000144;
										_vars.syncPlayerVariables(entity);
									}
								} else {
									{
										BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
										_vars.FluxGemKineticOverdrive = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdrive + 0.000009;
										_vars.syncPlayerVariables(entity);
									}
								}
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									// Removes one item matched by Item identity, not by tag, from
									// anywhere in the player's inventory, so it may come from a
									// different slot than the one being checked. Non-players gain
									// meter without losing items.
									_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
								}
							}
						}
					}
					// A second pass handles redstone-tagged items the same way, using the
					// inventory as it stands after the diamond removals.
					if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEntjdg) {
						for (int _idx = 0; _idx < _modHandlerEntjdg.getSlots(); _idx++) {
							ItemStack itemstackiterator = _modHandlerEntjdg.getStackInSlot(_idx).copy();
							if (itemstackiterator.is(ItemTags.create(new ResourceLocation("bliss:redstones")))) {
								if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemChargedDuration > 0) {
									{
										BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
										_vars.FluxGemKineticOverdrive = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdrive + 0.17424;
										_vars.syncPlayerVariables(entity);
									}
								} else {
									{
										BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
										_vars.FluxGemKineticOverdrive = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdrive + 0.1089;
										_vars.syncPlayerVariables(entity);
									}
								}
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
								}
							}
						}
					}
				}
			} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).OverchargingCount < 100) {
				{
					// The hold band runs when overdrive is at least 100 and the hold counter is
					// under 100, and it adds one per call.
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.OverchargingCount = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).OverchargingCount + 1;
					_vars.syncPlayerVariables(entity);
				}
				// The hold only lasts if overdrive is exactly 100. Anything above 100 jumps the
				// counter to 100 on the first call, which sends the next call into the overcharge
				// band.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdrive > 100) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.OverchargingCount = 100;
						_vars.syncPlayerVariables(entity);
					}
				}
			} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdrive < 200) {
				// The overcharge band runs when overdrive is from 100 up to under 200 and the hold
				// is done. Consuming items here is still optional, and the rates are higher:
				// diamonds give 0.005 or 0.002, redstone 0.6 or 0.3.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdriveActive) {
					if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEntjdg) {
						for (int _idx = 0; _idx < _modHandlerEntjdg.getSlots(); _idx++) {
							ItemStack itemstackiterator = _modHandlerEntjdg.getStackInSlot(_idx).copy();
							if (itemstackiterator.is(ItemTags.create(new ResourceLocation("bliss:diamonds")))) {
								if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemChargedDuration > 0) {
									{
										BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
										_vars.FluxGemKineticOverdrive = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdrive + 0.005;
										_vars.syncPlayerVariables(entity);
									}
								} else {
									{
										BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
										_vars.FluxGemKineticOverdrive = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdrive + 0.002;
										_vars.syncPlayerVariables(entity);
									}
								}
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
								}
							}
						}
					}
					if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEntjdg) {
						for (int _idx = 0; _idx < _modHandlerEntjdg.getSlots(); _idx++) {
							ItemStack itemstackiterator = _modHandlerEntjdg.getStackInSlot(_idx).copy();
							if (itemstackiterator.is(ItemTags.create(new ResourceLocation("bliss:redstones")))) {
								if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemChargedDuration > 0) {
									{
										BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
										_vars.FluxGemKineticOverdrive = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdrive + 0.6;
										_vars.syncPlayerVariables(entity);
									}
								} else {
									{
										BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
										_vars.FluxGemKineticOverdrive = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdrive + 0.3;
										_vars.syncPlayerVariables(entity);
									}
								}
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
								}
							}
						}
					}
				}
				// Whether items are eaten or not, every call in this band deals 3 magic damage to
				// the holder and emits particles.
				entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MAGIC)), 3);
				// Casting nextDouble(1, 4) to int gives 1, 2 or 3 particles, spread by 1 block on
				// each axis at speed 0.1.
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.FLUX_WAVES.get()), x, y, z, (int) Mth.nextDouble(RandomSource.create(), 1, 4), 1, 1, 1, 0.1);
			}
			// Item gains can push the meter past 200 within one call, so this clamp keeps it at
			// most 200 afterwards. At exactly 200 with the hold done, none of the bands above run.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdrive > 200) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.FluxGemKineticOverdrive = 200;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
