/*
 * Applies the strength gem's passive effects and countdowns to one entity, but only while the gem
 * is set as its type or marked active. Holding the power gem gives a short Strength effect.
 * Pairing the gem with a sword adds Sharpness. When StrengthCooldown is below 1, a burst hurts and
 * weakens nearby living entities. Each call then lowers the Frailer cooldown, the Chad Strength
 * cooldown and the Chad Strength duration in the shared player variables, announcing when each
 * reaches zero. When tracking is on, it also draws a particle trail.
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
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class StrengthGemInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Line parameter for the tracking trail: it is 0 at the entity's position and -1 at the
		// midpoint.
		double t = 0;
		// Nothing below runs unless GemType is 4 or StrengthGemActive is set.
		if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 4 || (entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemActive) == true) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()) {
				// Strength lasts only 10 ticks, so it lapses soon after the gem leaves both hands
				// unless this runs again. A tier above 1 gives amplifier 1 (Strength II),
				// otherwise amplifier 0.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
						_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, (int) 10, (int) 1, (false), (false)));
					}
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
						_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, (int) 10, (int) 0, (false), (false)));
					}
				}
			}
			// The gem must be in the off hand specifically, with a sword-tagged item in the main
			// hand.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("minecraft:swords")))
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()) {
				// Sharpness III is added only when the sword has no Sharpness yet, so repeated
				// calls do not add it again.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).isEnchantable()
						&& 0 == EnchantmentHelper.getItemEnchantmentLevel(Enchantments.SHARPNESS, entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.SHARPNESS, (int) 3);
				}
			}
			// The cooldown is checked once before the loop, so one call hits every qualifying
			// entity in range, even though the first hit already sets the cooldown to 400.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthCooldown < 1) {
				{
					Vec3 _center = new Vec3(x, y, z);
					// The box reaches 11 blocks each way from the given point, 22 per side, and
					// holds only living entities, nearest first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(11), e -> e instanceof LivingEntity).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Skips the caller, animals it has tamed, and any entity whose display
						// name text appears in TrustedPlayers.
						if (entityiterator != entity && !(entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)
								|| (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains((entityiterator.getDisplayName().getString())))) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.StrengthCooldown = 400;
								_vars.syncPlayerVariables(entity);
							}
							// On the server the sound is broadcast to nearby players; on a client
							// it plays only locally.
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// Seven damage is dealt as a player attack, credited to the caller as
							// its source.
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK), entity), (float) 7);
							// Thirty-three crit particles are spread 1, 2 and 1 blocks on X, Y and
							// Z around the target.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.CRIT, entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), 33, 1, 2, 1, 0);
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
								_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, (int) 60, (int) 0, (false), (false)));
							}
						}
					}
				}
			}
			// Counts down by one per call. The recharge message appears only on the call that
			// takes the value from 1 to 0, because the whole block is guarded by the value being
			// above 0.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemFrailerCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.StrengthGemFrailerCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemFrailerCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemFrailerCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A74\u00A7lFrailer \u00A7r\u00A77is recharged!")), false);
				}
			}
			// Same pattern. After the swing procedure sets this to 600, the recharge message
			// arrives on the 600th call that follows.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemChadStrengthCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.StrengthGemChadStrengthCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemChadStrengthCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemChadStrengthCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A74\u00A7lChad Strength \u00A7r\u00A77is recharged!")), false);
				}
			}
			// The swing procedure sets this duration to 400. When it reaches zero, the base attack
			// damage is adjusted according to the crit-hit count.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ChadStrengthDuration > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.ChadStrengthDuration = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).ChadStrengthDuration - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ChadStrengthDuration < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A74\u00A7lChad Strength \u00A7r\u00A77has ended")), false);
					// Ten or more crits subtract a flat 1.3 from base attack damage. Three to nine
					// halve it, so a base of 4.0 becomes 2.0. Fewer than three leave it unchanged.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemCritHits >= 10) {
						((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() - 1.3);
					} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemCritHits >= 3) {
						((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() / 2);
					}
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemTrackingActive == true) {
				// Draws a particle line from the player toward the midpoint between the player and the tracked position
				double midX = 0;
				double midY = 0;
				double midZ = 0;
				double findX = 0;
				double findY = 0;
				double findZ = 0;
				double offsetX = 0;
				double offsetY = 0;
				double offsetZ = 0;
				double particleX = 0;
				double particleY = 0;
				double particleZ = 0;
				// The tracked coordinates come from persistent data; a missing key reads as 0.
				midX = (entity.getX() + entity.getPersistentData().getDouble("oTrackingX")) / 2;
				midY = (entity.getY() + entity.getPersistentData().getDouble("oTrackingY")) / 2;
				midZ = (entity.getZ() + entity.getPersistentData().getDouble("oTrackingZ")) / 2;
				findX = midX;
				findY = midY;
				findZ = midZ;
				// The offsets point from the midpoint to the entity. So t = (p - entity) / offset
				// is 0 at the entity and -1 at the midpoint, and entity + offset * t traces the
				// segment between them.
				offsetX = entity.getX() - findX;
				offsetY = entity.getY() - findY;
				offsetZ = entity.getZ() - findZ;
				// Picks the axis to step along by comparing block coordinates: X if they differ,
				// else Y, else Z. Stepping along an axis whose block coordinates differ keeps the
				// divisor in t non-zero.
				if (Math.floor(entity.getX()) <= Math.floor(findX)) {
					if (Math.floor(entity.getX()) == Math.floor(findX)) {
						if (Math.floor(entity.getY()) == Math.floor(findY)) {
							if (Math.floor(entity.getZ()) <= Math.floor(findZ)) {
								// If the Z block coordinates also match, the start is above
								// floor(findZ) and no particles are drawn.
								particleZ = Math.floor(entity.getZ()) + 0.2;
								while (particleZ <= Math.floor(findZ)) {
									t = (particleZ - entity.getZ()) / offsetZ;
									// Adding half the bounding-box height lifts the trail to
									// mid-body; the Y-stepping branches leave this out.
									particleY = ((double) entity.getBbHeight() / 2) + entity.getY() + offsetY * t;
									particleX = entity.getX() + offsetX * t;
									if (world instanceof ServerLevel _level)
										_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.DARK_RED_PARTICLE.get()), particleX, particleY, particleZ, 1, 0, 0, 0, 0);
									particleZ = 0.2 + particleZ;
								}
							} else {
								particleZ = Math.floor(findZ) + 0.2;
								while (particleZ <= Math.floor(entity.getZ())) {
									t = (particleZ - entity.getZ()) / offsetZ;
									particleY = ((double) entity.getBbHeight() / 2) + entity.getY() + offsetY * t;
									particleX = entity.getX() + offsetX * t;
									if (world instanceof ServerLevel _level)
										_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.DARK_RED_PARTICLE.get()), particleX, particleY, particleZ, 1, 0, 0, 0, 0);
									particleZ = 0.2 + particleZ;
								}
							}
						} else {
							// Here X and Y block coordinates differ only on Y, so t is measured
							// along Y.
							if (Math.floor(entity.getY()) <= Math.floor(findY)) {
								particleY = Math.floor(entity.getY()) + 0.2;
								while (particleY <= Math.floor(findY)) {
									t = (particleY - entity.getY()) / offsetY;
									particleX = entity.getX() + offsetX * t;
									particleZ = entity.getZ() + offsetZ * t;
									if (world instanceof ServerLevel _level)
										_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.DARK_RED_PARTICLE.get()), particleX, particleY, particleZ, 1, 0, 0, 0, 0);
									particleY = 0.2 + particleY;
								}
							} else {
								particleY = Math.floor(findY) + 0.2;
								while (particleY <= Math.floor(entity.getY())) {
									t = (particleY - entity.getY()) / offsetY;
									particleX = entity.getX() + offsetX * t;
									particleZ = entity.getZ() + offsetZ * t;
									if (world instanceof ServerLevel _level)
										_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.DARK_RED_PARTICLE.get()), particleX, particleY, particleZ, 1, 0, 0, 0, 0);
									particleY = 0.2 + particleY;
								}
							}
						}
					} else {
						// Example: entity x 0.5 and tracked x 10.5 give a midpoint of 5.5.
						// Particles start at 0.2 and step by 0.2 while at most 5, about 25 in all.
						particleX = Math.floor(entity.getX()) + 0.2;
						while (particleX <= Math.floor(findX)) {
							t = (particleX - entity.getX()) / offsetX;
							particleY = ((double) entity.getBbHeight() / 2) + entity.getY() + offsetY * t;
							particleZ = entity.getZ() + offsetZ * t;
							if (world instanceof ServerLevel _level)
								_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.DARK_RED_PARTICLE.get()), particleX, particleY, particleZ, 1, 0, 0, 0, 0);
							particleX = 0.2 + particleX;
						}
					}
				} else {
					// This branch starts from the unfloored findX plus 0.2 and stops strictly
					// below floor(entity.x), stepping back toward the entity.
					particleX = findX + 0.2;
					while (particleX < Math.floor(entity.getX())) {
						t = (particleX - entity.getX()) / offsetX;
						particleY = ((double) entity.getBbHeight() / 2) + entity.getY() + offsetY * t;
						particleZ = entity.getZ() + offsetZ * t;
						if (world instanceof ServerLevel _level)
							_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.DARK_RED_PARTICLE.get()), particleX, particleY, particleZ, 1, 0, 0, 0, 0);
						particleX = 0.2 + particleX;
					}
				}
			}
		}
	}
}
