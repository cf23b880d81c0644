/*
 * Applies the fire gem's effects to the holder entity when its attached player data has GemType 2
 * or the FireGemActive flag set. All state lives in that attached data: fireball charge, cozy-camp
 * timer and position, cooldowns and the TrustedPlayers list. The scorching-burst centre and radius
 * are read from the entity's persistent NBT instead, and every write to the attached data is
 * followed by syncPlayerVariables. In order, each call grants fire resistance, advances or resets
 * fireball charging, runs the cozy-camp area, auto-enchants a held bow or sword, fires the
 * proximity ignite and counts down the scorching burst. Several steps exempt the holder, tamed
 * animals it owns and entities whose display name appears in TrustedPlayers.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.blisssmpmod.configuration.BlissConfigConfiguration;
import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FireGemInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity ends the call before any player data is read.
		if (entity == null)
			return;
		double amount = 0;
		double almondradius = 0;
		double degs = 0;
		double xradius = 0;
		double loop = 0;
		double zradius = 0;
		double amount2 = 0;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 2 || entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemActive)) {
			// Grants one second (20 ticks) of hidden Fire Resistance, server side only, so the
			// effect stays on only while calls keep coming.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 20, 0, false, false));
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemChargingFireball) {
				// Charging needs a power gem in either hand; without one, the charging flag and
				// the stored charge both drop back to zero.
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get())) {
					entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemChargingFireball = false;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge = 0;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				} else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem())
						&& (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge < entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemFireballMaxCharge))) {
					// Charge grows only while a hand holds the same item as the passed stack and
					// the charge is below FireGemFireballMaxCharge. The check comes before the
					// add, so the value can end above the maximum, e.g. 99 + 2 = 101 with a
					// maximum of 100.
					if ((BlissConfigConfiguration.FIRE_GEM_REGULAR_CHARGE.get())) {
						// In the config's regular mode, standing in a block tagged minecraft:fire
						// or burning counts as being in fire. Sneaking adds 2 in fire and 1 out of
						// fire; not sneaking adds 0.4 in fire and 0.2 out of fire.
						if (((world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(new ResourceLocation("minecraft:fire"))) || entity.isOnFire())
								&& (entity.isShiftKeyDown()))) {
							entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge = (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge + 2);
							entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
						} else if (entity.isShiftKeyDown()) {
							entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge = (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge + 1);
							entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
						} else if (!(world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(new ResourceLocation("minecraft:fire"))) || entity.isOnFire())) {
							entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge = (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge + 0.2);
							entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
						} else {
							entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge = (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge + 0.4);
							entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
						}
					} else {
						// In the other config mode sneaking is ignored, and the charge only
						// depends on fire: +2 in fire, +1 otherwise.
						if ((world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(new ResourceLocation("minecraft:fire"))) || entity.isOnFire())) {
							entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge = (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge + 2);
							entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
						} else {
							entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge = (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge + 1);
							entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
						}
					}
				}
			} else {
				// When not charging, the flag and charge are cleared on every call, so the charge
				// never carries over between charging sessions.
				entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemChargingFireball = false;
				entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge = 0;
				entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			// The cozy camp runs while CozyCampDuration is positive, and it loses one unit per
			// call.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampDuration > 0)) {
				entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampDuration = (entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampDuration - 1);
				entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				{
					Vec3 _center = new Vec3((entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampX), (entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampY),
							(entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampZ));
					// The area is a 7-block cube, made by inflating the camp point by 3.5 each
					// way, and entities in it are sorted nearest first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Entities outside the exemption burn for 3 seconds. Trust is matched on
						// the display name string, not on a UUID.
						if (!(entityiterator == entity || (((entity == (entityiterator instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.getOwner() : null))
								|| (entity.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers).contains(entityiterator.getDisplayName().getString()))))) {
							entityiterator.igniteForSeconds(3);
						}
						// This test is the exact complement of the one above, so each entity found
						// either burns or gets Regeneration II for 40 ticks, never both.
						if (((entityiterator == entity || (((entity == (entityiterator instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.getOwner() : null))
								|| (entity.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers).contains(entityiterator.getDisplayName().getString())))))
								&& entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 1, false, false));
					}
				}
				// A single flame particle is sent with a spread of 7 on x and z, so it lands
				// anywhere across the camp area.
				if (world instanceof ServerLevel _level) {
					_level.sendParticles(ParticleTypes.FLAME, (entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampX), (entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampY) + 0.55,
							(entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampZ), 1, 7, 0, 7, 0);
				}
				// The check runs after the decrement, so a duration of 1 drops to 0 and removes
				// the campfire, with no drops, in the same call. The campfire is only removed if
				// the block there is still a campfire.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampDuration < 1
						&& world.getBlockState(BlockPos.containing(entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampX, entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampY, entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampZ))
								.getBlock() == Blocks.CAMPFIRE)) {
					world.destroyBlock(BlockPos.containing(entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampX, entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampY, entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampZ), false);
				}
				// Draws a ring of healing particles at a random count of 22 to 76 with x and z
				// radii of 7 to 7.55. The count is not rounded, so 40.3 gives 41 points spaced
				// 2π/40.3 radians apart, the last just short of a full turn.
				loop = 0;
				amount2 = Mth.nextDouble(RandomSource.create(), 22, 76);
				xradius = Mth.nextDouble(RandomSource.create(), 7, 7.55);
				zradius = Mth.nextDouble(RandomSource.create(), 7, 7.55);
				while (loop < amount2) {
					world.addParticle((SimpleParticleType) (BlissModParticleTypes.HEALING_PARTICLE.get()),
							(entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampX) + Math.cos((2 * Math.PI) / amount2 * loop) * xradius, (entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampY) + 0.5,
							(entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampZ) + (Math.sin((2 * Math.PI) / amount2 * loop) * zradius), 0, 0, 0);
					loop = loop + 1;
				}
			}
			// A bow-tagged main-hand item with a power gem in the offhand gets Flame I. The
			// level-zero check stops it from being applied again on later calls.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("bliss:bows")))
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).isEnchantable()
					&& EnchantmentHelper.getItemEnchantmentLevel(Enchantments.FLAME, entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY) == 0))
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.FLAME, (int) 1);
			// The same rule gives a sword-tagged main-hand item Fire Aspect II when it has no Fire
			// Aspect yet.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("minecraft:swords")))
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).isEnchantable()
					&& EnchantmentHelper.getItemEnchantmentLevel(Enchantments.FIRE_ASPECT, entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY) == 0))
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.FIRE_ASPECT, (int) 2);
			// This ignite only fires while FireCooldown is below 1, and nothing here lowers that
			// cooldown.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).FireCooldown < 1)) {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The loop does not stop at the first match, so every non-exempt entity
						// within 3.5 blocks of the holder is ignited in this call. Each match also
						// resets the cooldown to 200 and sends another puff of smoke and flame.
						if (!(entityiterator == entity || (((entity == (entityiterator instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.getOwner() : null))
								|| (entity.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers).contains(entityiterator.getDisplayName().getString()))))) {
							entity.getData(BlissModVariables.PLAYER_VARIABLES).FireCooldown = 200;
							entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
							// Burning lasts 120 seconds, far longer than the cozy camp's 3-second
							// burn.
							entityiterator.igniteForSeconds(120);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.SMOKE, x, y, z, 12, 1, 2, 1, 0.003);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.FLAME, x, y, z, 12, 1, 2, 1, 0.003);
						}
					}
				}
			}
			// FireGemScorchingBurstCool counts down by one per call. Values of 1000 and above mark
			// the active burn phase, and the stretch below 1000 is the recharge.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemScorchingBurstCool > 0)) {
				entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemScorchingBurstCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemScorchingBurstCool - 1);
				entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				// While the value after decrement is still at least 1000, non-exempt entities near
				// the stored burst point burn for 15 seconds. For example, starting at 1100 gives
				// 100 burning calls (1099 down to 1000), followed by 1000 recharge calls.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemScorchingBurstCool >= 1000)) {
					{
						Vec3 _center = new Vec3((entity.getPersistentData().getDouble("scorchBurstX")), (entity.getPersistentData().getDouble("scorchBurstY")),
								(entity.getPersistentData().getDouble("scorchBurstZ")));
						// The box is inflated by half the stored radius, so a scorchBurstRadius of
						// 10 gives a 10-block-wide cube.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class,
								new AABB(_center, _center).inflate((entity.getPersistentData().getDouble("scorchBurstRadius")) / 2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator == entity || (((entity == (entityiterator instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.getOwner() : null))
									|| (entity.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers).contains(entityiterator.getDisplayName().getString()))))) {
								entityiterator.igniteForSeconds(15);
							}
						}
					}
				}
				// The recharge message is sent once, on the call that brings the cooldown to 0,
				// because the outer positive check skips every later call.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemScorchingBurstCool < 1)) {
					if ((entity instanceof Player _player && !_player.level().isClientSide()))
						_player.displayClientMessage(Component.literal("\u00A7c\u00A7lScorching Burst \u00A7r\u00A77is now recharged!"), false);
				}
			}
		}
	}
}
