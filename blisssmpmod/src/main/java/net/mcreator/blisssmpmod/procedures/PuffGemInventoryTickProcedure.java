/*
 * Runs the Puff gem's per-call effects for one entity, and does nothing unless its PuffGemActive
 * flag is set or its GemType is 1. It reads and writes the entity's attached PLAYER_VARIABLES and
 * calls syncPlayerVariables after each change. It counts down PuffGemDash and
 * PuffGemDoubleJumping, drains or refills PuffGlideLimit, and resets PuffCooldown when the
 * knock-back fires. The other Puff procedures set some of these counters: the swing procedure
 * starts a 15-step dash, and the right-click procedure sets PuffBreezyBashCool to 1200, which
 * turns on the particle lines here. Nearby entities are skipped when they are the holder, a
 * tamable animal it owns, or named in TrustedPlayers.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.blisssmpmod.init.BlissModItems;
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
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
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
		double T = 0;
		double Zo = 0;
		double Yo = 0;
		double Za = 0;
		double Xo = 0;
		double Ya = 0;
		double Xa = 0;
		// Every effect below, including the glide refill, sits inside this check, so none of it
		// runs for an entity that has neither flag.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGemActive == true
				|| (entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 1) {
			// The right-click procedure sets this value to 1200, so lines are drawn only while it
			// stays within 40 of that start, from 1200 down to 1160.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffBreezyBashCool >= 1160) {
				{
					Vec3 _center = new Vec3(x, y, z);
					// Collects entities in a cube reaching 16.5 blocks out from the given
					// position, nearest first; the sort only changes the order in which lines are
					// drawn.
					List<Entity> _entfound = world
							.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator == entity)) {
							// Skips tamed animals the holder owns and any entity whose display
							// name text exactly matches an entry in TrustedPlayers.
							if (!(entity == ((entityiterator instanceof TamableAnimal _tamIsEntity) ? _tamIsEntity.getOwner() : null)
									|| (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains((entityiterator.getDisplayName().getString())))) {
								// Trace a line of puff particles between the holder and the target
								Xo = entity.getX() - entityiterator.getX();
								Yo = entity.getY() - entityiterator.getY();
								Zo = entity.getZ() - entityiterator.getZ();
								// One axis is stepped in 0.2 increments and the other two are
								// derived from T. X is stepped when the block X values differ,
								// otherwise Y when the block Y values differ, otherwise Z.
								// Stepping only along an axis whose floors differ keeps that
								// axis's delta non-zero when it is used as the divisor.
								if (Math.floor(entity.getX()) <= Math.floor(entityiterator.getX())) {
									if (Math.floor(entity.getX()) == Math.floor(entityiterator.getX())) {
										if (Math.floor(entity.getY()) == Math.floor(entityiterator.getY())) {
											if (Math.floor(entity.getZ()) <= Math.floor(entityiterator.getZ())) {
												// When floor Z is also equal, the start (floor +
												// 0.2) already exceeds the end, so the loop sends
												// nothing and Zo is never used as a divisor.
												for (Za = Math.floor(entity.getZ()) + 0.2; Za <= Math.floor(entityiterator.getZ()); Za = Za + 0.2) {
													T = (Za - entity.getZ()) / Zo;
													// Half the holder's bounding-box height is added so
													// the line leaves from the holder's middle rather
													// than its feet.
													Ya = (entity.getBbHeight() / 2.0F) + entity.getY() + Yo * T;
													Xa = entity.getX() + Xo * T;
													// Particles go out only on a server level; on any
													// other level the loop computes positions but sends
													// nothing.
													if (world instanceof ServerLevel _level)
														_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), Xa, Ya,
																Za, 1, 0, 0, 0, 0);
												}
											} else {
												for (Za = Math.floor(entityiterator.getZ()) + 0.2; Za <= Math.floor(entity.getZ()); Za = Za + 0.2) {
													T = (Za - entity.getZ()) / Zo;
													Ya = (entity.getBbHeight() / 2.0F) + entity.getY() + Yo * T;
													Xa = entity.getX() + Xo * T;
													if (world instanceof ServerLevel _level)
														_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), Xa, Ya,
																Za, 1, 0, 0, 0, 0);
												}
											}
										} else {
											if (Math.floor(entity.getY()) <= Math.floor(entityiterator.getY())) {
												// In this branch Ya itself is the stepped value,
												// running from the lower block Y upward, and X and Z
												// follow from it.
												for (Ya = Math.floor(entity.getY()) + 0.2; Ya <= Math.floor(entityiterator.getY()); Ya = Ya + 0.2) {
													T = (Ya - entity.getY()) / Yo;
													Xa = entity.getX() + Xo * T;
													Za = entity.getZ() + Zo * T;
													if (world instanceof ServerLevel _level)
														_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), Xa, Ya,
																Za, 1, 0, 0, 0, 0);
												}
											} else {
												for (Ya = Math.floor(entityiterator.getY()) + 0.2; Ya <= Math.floor(entity.getY()); Ya = Ya + 0.2) {
													T = (Ya - entity.getY()) / Yo;
													Xa = entity.getX() + Xo * T;
													Za = entity.getZ() + Zo * T;
													if (world instanceof ServerLevel _level)
														_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), Xa, Ya,
																Za, 1, 0, 0, 0, 0);
												}
											}
										}
									} else {
										for (Xa = Math.floor(entity.getX()) + 0.2; Xa <= Math.floor(entityiterator.getX()); Xa = Xa + 0.2) {
											T = (Xa - entity.getX()) / Xo;
											Ya = (entity.getBbHeight() / 2.0F) + entity.getY() + Yo * T;
											Za = entity.getZ() + Zo * T;
											if (world instanceof ServerLevel _level)
												_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), Xa, Ya, Za, 1, 0,
														0, 0, 0);
										}
									}
								} else {
									// The target is west of the holder here. X is stepped from the
									// target's exact X plus 0.2, not its floor, up to but not
									// including the holder's block X.
									for (Xa = entityiterator.getX() + 0.2; Xa < Math.floor(entity.getX()); Xa = Xa + 0.2) {
										T = (Xa - entity.getX()) / Xo;
										Ya = (entity.getBbHeight() / 2.0F) + entity.getY() + Yo * T;
										Za = entity.getZ() + Zo * T;
										if (world instanceof ServerLevel _level)
											_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), Xa, Ya, Za, 1, 0, 0,
													0, 0);
									}
								}
							}
						}
					}
				}
			}
			// The swing procedure sets PuffGemDash to 15 and it drops by one on each call here, so
			// the dash trail and contact damage last 15 calls.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGemDash > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.PuffGemDash = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGemDash - 1;
					_vars.syncPlayerVariables(entity);
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), x, y, z, 3, 0.3, 0.25, 0.3, 0.04);
				{
					Vec3 _center = new Vec3(x, y, z);
					// Every untrusted entity within 1.5 blocks takes 2 damage of the bliss:bash
					// type, credited to the holder, on every call while the dash counter is above
					// zero. getHolderOrThrow throws if that damage type is not registered.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator == entity)) {
							if (!(entity == ((entityiterator instanceof TamableAnimal _tamIsEntity) ? _tamIsEntity.getOwner() : null)
									|| (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains((entityiterator.getDisplayName().getString())))) {
								entityiterator.hurt(
										new DamageSource(
												world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
														.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("bliss:bash"))),
												entity),
										(float) 2);
							}
						}
					}
				}
			}
			// Knock-back is armed while PuffCooldown is below 1. If no untrusted entity is within
			// 5.5 blocks, it stays armed and is checked again on the next call.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffCooldown < 1) {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator == entity)) {
							if (!(entity == ((entityiterator instanceof TamableAnimal _tamIsEntity) ? _tamIsEntity.getOwner() : null)
									|| (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains((entityiterator.getDisplayName().getString())))) {
								{
									BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
									// The reset happens inside the loop, but the list is already
									// built, so every untrusted entity found on this call is still
									// launched and the cooldown simply ends at 200.
									_vars.PuffCooldown = 200;
									_vars.syncPlayerVariables(entity);
								}
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.CLOUD, x, y, z, 22, 3, 0, 3, 0.02);
								// The horizontal part is 0.33 times (target minus holder minus
								// current velocity), which pushes the target away. A still target
								// 3 blocks east gets x 0.99, and its upward speed gets 0.83 added.
								entityiterator.setDeltaMovement(new Vec3(
										(entity.getX() - entityiterator.getX() + entityiterator.getDeltaMovement().x()) * -1 * 0.33,
										entityiterator.getDeltaMovement().y() + 0.83,
										(entity.getZ() - entityiterator.getZ() + entityiterator.getDeltaMovement().z()) * -1 * 0.33));
							}
						}
					}
				}
			}
			// Counts the double-jump state down by one per call and puffs particles while it
			// lasts; nothing in these files sets this counter.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGemDoubleJumping > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.PuffGemDoubleJumping = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGemDoubleJumping - 1;
					_vars.syncPlayerVariables(entity);
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), x, y, z, 3, 0.30, 0.23, 0.30, 0.04);
			}
			// With a boots-tagged item in the main hand and the POWER_GEM item in the off hand,
			// the boots gain Feather Falling 4. The level-0 check stops it from being added again
			// on later calls.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("bliss:boots")))
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).isEnchantable()) {
					if (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.FEATHER_FALLING, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) == 0) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.FEATHER_FALLING, 4);
					}
				}
			}
			// Bow-tagged items get Power 5 and Punch 2, each added only when that enchantment is
			// absent, so an existing lower level is left as it is.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("bliss:bows")))
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).isEnchantable()) {
					if (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.POWER, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) == 0) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.POWER, 5);
					}
					if (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.PUNCH, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) == 0) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.PUNCH, 2);
					}
				}
			}
			// While glide is on, a player who is not yet fall-flying is put into fall-flying on
			// every call.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGlideActive) {
				if (entity instanceof Player _plr ? !_plr.isFallFlying() : true)
					if (entity instanceof Player _player)
						_player.startFallFlying();
				// Each glide call spends one unit of PuffGlideLimit. Glide turns off, with a chat
				// message, once the block 0.2 below the position is not empty or the limit drops
				// below 1; for example, a limit of 1 drops to 0 and ends the glide. This ending
				// check sits inside the branch, so it runs only while the limit was above zero.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGlideLimit > 0) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.PuffGlideLimit = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGlideLimit - 1;
						_vars.syncPlayerVariables(entity);
					}
					if (!world.isEmptyBlock(BlockPos.containing(x, (y - 0.2), z)) || (entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGlideLimit < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.PuffGlideActive = false;
							_vars.syncPlayerVariables(entity);
						}
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(
									("\u00A7f\u00A7lGlide \u00A77is disabled")), false);
					}
				}
			} else {
				// While glide is off, the limit refills by one per call up to 400, so a fully
				// drained limit takes 400 calls to refill.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGlideLimit < 400) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.PuffGlideLimit = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGlideLimit + 1;
						_vars.syncPlayerVariables(entity);
					}
				}
			}
		}
	}
}
