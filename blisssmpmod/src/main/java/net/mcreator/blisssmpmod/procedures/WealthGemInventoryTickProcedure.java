/*
 * Runs each tick for an entity whose stored gem type is 5 or whose wealth-gem flag is set,
 * applying passive effects and counting down ability cooldowns kept in the attached
 * player-variables data. Effects are added only on the server side, and every cooldown change is
 * written back and synced right away. The main-hand item gains Fortune, Mending or Looting when
 * the off hand holds the power gem and the item lacks that enchantment. While the Unfortunate
 * cooldown stays at or above 300, a particle ring is drawn and nearby entities that are not
 * trusted are marked in their persistent data.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class WealthGemInventoryTickProcedure {
	/**
	 * The x, y and z arguments are the centre for both the particle ring and the entity search.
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
		if (((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 5) || (entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemActive))) {
			// A 20-tick effect renewed every tick stays active without a gap; the two false flags
			// hide its particles and icon glow.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.HERO_OF_THE_VILLAGE, 20, 0, false, false));
			// The Fortune level check means the enchantment is added once, and a stack that
			// already has Fortune at any level is left as is.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("minecraft:pickaxes")))
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == BlissModItems.POWER_GEM.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).isEnchantable() && EnchantmentHelper
					.getItemEnchantmentLevel(Enchantments.FORTUNE, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) == 0)
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.FORTUNE, (int) 3);
			// Mending needs a gem tier of 2 or more and an item in the bliss:tools tag, rather
			// than the vanilla pickaxe tag used above.
			if (((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier) > 1) && (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
					.is(ItemTags.create(new ResourceLocation("bliss:tools")))
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == BlissModItems.POWER_GEM.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).isEnchantable()
					&& EnchantmentHelper.getItemEnchantmentLevel(Enchantments.MENDING, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) == 0)
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.MENDING, (int) 1);
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("minecraft:swords")))
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == BlissModItems.POWER_GEM.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).isEnchantable() && EnchantmentHelper
					.getItemEnchantmentLevel(Enchantments.LOOTING, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) == 0)
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.LOOTING, (int) 3);
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthCooldown) < 1) {
				{
					// Setting 3500 before adding the effects makes the next tick skip this branch,
					// so the buffs are granted once per reset.
					double _setval = 3500;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthCooldown = _setval;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.LUCK, 3000, 100, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, 30000, 1, false, false));
			}
			// This counts down by one per tick only while it is above 0, so it settles at 0 and
			// says "recharged" once.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemRichRushCool) > 0) {
				{
					double _setval = (entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemRichRushCool) - 1;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemRichRushCool = _setval;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
				// The check runs after the decrement, so a value going from 1 to 0 prints the
				// message on that same tick, and only on the server.
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemRichRushCool) < 1) && entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7a\u00A7lRich Rush \u00A7r\u00A77is recharged!")), false);
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemUnfortunateCool) > 0) {
				{
					double _setval = (entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemUnfortunateCool) - 1;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemUnfortunateCool = _setval;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
				// The test uses the already decremented value, so a value of 301 becomes 300 and
				// still draws the ring, while 300 becomes 299 and stops it.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemUnfortunateCool) >= 300) {
					// ring of particles around the player
					loop = 0;
					// The count and both radii are drawn again every tick, so the ring shifts
					// slightly, and the radii differ in x and z, which makes it a slight ellipse.
					particleAmount = Mth.nextDouble(RandomSource.create(), 12, 37);
					xRadius = Mth.nextDouble(RandomSource.create(), 4, 4.33);
					zRadius = Mth.nextDouble(RandomSource.create(), 4, 4.33);
					while (loop < particleAmount) {
						// About two thirds of the points use the vanilla happy-villager particle,
						// and the rest use the mod's own particle.
						if (Math.random() <= 0.66) {
							// The angle for each point is 2π / particleAmount × loop; with 12
							// points, loop 3 gives π/2, which puts the point at (x, z + zRadius).
							world.addParticle(ParticleTypes.HAPPY_VILLAGER, x + Math.cos(((Math.PI * 2) / particleAmount) * loop) * xRadius, y + 0.5,
									z + Math.sin(((Math.PI * 2) / particleAmount) * loop) * zRadius, 0, 0, 0);
						} else {
							world.addParticle((SimpleParticleType) (BlissModParticleTypes.WEALTHY.get()), x + Math.cos(((Math.PI * 2) / particleAmount) * loop) * xRadius, y + 0.5,
									z + Math.sin(((Math.PI * 2) / particleAmount) * loop) * zRadius, 0, 0, 0);
						}
						loop = loop + 1;
					}
					{
						final Vec3 _center = new Vec3(x, y, z);
						// The box reaches 2.5 blocks along each axis, so the search area is a cube
						// and not a sphere, and the results are ordered nearest first.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// The caster, its own tamed animals and anyone whose display name is
							// in TrustedPlayers are left out; the name match is an exact string
							// comparison.
							if ((entityiterator != (entity)) && ((entity) != ((entityiterator instanceof TamableAnimal _tamIsTame ? _tamIsTame.getOwner() : null))
									&& !((entity.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers).contains(entityiterator.getDisplayName().getString())))) {
								// The value is written again on every qualifying tick, so the mark
								// stays at 10 as long as the ring is active.
								entityiterator.getPersistentData().putDouble("unfortunateDebuffer", 10);
							}
						}
					}
				}
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemUnfortunateCool) < 1) && entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7a\u00A7lUnfortunate \u00A7r\u00A77is recharged!")), false);
			}
		}
	}
}
