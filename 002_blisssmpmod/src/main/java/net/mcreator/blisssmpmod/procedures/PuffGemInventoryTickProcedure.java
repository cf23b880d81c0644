package net.mcreator.blisssmpmod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PuffGemInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double amount = 0;
		double thunderX = 0;
		double thunderZ = 0;
		double counter = 0;
		double moveX = 0;
		double moveY = 0;
		double moveZ = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 1) {
			// Right-click sets this cooldown to 1442, so the trail below draws only while it is
			// within 15 of that value. This matches the 15-tick delay before the downward slam.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffBreezyBashCool >= 1427) {
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world
							.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Skips the holder, tamed animals whose owner is the holder, and any
						// entity whose display name is in TrustedPlayers. The same filter is
						// repeated at each area check below.
						if (!((entityiterator == entity) || (entity == ((entityiterator instanceof TamableAnimal _tamEnt) ? _tamEnt.getOwner() : null)
								|| (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains(entityiterator.getDisplayName().getString())))) {
							moveX = entity.getX() - entityiterator.getX();
							moveY = entity.getY() - entityiterator.getY();
							moveZ = entity.getZ() - entityiterator.getZ();
							// Steps along X when the X block coordinates differ, else along Y,
							// else along Z. The point sits 0.2 blocks apart on the line from
							// holder to target. counter is the fraction of the holder-to-target
							// offset at each step. For example, holder x 0.5 and target x 3.5 give
							// moveX -3; at x2 0.2, counter is 0.1 and x stays on the line.
							if (Math.floor(entity.getX()) <= Math.floor(entityiterator.getX())) {
								if (Math.floor(entity.getX()) == Math.floor(entityiterator.getX())) {
									// When all three block coordinates match, the Z loop starts
									// above its limit and draws nothing, so moveZ is never used as
									// a divisor.
									if (Math.floor(entity.getY()) == Math.floor(entityiterator.getY())) {
										if (Math.floor(entity.getZ()) <= Math.floor(entityiterator.getZ())) {
											for (z2 = Math.floor(entity.getZ()) + 0.2; z2 <= Math.floor(entityiterator.getZ()); z2 = 0.2 + z2) {
												counter = (z2 - entity.getZ()) / moveZ;
												// Half the holder's height is added so the X and Z
												// trails sit at body height. The Y-stepping branches
												// do not add it.
												y2 = entity.getBbHeight() / 2 + entity.getY() + moveY * counter;
												x2 = entity.getX() + moveX * counter;
												if (world instanceof ServerLevel _level)
													_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), x2, y2, z2, 1, 0, 0, 0, 0);
											}
										} else {
											for (z2 = Math.floor(entityiterator.getZ()) + 0.2; z2 <= Math.floor(entity.getZ()); z2 = 0.2 + z2) {
												counter = (z2 - entity.getZ()) / moveZ;
												y2 = entity.getBbHeight() / 2 + entity.getY() + moveY * counter;
												x2 = entity.getX() + moveX * counter;
												if (world instanceof ServerLevel _level)
													_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), x2, y2, z2, 1, 0, 0, 0, 0);
											}
										}
									} else {
										if (Math.floor(entity.getY()) <= Math.floor(entityiterator.getY())) {
											for (y2 = Math.floor(entity.getY()) + 0.2; y2 <= Math.floor(entityiterator.getY()); y2 = 0.2 + y2) {
												counter = (y2 - entity.getY()) / moveY;
												x2 = entity.getX() + moveX * counter;
												z2 = entity.getZ() + moveZ * counter;
												if (world instanceof ServerLevel _level)
													_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), x2, y2, z2, 1, 0, 0, 0, 0);
											}
										} else {
											for (y2 = Math.floor(entityiterator.getY()) + 0.2; y2 <= Math.floor(entity.getY()); y2 = 0.2 + y2) {
												counter = (y2 - entity.getY()) / moveY;
												x2 = entity.getX() + moveX * counter;
												z2 = entity.getZ() + moveZ * counter;
												if (world instanceof ServerLevel _level)
													_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), x2, y2, z2, 1, 0, 0, 0, 0);
											}
										}
									}
								} else {
									for (x2 = Math.floor(entity.getX()) + 0.2; x2 <= Math.floor(entityiterator.getX()); x2 = 0.2 + x2) {
										counter = (x2 - entity.getX()) / moveX;
										y2 = entity.getBbHeight() / 2 + entity.getY() + moveY * counter;
										z2 = entity.getZ() + moveZ * counter;
										if (world instanceof ServerLevel _level)
											_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), x2, y2, z2, 1, 0, 0, 0, 0);
									}
								}
							} else {
								// The holder is at a higher X block here, so the walk runs from
								// the target up toward the holder. The bound is exclusive.
								for (x2 = entityiterator.getX() + 0.2; x2 < Math.floor(entity.getX()); x2 = 0.2 + x2) {
									counter = (x2 - entity.getX()) / moveX;
									y2 = entity.getBbHeight() / 2 + entity.getY() + moveY * counter;
									z2 = entity.getZ() + moveZ * counter;
									if (world instanceof ServerLevel _level)
										_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), x2, y2, z2, 1, 0, 0, 0, 0);
								}
							}
						}
					}
				}
			}
			// PuffGemDash counts down by one per call. While it is positive, every unfiltered
			// entity within 1.5 blocks takes 2 bash damage credited to the holder.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGemDash > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.PuffGemDash = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGemDash - 1;
					_vars.syncPlayerVariables(entity);
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), x, y, z, 3, 0.3, 0.25, 0.3, 0.04);
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world
							.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!((entityiterator == entity) || (entity == ((entityiterator instanceof TamableAnimal _tamEnt) ? _tamEnt.getOwner() : null)
								|| (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains(entityiterator.getDisplayName().getString())))) {
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(
									ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("bliss:bash"))), entity), 2);
						}
					}
				}
			}
			// The cooldown is read only once before the loop. Every unfiltered entity in range is
			// launched on the same call, and each one resets the cooldown to 444. With nothing in
			// range, the cooldown stays below 1 and the check repeats next call.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffCooldown < 1) {
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world
							.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!((entityiterator == entity) || (entity == ((entityiterator instanceof TamableAnimal _tamEnt) ? _tamEnt.getOwner() : null)
								|| (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains(entityiterator.getDisplayName().getString())))) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.PuffCooldown = 444;
								_vars.syncPlayerVariables(entity);
							}
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.CLOUD, x, y, z, 22, 3, 0, 3, 0.02);
							// Horizontal push is 0.33 times the target's offset from the holder
							// plus its current motion. For example, a still target 3 blocks east
							// gets +0.99 on X. Y motion gains 0.83.
							entityiterator
									.setDeltaMovement(new Vec3(
											(-1d) * ((entity.getX() - entityiterator.getX() + entityiterator.getDeltaMovement().x()) * 0.33),
											entityiterator.getDeltaMovement().y() + 0.83, (-1d) * ((entity.getZ() - entityiterator.getZ() + entityiterator.getDeltaMovement().z()) * 0.33)));
						}
					}
				}
			}
			// PuffGemDoubleJumping counts down by one per call and leaves a small cloud trail
			// while it is positive.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGemDoubleJumping > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.PuffGemDoubleJumping = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGemDoubleJumping - 1;
					_vars.syncPlayerVariables(entity);
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), x, y, z, 3, 0.3, 0.23, 0.3, 0.04);
			}
			// This needs boots in the main hand, the power gem in the off hand, an enchantable
			// item and no Feather Falling. It then adds Feather Falling 4. The level-0 check stops
			// the enchantment being added again on every call.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY))
					.is(ItemTags.create(new ResourceLocation("bliss:boots")))
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == BlissModItems.POWER_GEM.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).isEnchantable()
					&& (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.FEATHER_FALLING,
							entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY) == 0))) {
				{
					final Enchantment _enchantment = Enchantments.FEATHER_FALLING;
					final int _level = 4;
					ItemStack _stkobj = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
					_stkobj.enchant(_enchantment, _level);
				}
			}
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY))
					.is(ItemTags.create(new ResourceLocation("bliss:bows")))) {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == BlissModItems.POWER_GEM.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).isEnchantable()) {
					// Power 5 and Punch 2 are each added only when that enchantment is absent, so
					// a bow that already has one of them keeps its existing level.
					if (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.POWER,
							entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY) == 0) {
						{
							final Enchantment _enchantment = Enchantments.POWER;
							final int _level = 5;
							ItemStack _stkobj = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
							_stkobj.enchant(_enchantment, _level);
						}
					}
					if (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.PUNCH,
							entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY) == 0) {
						{
							final Enchantment _enchantment = Enchantments.PUNCH;
							final int _level = 2;
							ItemStack _stkobj = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
							_stkobj.enchant(_enchantment, _level);
						}
					}
				}
			}
		}
	}
}
