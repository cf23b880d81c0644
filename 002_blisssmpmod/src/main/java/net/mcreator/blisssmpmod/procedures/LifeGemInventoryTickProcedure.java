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

/**
 * Runs each tick for the holder. Everything below applies only while GemType is 6; other values do
 * nothing here.
 */
public class LifeGemInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double loop = 0;
		double zRadius = 0;
		double slotRound = 0;
		double particleAmount = 0;
		double xRadius = 0;
		double t = 0;
		double dz = 0;
		double dy = 0;
		double pz = 0;
		double dx = 0;
		double py = 0;
		double px = 0;
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 6) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.WITHER);
			// Effects last 40 ticks and are re-added every tick, so they hold while the conditions
			// do and fade within 2 seconds after.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SATURATION, 40, 0, false, false));
			// A POWER_GEM in either hand adds regeneration on top of saturation.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get())
					&& entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 0, false, false));
			// Allies inside the circle are reset to 10 below, so the benefit lapses 10 ticks after
			// they leave it.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).LifeGemCircleOfLifeBenefitDuration > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.LifeGemCircleOfLifeBenefitDuration = entity.getData(BlissModVariables.PLAYER_VARIABLES).LifeGemCircleOfLifeBenefitDuration - 1;
					_vars.syncPlayerVariables(entity);
				}
			}
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).LifeGemCircleOfLifeCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.LifeGemCircleOfLifeCool = entity.getData(BlissModVariables.PLAYER_VARIABLES).LifeGemCircleOfLifeCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				// The outer check needs a value above 0, so this message fires once, on the tick
				// the counter goes from 1 to 0.
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).LifeGemCircleOfLifeCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7d\u00A7lCircle of Life \u00A7r\u00A77is recharged!"), false);
				}
				// Only the top of the cooldown, 8400 and above, is the active aura; it runs every
				// tick until the counter drops below that.
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).LifeGemCircleOfLifeCool >= 8400) {
					loop = 0;
					// The count is fractional, so the ring gets ceil(count) points with a spacing
					// of 2π/count. For 6.5, that is 7 points about 55° apart, and the ring does
					// not close evenly.
					particleAmount = Mth.nextDouble(RandomSource.create(), 5, 18);
					xRadius = Mth.nextDouble(RandomSource.create(), 8, 8.22);
					zRadius = Mth.nextDouble(RandomSource.create(), 8, 8.22);
					while (loop < particleAmount) {
						world.addParticle((SimpleParticleType) (BlissModParticleTypes.LIFE.get()),
								(x + (Math.cos((2 * Math.PI / particleAmount) * loop) * xRadius)), (y + 0.5), (z + (Math.sin((2 * Math.PI / particleAmount) * loop) * zRadius)),
								0, 0, 0);
						loop = loop + 1;
					}
					// The box is 9 wide, so it reaches 4.5 blocks from the centre, while the ring
					// is drawn at radius 8 to 8.22. The holder stands in its own box and so always
					// counts as an ally.
					for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, AABB.ofSize(new Vec3(x, y, z), 9, 9, 9), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(new Vec3(x, y, z)))).toList()) {
						// Excluded from harm are the holder, animals the holder has tamed, and
						// entities whose display name is in TrustedPlayers. Everything else is
						// hit; the excluded ones get the benefits below.
						if (!(entityiterator == entity) && !(entity == (entityiterator instanceof TamableAnimal _tamIsTamedBy ? (LivingEntity) _tamIsTamedBy.getOwner() : null))
								&& !(((entity.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers)).contains(entityiterator.getDisplayName().getString()))) {
							// Refreshed to 10 on every tick the target stays inside.
							entityiterator.getPersistentData().putDouble("circleOfLifeDebuffer", 10);
							// This gate is shared by all targets. When it opens, only the nearest
							// enemy is hit, and the counter then drops once per enemy per tick.
							// With one enemy that is a hit every 40 ticks; with two, about every
							// 20.
							if (entity.getPersistentData().getDouble("colDamaging") < 1) {
								entity.getPersistentData().putDouble("colDamaging", 40);
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), (float) 2);
							}
							if (entity.getPersistentData().getDouble("colDamaging") > 0) {
								entity.getPersistentData().putDouble("colDamaging", (entity.getPersistentData().getDouble("colDamaging") - 1));
							}
							continue;
						}
						{
							BlissModVariables.PlayerVariables _vars = entityiterator.getData(BlissModVariables.PLAYER_VARIABLES);
							// Mainhand, offhand and armour repair below happen once per ally found
							// this tick, the holder included.
							_vars.LifeGemCircleOfLifeBenefitDuration = 10;
							_vars.syncPlayerVariables(entityiterator);
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 2, false, false));
						if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() != ItemStack.EMPTY.getItem() ? (entity instanceof LivingEntity _livEnt
								? _livEnt.getMainHandItem()
								: ItemStack.EMPTY).isDamaged() : false)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
									.setDamageValue(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue()) - 1);
						}
						if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() != ItemStack.EMPTY.getItem() ? (entity instanceof LivingEntity _livEnt
								? _livEnt.getOffhandItem()
								: ItemStack.EMPTY).isDamaged() : false)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
									.setDamageValue(((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDamageValue()) - 1);
						}
						slotRound = 0;
						// Index 0 to 3 covers every ARMOR slot.
						for (int index1 = 0; index1 < (int) (4); index1++) {
							if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) (slotRound))) : ItemStack.EMPTY))
									.getItem() != ItemStack.EMPTY.getItem()
											? (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) (slotRound)))
													: ItemStack.EMPTY).isDamaged()
											: false)) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) (slotRound))) : ItemStack.EMPTY)
										.setDamageValue((((entity instanceof LivingEntity _livEnt
												? _livEnt.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) (slotRound)))
												: ItemStack.EMPTY)).getDamageValue()) - 1);
							}
							slotRound = slotRound + 1;
						}
					}
				}
			}
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).LifeGemHeartDrainerCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.LifeGemHeartDrainerCool = entity.getData(BlissModVariables.PLAYER_VARIABLES).LifeGemHeartDrainerCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).LifeGemHeartDrainerCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7d\u00A7lHeart Drainer \u00A7r\u00A77is recharged!"), false);
				}
				// The drain runs while the cooldown is 14400 or above, in a box 6 wide that
				// reaches 3 blocks from the centre.
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).LifeGemHeartDrainerCool >= 14400) {
					loop = 0;
					particleAmount = Mth.nextDouble(RandomSource.create(), 5, 18);
					xRadius = Mth.nextDouble(RandomSource.create(), 5, 5.22);
					zRadius = Mth.nextDouble(RandomSource.create(), 5, 5.22);
					while (loop < particleAmount) {
						world.addParticle((SimpleParticleType) (BlissModParticleTypes.LIFE.get()),
								(x + (Math.cos((2 * Math.PI / particleAmount) * loop) * xRadius)), (y + 0.5), (z + (Math.sin((2 * Math.PI / particleAmount) * loop) * zRadius)),
								0, 0, 0);
						loop = loop + 1;
					}
					for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, AABB.ofSize(new Vec3(x, y, z), 6, 6, 6), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(new Vec3(x, y, z)))).toList()) {
						if (entityiterator == entity || entity == (entityiterator instanceof TamableAnimal _tamIsTamedBy ? (LivingEntity) _tamIsTamedBy.getOwner() : null)
								|| ((entity.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers)).contains(entityiterator.getDisplayName().getString()))
							continue;
						entityiterator.getPersistentData().putDouble("hpDrainerDebuffer", 10);
						// This works like the circle gate, with a 60-tick period for a single
						// enemy.
						if (entity.getPersistentData().getDouble("hpDrainerDamaging") < 1) {
							entity.getPersistentData().putDouble("hpDrainerDamaging", 60);
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), (float) 2);
						}
						if (entity.getPersistentData().getDouble("hpDrainerDamaging") > 0) {
							entity.getPersistentData().putDouble("hpDrainerDamaging", (entity.getPersistentData().getDouble("hpDrainerDamaging") - 1));
						}
					}
				}
			}
			// The cooldown is read once, before the loop. Every non-excluded entity in the 17-wide
			// box is hit this tick; setting 654 only blocks later ticks.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).LifeCooldown < 1) {
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, AABB.ofSize(new Vec3(x, y, z), 17, 17, 17), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(new Vec3(x, y, z)))).toList()) {
					if (entityiterator == entity || entity == (entityiterator instanceof TamableAnimal _tamIsTamedBy ? (LivingEntity) _tamIsTamedBy.getOwner() : null)
							|| ((entity.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers)).contains(entityiterator.getDisplayName().getString()))
						continue;
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.LifeCooldown = 654;
						_vars.syncPlayerVariables(entity);
					}
					entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), (float) 9);
					dx = entity.getX() - entityiterator.getX();
					dy = entity.getY() - entityiterator.getY();
					dz = entity.getZ() - entityiterator.getZ();
					// draw a particle line between the user and the target, stepping along one axis
					if (Math.floor(entity.getX()) <= Math.floor(entityiterator.getX())) {
						if (Math.floor(entity.getX()) == Math.floor(entityiterator.getX())) {
							if (Math.floor(entity.getY()) == Math.floor(entityiterator.getY())) {
								if (Math.floor(entity.getZ()) <= Math.floor(entityiterator.getZ())) {
									pz = Math.floor(entity.getZ()) + 0.2;
									while (pz <= Math.floor(entityiterator.getZ())) {
										t = (pz - entity.getZ()) / dz;
										py = entity.getBbHeight() / 2 + entity.getY() + dy * t;
										px = entity.getX() + dx * t;
										{
											if (world instanceof ServerLevel _level)
												_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.LIFE.get()),
														px, py, pz, 1, 0, 0, 0, 0);
										}
										pz = pz + 0.2;
									}
								} else {
									pz = Math.floor(entityiterator.getZ()) + 0.2;
									while (pz <= Math.floor(entity.getZ())) {
										t = (pz - entity.getZ()) / dz;
										py = entity.getBbHeight() / 2 + entity.getY() + dy * t;
										px = entity.getX() + dx * t;
										{
											if (world instanceof ServerLevel _level)
												_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.LIFE.get()),
														px, py, pz, 1, 0, 0, 0, 0);
										}
										pz = pz + 0.2;
									}
								}
							} else {
								if (Math.floor(entity.getY()) <= Math.floor(entityiterator.getY())) {
									py = Math.floor(entity.getY()) + 0.2;
									while (py <= Math.floor(entityiterator.getY())) {
										t = (py - entity.getY()) / dy;
										px = entity.getX() + dx * t;
										pz = entity.getZ() + dz * t;
										{
											if (world instanceof ServerLevel _level)
												_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.LIFE.get()),
														px, py, pz, 1, 0, 0, 0, 0);
										}
										py = py + 0.2;
									}
								} else {
									py = Math.floor(entityiterator.getY()) + 0.2;
									while (py <= Math.floor(entity.getY())) {
										t = (py - entity.getY()) / dy;
										px = entity.getX() + dx * t;
										pz = entity.getZ() + dz * t;
										{
											if (world instanceof ServerLevel _level)
												_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.LIFE.get()),
														px, py, pz, 1, 0, 0, 0, 0);
										}
										py = py + 0.2;
									}
								}
							}
						} else {
							px = Math.floor(entity.getX()) + 0.2;
							while (px <= Math.floor(entityiterator.getX())) {
								t = (px - entity.getX()) / dx;
								py = entity.getBbHeight() / 2 + entity.getY() + dy * t;
								pz = entity.getZ() + dz * t;
								{
									if (world instanceof ServerLevel _level)
										_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.LIFE.get()),
												px, py, pz, 1, 0, 0, 0, 0);
								}
								px = px + 0.2;
							}
						}
					} else {
						px = entityiterator.getX() + 0.2;
						while (px < Math.floor(entity.getX())) {
							t = (px - entity.getX()) / dx;
							py = entity.getBbHeight() / 2 + entity.getY() + dy * t;
							pz = entity.getZ() + dz * t;
							{
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.LIFE.get()),
											px, py, pz, 1, 0, 0, 0, 0);
							}
							px = px + 0.2;
						}
					}
				}
			}
		}
	}
}
