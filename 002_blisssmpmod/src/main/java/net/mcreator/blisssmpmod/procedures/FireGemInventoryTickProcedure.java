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

/**
 * Per-call handling of the fire gem for its holder. Every effect below requires GemType 2; with
 * any other value the call does nothing.
 */
public class FireGemInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double amount = 0;
		double thunderX = 0;
		double thunderZ = 0;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 2) {
			// The 20-tick effect is renewed on each call, so it ends about a second after calls
			// stop.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 20, 0, false, false));
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemChargingFireball) {
				// Charging needs the power gem in either hand. If the power gem is held but this
				// stack's item is in neither hand, the charge is neither raised nor reset.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()
						|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()) {
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()
							|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()) {
						// Charge only grows while below the max, and one step can overshoot it:
						// with a max of 10, a charge of 9.6 plus 2 ends at 11.6.
						if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge < entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemFireballMaxCharge) {
							// standing in fire or burning charges faster, sneaking charges faster still
							if ((BlissConfigConfiguration.FIRE_GEM_REGULAR_CHARGE.get())) {
								// Rates per call here: fire and sneaking 2, fire only 0.4,
								// sneaking only 1, neither 0.2. At 0.2, a max of 10 takes 50
								// calls. Fire means a minecraft:fire-tagged block at the holder's
								// block position, or the holder burning.
								if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(new ResourceLocation("minecraft:fire")))
										|| entity.isOnFire()) {
									if (entity.isShiftKeyDown()) {
										{
											double _setval = (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge + 2);
											entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge = _setval;
											entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
										}
									} else {
										{
											double _setval = (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge + 0.4);
											entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge = _setval;
											entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
										}
									}
								} else if (entity.isShiftKeyDown()) {
									{
										double _setval = (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge + 1);
										entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge = _setval;
										entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
									}
								} else {
									{
										double _setval = (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge + 0.2);
										entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge = _setval;
										entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
									}
								}
							} else {
								// With regular charging off, sneaking is ignored: 2 per call in
								// fire, 1 otherwise.
								if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(new ResourceLocation("minecraft:fire")))
										|| entity.isOnFire()) {
									{
										double _setval = (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge + 2);
										entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge = _setval;
										entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
									}
								} else {
									{
										double _setval = (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge + 1);
										entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge = _setval;
										entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
									}
								}
							}
						}
					}
				} else {
					{
						// Letting go of the power gem cancels charging and drops the charge to 0.
						boolean _setval = (false);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemChargingFireball = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
					{
						double _setval = (0);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
			} else {
				{
					// While not charging, the charge is held at 0 and resynced on every call.
					boolean _setval = (false);
					entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemChargingFireball = _setval;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
				{
					double _setval = (0);
					entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge = _setval;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// The camp lasts CozyCampDuration calls and is centred on the stored CozyCamp
			// coordinates. inflate(3.5) gives a 7-block cube.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampDuration > 0) {
				{
					double _setval = (entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampDuration - 1);
					entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampDuration = _setval;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
				{
					final Vec3 _center = new Vec3(entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampX, entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampY,
							entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampZ);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((7 / 2d)), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The holder, tamables it owns and entities whose display name is in
						// TrustedPlayers are spared and get Regeneration II for 40 ticks. Every
						// other entity in the cube burns, not only living ones.
						if (entityiterator != entity && !(entity == (entityiterator instanceof TamableAnimal _tamn ? _tamn.getOwner() : null)
								|| entity.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers.contains(entityiterator.getDisplayName().getString()))) {
							entityiterator.igniteForSeconds(entityiterator.getRemainingFireTicks() + 3);
						}
						if (entityiterator == entity || entity == (entityiterator instanceof TamableAnimal _tamn ? _tamn.getOwner() : null)
								|| entity.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers.contains(entityiterator.getDisplayName().getString())) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 1, false, false));
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FLAME, entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampX, entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampY + 0.55,
							entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampZ, 1, 7, 0, 7, 0);
				// On the call that ends the camp, the block at the stored position is removed
				// without drops, but only if it is a plain campfire. Any other block is left in
				// place.
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampDuration < 1) {
					if ((world.getBlockState(BlockPos.containing(entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampX, entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampY,
							entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampZ))).getBlock() == Blocks.CAMPFIRE) {
						world.destroyBlock(
								BlockPos.containing(entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampX, entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampY,
										entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampZ),
								false);
					}
				}
				loop = 0;
				// The ring has 22 to 76 points on an ellipse with radii 7 to 7.55, rerolled each
				// call. The count is fractional, so 22.4 gives 23 points, loop 0 through 22.
				particleAmount = (Mth.nextDouble(RandomSource.create(), 22, 76));
				xRadius = (Mth.nextDouble(RandomSource.create(), 7, 7.55));
				zRadius = (Mth.nextDouble(RandomSource.create(), 7, 7.55));
				while (loop < particleAmount) {
					world.addParticle((SimpleParticleType) (BlissModParticleTypes.HEALING_PARTICLE.get()),
							entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampX + Math.cos((Math.PI * 2 / particleAmount) * loop) * xRadius,
							entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampY + 0.5,
							entity.getData(BlissModVariables.PLAYER_VARIABLES).CozyCampZ + Math.sin((Math.PI * 2 / particleAmount) * loop) * zRadius, 0, 0, 0);
					loop = (loop + 1);
				}
			}
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("bliss:bows")))
					&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()
					&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).isEnchantable() && EnchantmentHelper.getItemEnchantmentLevel(
							Enchantments.FLAME, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)) == 0) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.FLAME, 1);
			}
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("minecraft:swords")))
					&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()
					&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).isEnchantable() && EnchantmentHelper.getItemEnchantmentLevel(
							Enchantments.FIRE_ASPECT, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)) == 0) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.FIRE_ASPECT, 2);
			}
			// The cooldown is set inside the loop, so every unspared entity in range on this call
			// burns, not just the nearest. With none in range it stays below 1 and the scan
			// repeats next call. Nothing here counts it down.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireCooldown < 1) {
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((7 / 2d)), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity && !(entity == (entityiterator instanceof TamableAnimal _tamn ? _tamn.getOwner() : null)
								|| entity.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers.contains(entityiterator.getDisplayName().getString()))) {
							{
								double _setval = (888);
								entity.getData(BlissModVariables.PLAYER_VARIABLES).FireCooldown = _setval;
								entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
							}
							entityiterator.igniteForSeconds(entityiterator.getRemainingFireTicks() + 120);
							// Particles are sent once per entity ignited, at the holder's position
							// rather than the target's.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.SMOKE, x, y, z, 12, 1, 2, 1, (0.003));
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.FLAME, x, y, z, 12, 1, 2, 1, (0.003));
						}
					}
				}
			}
			// Each call lowers the cooldown by 1. While it is still 3000 or more, the stored burst
			// area keeps igniting unspared entities, so a cooldown set to 3100 burns for 100
			// calls.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemScorchingBurstCool > 0) {
				{
					double _setval = (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemScorchingBurstCool - 1);
					entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemScorchingBurstCool = _setval;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemScorchingBurstCool >= 3000) {
					{
						final Vec3 _center = new Vec3(entity.getPersistentData().getDouble("scorchBurstX"), entity.getPersistentData().getDouble("scorchBurstY"),
								entity.getPersistentData().getDouble("scorchBurstZ"));
						// The cube's side equals scorchBurstRadius. Missing persistent keys read
						// as 0, giving a point-sized box at the origin.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class,
								new AABB(_center, _center).inflate((entity.getPersistentData().getDouble("scorchBurstRadius") / 2d)), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity && !(entity == (entityiterator instanceof TamableAnimal _tamn ? _tamn.getOwner() : null)
									|| entity.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers.contains(entityiterator.getDisplayName().getString()))) {
								entityiterator.igniteForSeconds(entityiterator.getRemainingFireTicks() + 15);
							}
						}
					}
				}
				// This is sent once, on the call that takes the cooldown below 1, since the outer
				// check stops further decrements.
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemScorchingBurstCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7c\u00A7lScorching Burst \u00A7r\u00A77is now recharged!"), false);
				}
			}
		}
	}
}
