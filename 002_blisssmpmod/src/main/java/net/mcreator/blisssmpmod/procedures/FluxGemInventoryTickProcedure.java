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
import net.minecraft.world.damagesource.DamageSource;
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
 * Per-tick upkeep for GemType 8: hunger, three cooldown counters, the shock pulse and Kinetic
 * Overdrive charging. Nothing happens for other gem types.
 */
public class FluxGemInventoryTickProcedure {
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
		double pz = 0;
		double dx = 0;
		double py = 0;
		double px = 0;
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 8) {
			// Saturation is pinned at 10 and exhaustion is pushed down each tick, so hunger never
			// drains while this gem is held.
			if (entity instanceof Player _player)
				_player.getFoodData().setSaturation(10);
			if (entity instanceof Player _player)
				_player.causeFoodExhaustion(-0.1f);
			// Cooldowns count down by 1 per call. They stop at 0 because the decrement only runs
			// while the value is above 0.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemCooldown > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.FluxGemCooldown = entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemCooldown - 1;
					_vars.syncPlayerVariables(entity);
				}
			}
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemEnergyBeamCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.FluxGemEnergyBeamCool = entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemEnergyBeamCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				// This fires only on the call that takes the counter from 1 to 0, so the recharge
				// message is sent once per cooldown.
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemEnergyBeamCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7b\u00A7lEnergy Beam \u00A7r\u00A77is recharged!"), false);
				}
			}
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemGroundCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.FluxGemGroundCool = entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemGroundCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemGroundCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7b\u00A7lGround \u00A7r\u00A77is recharged!"), false);
				}
			}
			// This clamp runs before the charging below. A value that charging pushes past 100
			// stays there until the next tick clamps it.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemKineticOverdrive > 100) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.FluxGemKineticOverdrive = 100;
					_vars.syncPlayerVariables(entity);
				}
			}
			// The shock pulse is ready. The search box is 65 blocks wide (32.5 each way), and
			// candidates are ordered nearest first.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemCooldown < 1) {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(32.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The holder, their own tamed animals, and entities whose display name is
						// in TrustedPlayers are never hit.
						if (entityiterator == entity)
							continue;
						if (entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null))
							continue;
						if (!entity.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers.contains(entityiterator.getDisplayName().getString())) {
							// Every visible, untrusted entity in range is hit during this same
							// pass. Setting the cooldown does not stop the loop, so one pulse can
							// strike many targets.
							if (entity instanceof LivingEntity _entity && _entity.hasLineOfSight(entityiterator)) {
								{
									BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
									// 543 ticks until the next pulse.
									_vars.FluxGemCooldown = 543.0;
									_vars.syncPlayerVariables(entity);
								}
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("bliss:obliterate"))), entity), (float) 8);
								// These deltas point from the target to the holder. t is solved
								// from the stepped axis, so the other two coordinates land on the
								// straight line between them.
								dx = entity.getX() - entityiterator.getX();
								dy = entity.getY() - entityiterator.getY();
								dz = entity.getZ() - entityiterator.getZ();
								// Particles are laid every 0.2 blocks along one axis, picked by
								// comparing block coordinates. Z is used when X and Y share a
								// block, Y when only X does, and X otherwise.
								if (Math.floor(entity.getX()) <= Math.floor(entityiterator.getX())) {
									if (Math.floor(entity.getX()) == Math.floor(entityiterator.getX())) {
										if (Math.floor(entity.getY()) == Math.floor(entityiterator.getY())) {
											if (Math.floor(entity.getZ()) <= Math.floor(entityiterator.getZ())) {
												pz = Math.floor(entity.getZ()) + 0.2;
												while (pz <= Math.floor(entityiterator.getZ())) {
													t = (pz - entity.getZ()) / dz;
													py = entity.getBbHeight() / 2.0f + entity.getY() + dy * t;
													px = entity.getX() + dx * t;
													if (world instanceof ServerLevel _level)
														_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.FLUX_WAVES.get()), px, py, pz, 1, 0, 0, 0, 0);
													pz = 0.2 + pz;
												}
											} else {
												pz = Math.floor(entityiterator.getZ()) + 0.2;
												while (pz <= Math.floor(entity.getZ())) {
													t = (pz - entity.getZ()) / dz;
													py = entity.getBbHeight() / 2.0f + entity.getY() + dy * t;
													px = entity.getX() + dx * t;
													if (world instanceof ServerLevel _level)
														_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.FLUX_WAVES.get()), px, py, pz, 1, 0, 0, 0, 0);
													pz = 0.2 + pz;
												}
											}
										} else {
											if (Math.floor(entity.getY()) <= Math.floor(entityiterator.getY())) {
												py = Math.floor(entity.getY()) + 0.2;
												while (py <= Math.floor(entityiterator.getY())) {
													t = (py - entity.getY()) / dy;
													px = entity.getX() + dx * t;
													pz = entity.getZ() + dz * t;
													if (world instanceof ServerLevel _level)
														_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.FLUX_WAVES.get()), px, py, pz, 1, 0, 0, 0, 0);
													py = 0.2 + py;
												}
											} else {
												py = Math.floor(entityiterator.getY()) + 0.2;
												while (py <= Math.floor(entity.getY())) {
													t = (py - entity.getY()) / dy;
													px = entity.getX() + dx * t;
													pz = entity.getZ() + dz * t;
													if (world instanceof ServerLevel _level)
														_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.FLUX_WAVES.get()), px, py, pz, 1, 0, 0, 0, 0);
													py = 0.2 + py;
												}
											}
										}
									} else {
										px = Math.floor(entity.getX()) + 0.2;
										while (px <= Math.floor(entityiterator.getX())) {
											t = (px - entity.getX()) / dx;
											py = entity.getBbHeight() / 2.0f + entity.getY() + dy * t;
											pz = entity.getZ() + dz * t;
											if (world instanceof ServerLevel _level)
												_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.FLUX_WAVES.get()), px, py, pz, 1, 0, 0, 0, 0);
											px = 0.2 + px;
										}
									}
								} else {
									px = entityiterator.getX() + 0.2;
									while (px < Math.floor(entity.getX())) {
										t = (px - entity.getX()) / dx;
										py = entity.getBbHeight() / 2.0f + entity.getY() + dy * t;
										pz = entity.getZ() + dz * t;
										if (world instanceof ServerLevel _level)
											_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.FLUX_WAVES.get()), px, py, pz, 1, 0, 0, 0, 0);
										px = 0.2 + px;
									}
								}
							}
						}
					}
				}
			}
			// Charging only runs while the ability is toggled on and the meter is under 100.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemKineticOverdrive < 100) {
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemKineticOverdriveActive) {
					{
						if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler) {
							for (int _idx = 0; _idx < _modHandler.getSlots(); _idx++) {
								// The stack is copied so that removing items below does not change
								// the stack being inspected.
								ItemStack itemstackiterator = _modHandler.getStackInSlot(_idx).copy();
								if (itemstackiterator.is(ItemTags.create(new ResourceLocation("bliss:diamonds")))) {
									// While Charged is active the gain is 1.6x the normal rate
									// (9e-06 × 1.6 = 1.44e-05).
									if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemChargedDuration > 0) {
										{
											BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
											_vars.FluxGemKineticOverdrive = entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemKineticOverdrive + 1.4400000000000001e-05;
											_vars.syncPlayerVariables(entity);
										}
									} else {
										{
											BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
											_vars.FluxGemKineticOverdrive = entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemKineticOverdrive + 9e-06;
											_vars.syncPlayerVariables(entity);
										}
									}
									if (entity instanceof Player _player) {
										ItemStack _stktoremove = itemstackiterator;
										// One item of the same Item is removed from anywhere in
										// the inventory, not necessarily from this slot. Each
										// matching slot therefore adds charge and consumes one
										// item per tick.
										_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
									}
								}
							}
						}
					}
					{
						if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler) {
							for (int _idx = 0; _idx < _modHandler.getSlots(); _idx++) {
								ItemStack itemstackiterator = _modHandler.getStackInSlot(_idx).copy();
								if (itemstackiterator.is(ItemTags.create(new ResourceLocation("bliss:redstones")))) {
									// Same 1.6x ratio as diamonds: 0.1089 × 1.6 = 0.17424.
									if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemChargedDuration > 0) {
										{
											BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
											_vars.FluxGemKineticOverdrive = entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemKineticOverdrive + 0.17424;
											_vars.syncPlayerVariables(entity);
										}
									} else {
										{
											BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
											_vars.FluxGemKineticOverdrive = entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemKineticOverdrive + 0.1089;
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
				}
			}
		}
	}
}
