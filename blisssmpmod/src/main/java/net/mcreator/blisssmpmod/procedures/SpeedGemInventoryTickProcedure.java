/*
 * Applies the speed gem's effects to its holder and to nearby entities, driven by counters kept in
 * the holder's synced player variables. While gem type 3 is chosen or the gem is flagged active,
 * holding the gem gives speed buffs, and a pickaxe held with it can gain Efficiency. When the
 * strike cooldown is spent, nearby non-allies are hit by lightning. The storm, sedative and
 * strike-interval timers count down, and the storm or sedative area effects run while their timers
 * are in their upper ranges. Allies are the holder, tamed animals the holder owns, and entities
 * whose display name is in the holder's TrustedPlayers; each area loop repeats that test. The
 * storm cooldown and center are set by SpeedGemSwingProcedure; this method only counts them down
 * and acts on them.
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpeedGemInventoryTickProcedure {
	/**
	 * x, y, z serve as the holder's position for the strike search, the particles and the sedative
	 * area, while the storm area is centred on the stored storm coordinates instead.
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
		// Either flag enables everything below; the buffs in the next block additionally need the
		// gem in a hand, but the timers and area effects do not.
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 3 || entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemActive) {
			// The gem counts in either hand; each effect lasts only 10 ticks, so repeated calls
			// keep it up while the gem is held and it lapses soon after. An amplifier of 2 is
			// level III.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()) {
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 10, (int) 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 10, (int) 2, false, false));
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 10, (int) 0, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 10, (int) 1, false, false));
				}
			}
			// Needs a pickaxe in the main hand and the gem in the off hand; requiring Efficiency
			// level 0 means an existing Efficiency is never overwritten, and once Efficiency V is
			// added the test fails on later calls, so each tool is enchanted once.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("minecraft:pickaxes")))
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()
							&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).isEnchantable() && EnchantmentHelper.getItemEnchantmentLevel(Enchantments.EFFICIENCY,
									entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY) == 0))) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.EFFICIENCY, 5);
			}
			// This cooldown is only tested here, not counted down. The test runs once before the
			// loop, so every qualifying entity found on that call is struck, and each one sets the
			// cooldown to 765 again.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedCooldown < 1) {
				Vec3 _center = new Vec3(x, y, z);
				// inflate(8) makes a 16-block cube around the holder, sorted nearest first. Any
				// living entity counts, not dropped items or orbs.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16 / 2d), e -> e instanceof LivingEntity).stream().sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Skips the holder, tamed animals whose owner is the holder, and entities
					// whose display name string is in TrustedPlayers.
					if (entityiterator != entity && !(entity == (entityiterator instanceof TamableAnimal _tamIsAbtOwn ? _tamIsAbtOwn.getOwner() : null)
							|| (entity.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers.contains(entityiterator.getDisplayName().getString())))) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SpeedCooldown = (double) 765;
							_vars.syncPlayerVariables(entity);
						}
						// 6 damage of the lightning damage type, credited to the holder as the
						// attacker.
						entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.LIGHTNING_BOLT), entity), (float) 6);
						// Slowness III for 60 ticks, applied only on the server side.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, (int) 2, false, false));
						// The bolt is placed at the bottom center of the block the target stands
						// in, and only on a server level.
						if (world instanceof ServerLevel _level) {
							LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
							entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ())));
							_level.addFreshEntity(entityToSpawn);
						}
					}
				}
			}
			// Decrements by one per call while positive; the message fires only on the call that
			// takes it from 1 to 0, so it shows once per cooldown. Values at zero or below are
			// left alone.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSpeedStormCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.SpeedGemSpeedStormCool = (double) (entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSpeedStormCool - 1);
					_vars.syncPlayerVariables(entity);
				}
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSpeedStormCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7e\u00A7lSpeed Storm \u00A7r\u00A77is recharged!"), false);
				}
			}
			// Same countdown and one-time recharge message as the storm timer above.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSlothsSedativeCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.SpeedGemSlothsSedativeCool = (double) (entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSlothsSedativeCool - 1);
					_vars.syncPlayerVariables(entity);
				}
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSlothsSedativeCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7e\u00A7lSloth's Sedative \u00A7r\u00A77is recharged!"), false);
				}
			}
			// Counts down to 0 and stays there until a storm strike sets it to 20. Trace: struck
			// and set to 20 on call T, it reaches 0 on call T+20, and the next strike can land on
			// that call.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSpeedStormThunderStrikerInterval > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.SpeedGemSpeedStormThunderStrikerInterval = (double) (entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSpeedStormThunderStrikerInterval - 1);
					_vars.syncPlayerVariables(entity);
				}
			}
			// The storm is active while this cooldown is 300 or more. The swing sets 500, and
			// because the decrement above runs first, the active range is 499 down to 300, which
			// is 200 calls.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSpeedStormCool >= 300) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.ELECTRIC_SPARK, x, y, z, 5, 1, 2, 1, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.LIGHTNING_DUST.get()), x, y, z, 2, 1, 2, 1, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.SPEED_PARTICLE.get()), x, y, z, 3, 1, 2, 1, 0);
				// About a 9% chance per call of an extra bolt up to 6 blocks from the stored storm
				// center on X and Z. It is placed at the highest motion-blocking, non-leaf
				// surface. The random coordinates go through the holder's persistent data
				// "thunderX" and "thunderZ" and are read back to place the bolt.
				if (Math.random() <= 0.09) {
					entity.getPersistentData().putDouble("thunderX", (entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSpeedStormX + Mth.nextDouble(RandomSource.create(), -6, 6)));
					entity.getPersistentData().putDouble("thunderZ", (entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSpeedStormZ + Mth.nextDouble(RandomSource.create(), -6, 6)));
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
						entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(entity.getPersistentData().getDouble("thunderX"),
								world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(entity.getPersistentData().getDouble("thunderX")), Mth.floor(entity.getPersistentData().getDouble("thunderZ"))),
								entity.getPersistentData().getDouble("thunderZ"))));
						_level.addFreshEntity(entityToSpawn);
					}
				}
				{
					// The storm area is a 16-block cube around the center recorded at swing time,
					// not around the holder, and any entity type is included.
					Vec3 _center = new Vec3((entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSpeedStormX), (entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSpeedStormY),
							(entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSpeedStormZ));
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Allies, holder included, get Speed III refreshed and
						// SpeedGemStormStatsAffected set to 10. The holder's StormCasterStatAffect
						// is set to 10 whenever any ally, the holder standing in the area
						// included, is inside.
						if (entityiterator == entity
								|| entity == (entityiterator instanceof TamableAnimal _tamIsAbtOwn ? _tamIsAbtOwn.getOwner() : null) || (entity.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers
										.contains(entityiterator.getDisplayName().getString()))) {
							{
								BlissModVariables.PlayerVariables _vars = entityiterator.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.SpeedGemStormStatsAffected = (double) 10;
								_vars.syncPlayerVariables(entityiterator);
							}
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.StormCasterStatAffect = (double) 10;
								_vars.syncPlayerVariables(entity);
							}
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 10, (int) 2, false, false));
						}
						// Every other entity, living or not, gets Mining Fatigue III and loses
						// Haste and Speed. Both its SpeedGemStormStatsAffectEnemy field and its
						// persistent "speedStormDebuffer" are set to 10.
						if (!(entityiterator == entity)) {
							if (!(entity == (entityiterator instanceof TamableAnimal _tamIsAbtOwn ? _tamIsAbtOwn.getOwner() : null)
									|| (entity.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers.contains(entityiterator.getDisplayName().getString())))) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 10, (int) 2, false, false));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.removeEffect(MobEffects.DIG_SPEED);
								if (entityiterator instanceof LivingEntity _entity)
									_entity.removeEffect(MobEffects.MOVEMENT_SPEED);
								{
									BlissModVariables.PlayerVariables _vars = entityiterator.getData(BlissModVariables.PLAYER_VARIABLES);
									_vars.SpeedGemStormStatsAffectEnemy = (double) 10;
									_vars.syncPlayerVariables(entityiterator);
								}
								{
									double _setval = 10;
									entityiterator.getPersistentData().putDouble("speedStormDebuffer", _setval);
								}
								// The interval belongs to the holder, so setting it to 20 for the
								// first enemy means only the nearest enemy, by the sorted list, is
								// struck on that call.
								if (entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSpeedStormThunderStrikerInterval < 1) {
									{
										BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
										_vars.SpeedGemSpeedStormThunderStrikerInterval = (double) 20;
										_vars.syncPlayerVariables(entity);
									}
									{
										// Mth.nextDouble with bounds 1 and 2 returns a value in
										// [1, 2), so the int cast is always 1 and the loop spawns
										// exactly one bolt.
										for (int index0 = 0; index0 < (int) Mth.nextDouble(RandomSource.create(), 1, 2); index0++) {
											if (world instanceof ServerLevel _level) {
												LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
												entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ())));
												_level.addFreshEntity(entityToSpawn);
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// The sedative area effects run while this timer is 1400 or more, centred on the
			// passed position rather than the storm center.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemSlothsSedativeCool >= 1400) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.ELECTRIC_SPARK, x, y, z, 1, 1, 2, 1, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.SPEED_PARTICLE.get()), x, y, z, 1, 1, 2, 1, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.DARK_YELLOW_PARTICLE.get()), x, y, z, 1, 1, 2, 1, 0);
				{
					Vec3 _center = new Vec3(x, y, z);
					// inflate(7 / 2d) grows the point by 3.5 each way, giving a 7-block cube.
					// Non-allies in it get the same slowing as storm enemies, but no lightning.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(7 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity
								&& !(entity == (entityiterator instanceof TamableAnimal _tamIsAbtOwn ? _tamIsAbtOwn.getOwner() : null) || (entity.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers
										.contains(entityiterator.getDisplayName().getString())))) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 10, (int) 2, false, false));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.removeEffect(MobEffects.DIG_SPEED);
							if (entityiterator instanceof LivingEntity _entity)
								_entity.removeEffect(MobEffects.MOVEMENT_SPEED);
							{
								BlissModVariables.PlayerVariables _vars = entityiterator.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.SpeedGemSlothsSedativeDebuffer = (double) 10;
								_vars.syncPlayerVariables(entityiterator);
							}
							{
								double _setval = 10;
								entityiterator.getPersistentData().putDouble("slothsSedativeDebuffer", _setval);
							}
						}
					}
				}
				{
					// Sets up a particle ring: a random step count in [34, 87) and separate X and
					// Z radii in [3.55, 4.55), so the ring is an ellipse 0.5 above y.
					double _setval = 0;
					loop = _setval;
				}
				{
					double _setval = Mth.nextDouble(RandomSource.create(), 34, 87);
					particleAmount = _setval;
				}
				{
					double _setval = Mth.nextDouble(RandomSource.create(), 3.55, 4.55);
					xRadius = _setval;
				}
				{
					double _setval = Mth.nextDouble(RandomSource.create(), 3.55, 4.55);
					zRadius = _setval;
				}
				// Steps run over integers from 0 while below particleAmount, so the particle count
				// is particleAmount rounded up. For example, 40.3 gives steps 0 to 40, which is 41
				// particles at angles 2π·i/40.3, all under one full turn.
				while (loop < particleAmount) {
					// The first draw picks dark yellow 54% of the time. Otherwise a second draw
					// picks speed particles, about 0.46 × 0.54 ≈ 24.8% overall, and electric
					// sparks take the remaining ≈ 21.2%.
					if (Math.random() <= 0.54) {
						world.addParticle((SimpleParticleType) (BlissModParticleTypes.DARK_YELLOW_PARTICLE.get()), x + Math.cos((Math.PI * 2 / particleAmount) * loop) * xRadius, y + 0.5,
								z + Math.sin((Math.PI * 2 / particleAmount) * loop) * zRadius, 0, 0, 0);
					} else if (Math.random() <= 0.54) {
						world.addParticle((SimpleParticleType) (BlissModParticleTypes.SPEED_PARTICLE.get()), x + Math.cos((Math.PI * 2 / particleAmount) * loop) * xRadius, y + 0.5,
								z + Math.sin((Math.PI * 2 / particleAmount) * loop) * zRadius, 0, 0, 0);
					} else {
						world.addParticle(ParticleTypes.ELECTRIC_SPARK, x + Math.cos((Math.PI * 2 / particleAmount) * loop) * xRadius, y + 0.5,
								z + Math.sin((Math.PI * 2 / particleAmount) * loop) * zRadius, 0, 0, 0);
					}
					{
						double _setval = (loop + 1);
						loop = _setval;
					}
				}
			}
		}
	}
}
