/*
 * Runs once for each player after every player tick, on the server side only, and advances the
 * per-player state kept in the BlissModVariables player attachment. Cooldown counters for the
 * active GemType count down by one per tick, and some send a chat notice on the tick they reach
 * zero. Several timed counters switch an attribute bonus or penalty on while they are positive and
 * off once they reach zero. Each such counter has a paired boolean so the change is applied once
 * and reverted once. The same pass also keeps a wealth luck bonus in place, fires a periodic
 * strength weakening pulse, and writes voltage and current values onto tagged inventory items.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.blisssmpmod.configuration.BlissConfigConfiguration;
import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * The annotation registers the class on the event bus, so onPlayerTick receives every
 * PlayerTickEvent.Post without manual registration.
 */
@EventBusSubscriber
public class PlayerTickUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The ticking player supplies the entity, the level and the coordinates, so every
		// position-based effect below is centred on that player.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event, which the worker body
	 * never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returns at once for a null entity, before the level is checked.
		if (entity == null)
			return;
		double amountOfTimes = 0;
		double radius = 0;
		double loop = 0;
		double amountOfBlocks = 0;
		double number = 0;
		// Everything after this check runs only when the level is not client side, so a client
		// tick changes nothing.
		if (!world.isClientSide()) {
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 1) {
				// Fall distance is cleared on every tick, so this player builds up no fall damage
				// while GemType stays 1.
				entity.fallDistance = 0;
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					// PuffJump is forced to true on every tick, so a false value written elsewhere
					// lasts at most until the next server tick. Each write here and below has its
					// own sync call, so one tick may sync several times.
					_vars.PuffJump = true;
					_vars.syncPlayerVariables(entity);
				}
				// The counters below share one pattern: a counter is lowered only while it is
				// above zero, and it is left alone once it reaches zero.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffBreezyBashCool > 0) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.PuffBreezyBashCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffBreezyBashCool - 1;
						_vars.syncPlayerVariables(entity);
					}
					// Checking after the decrement makes the message fire only on the tick the
					// counter drops from 1 to 0. For example, 2 becomes 1 with no message, then 1
					// becomes 0 and the recharge text is sent to chat, because the overlay flag is
					// false. A counter already at 0 skips both steps.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffBreezyBashCool < 1) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u00A7f\u00A7lBreezy Bash \u00A7r\u00A77is now recharged!"), false);
					}
				}
				// The double jump and dash counters work like the one above, each with its own
				// recharge message.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffJumpCooldown > 0) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.PuffJumpCooldown = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffJumpCooldown - 1;
						_vars.syncPlayerVariables(entity);
					}
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffJumpCooldown < 1) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u00A7f\u00A7lDouble Jump \u00A7r\u00A77is now recharged!"), false);
					}
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffDashCool > 0) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.PuffDashCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffDashCool - 1;
						_vars.syncPlayerVariables(entity);
					}
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffDashCool < 1) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u00A7f\u00A7lDash \u00A7r\u00A77is now recharged!"), false);
					}
				}
				// PuffCooldown counts down the same way but sends no message when it runs out.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffCooldown > 0) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.PuffCooldown = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffCooldown - 1;
						_vars.syncPlayerVariables(entity);
					}
				}
			}
			// GemType 2 follows the same pattern: two named ability counters with their own
			// recharge messages, plus a silent general cooldown.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 2) {
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireGemFireballCool > 0) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.FireGemFireballCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireGemFireballCool - 1;
						_vars.syncPlayerVariables(entity);
					}
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireGemFireballCool < 1) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u00A7c\u00A7lFireball \u00A7r\u00A77is now recharged!"), false);
					}
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireCozyCampfireCool > 0) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.FireCozyCampfireCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireCozyCampfireCool - 1;
						_vars.syncPlayerVariables(entity);
					}
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireCozyCampfireCool < 1) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u00A7c\u00A7lCozy Campfire \u00A7r\u00A77is now recharged!"), false);
					}
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireCooldown > 0) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.FireCooldown = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireCooldown - 1;
						_vars.syncPlayerVariables(entity);
					}
				}
			}
			// GemType 3 has only a silent cooldown counter.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 3) {
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedCooldown > 0) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.SpeedCooldown = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedCooldown - 1;
						_vars.syncPlayerVariables(entity);
					}
				}
			}
			// The cooldown is lowered first, so the pulse check below can fire on the same tick
			// the counter reaches 0.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 4) {
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthCooldown > 0) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.StrengthCooldown = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthCooldown - 1;
						_vars.syncPlayerVariables(entity);
					}
				}
				// This applies while a sword-tagged item is in the main hand and the power gem is
				// in the off hand. If the main-hand item can be enchanted and has no Sharpness,
				// Sharpness 5 is put directly on the held stack. A sword that already has any
				// Sharpness level is left as it is.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("minecraft:swords")))
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).isEnchantable()
							&& EnchantmentHelper.getItemEnchantmentLevel(Enchantments.SHARPNESS, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) == 0)
						(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).enchant(Enchantments.SHARPNESS, (int) 5);
				}
				// The pulse fires whenever the counter is below 1 and reloads it to 3453. With one
				// decrement per tick, it repeats every 3453 ticks while GemType stays 4: the
				// counter falls from 3453 to 0 over 3453 ticks, and the pulse runs again on that
				// tick.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthCooldown < 1) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.StrengthCooldown = 3453;
						_vars.syncPlayerVariables(entity);
					}
					// Weaken every nearby entity that is neither the player's own pet nor a trusted player
					{
						Vec3 _center = new Vec3(x, y, z);
						// The box reaches 5 blocks each way from the player, a 10 by 10 by 10
						// cube, and matches every entity class, so dropped items and other
						// non-living entities are included. Sorting by squared distance only sets
						// the order in which they are handled.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Trusted players are matched by their display name text, so any
							// entity whose shown name equals a trusted entry is spared.
							if ((entityiterator != entity) && ((entity != ((entityiterator instanceof TamableAnimal _tamEnt) ? _tamEnt.getOwner() : null))
									&& !(entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains((entityiterator.getDisplayName().getString())))) {
								// The sound and particles play at the player's position once for
								// each entity that passes the filter, including non-living ones.
								// For example, three such entities give three sounds and 99 crit
								// particles.
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.CRIT, x, y, z, 33, 1, 2, 1, 0);
								// Only living entities receive Weakness: 60 ticks at amplifier 0,
								// the lowest level, with the ambient and visible flags both false.
								if (entityiterator instanceof LivingEntity _entity) {
									if (!_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 0, false, false));
								}
							}
						}
					}
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 5) {
				// WealthMainLuckIncrease marks that the bonus is already in place, so base luck is
				// raised once when GemType becomes 5 rather than on every tick.
				if (!(entity.getData(BlissModVariables.PLAYER_VARIABLES)).WealthMainLuckIncrease) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.WealthMainLuckIncrease = true;
						_vars.syncPlayerVariables(entity);
					}
					// The tier is stored before the bonus is added, so the removal branch can pick
					// the same amount even if GemTier changes later. Tier 2 or above adds 0.77;
					// tier 1 or below adds 0.2.
					entity.getPersistentData().putDouble("wealthLuckTier", (entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier);
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
						((LivingEntity) entity).getAttribute(Attributes.LUCK)
								.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.LUCK).getBaseValue() + 0.77));
					} else {
						((LivingEntity) entity).getAttribute(Attributes.LUCK).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.LUCK).getBaseValue() + 0.2));
					}
				}
				// The wealth cooldown counts down silently in the same way as the others.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).WealthCooldown > 0) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.WealthCooldown = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).WealthCooldown - 1;
						_vars.syncPlayerVariables(entity);
					}
				}
			} else {
				// This branch is reached on every tick while GemType is not 5, but it acts only
				// while the bonus flag is still set.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).WealthMainLuckIncrease) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.WealthMainLuckIncrease = false;
						_vars.syncPlayerVariables(entity);
					}
					// Removal runs once when GemType leaves 5. It subtracts the amount picked from
					// the GemTier recorded when the bonus was added, so it cancels that addition.
					if (entity.getPersistentData().getDouble("wealthLuckTier") > 1) {
						((LivingEntity) entity).getAttribute(Attributes.LUCK)
								.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.LUCK).getBaseValue() - 0.77));
					} else {
						((LivingEntity) entity).getAttribute(Attributes.LUCK).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.LUCK).getBaseValue() - 0.2));
					}
				}
			}
			{
				// The player's item handler is read with a null context. Only a modifiable handler
				// is walked, so the loop is skipped when the capability is absent or not
				// modifiable.
				if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler)
					for (int _idx = 0; _idx < _modHandler.getSlots(); _idx++) {
						// Each stack is copied, edited and written back with setStackInSlot, so
						// the handler sees the change as a slot update. Stacks in neither tag are
						// never written back.
						ItemStack itemstackiterator = _modHandler.getStackInSlot(_idx).copy();
						// The values are rewritten on every tick for every matching stack, so
						// other changes to these two keys are overwritten within one tick.
						if (itemstackiterator.is(ItemTags.create(new ResourceLocation("bliss:redstones")))) {
							{
								String _setval = "voltage";
								double _setnumval = 1.1;
								CustomData.update(DataComponents.CUSTOM_DATA, itemstackiterator, tag -> tag.putDouble(_setval, _setnumval));
							}
							{
								String _setval = "current";
								double _setnumval = 0.3;
								CustomData.update(DataComponents.CUSTOM_DATA, itemstackiterator, tag -> tag.putDouble(_setval, _setnumval));
							}
							_modHandler.setStackInSlot(_idx, itemstackiterator);
						}
						// Both tag checks edit the same copy, so a stack in both tags ends with
						// the diamond values, 0.6 and 0.005, because that write comes last.
						if (itemstackiterator.is(ItemTags.create(new ResourceLocation("bliss:diamonds")))) {
							{
								String _setval = "voltage";
								double _setnumval = 0.6;
								CustomData.update(DataComponents.CUSTOM_DATA, itemstackiterator, tag -> tag.putDouble(_setval, _setnumval));
							}
							{
								String _setval = "current";
								double _setnumval = 0.005;
								CustomData.update(DataComponents.CUSTOM_DATA, itemstackiterator, tag -> tag.putDouble(_setval, _setnumval));
							}
							_modHandler.setStackInSlot(_idx, itemstackiterator);
						}
					}
			}
			// With the basic-gems-only config on, a GemType above 8 is handed to
			// GemRefreshProcedure on every tick for as long as it stays above 8.
			if ((BlissConfigConfiguration.BASIC_GEMS_ONLY.get()) && (entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType > 8) {
				GemRefreshProcedure.execute(entity);
			}
			// This interval counter is lowered whatever the GemType, and only while it is above
			// zero.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemSpeedStormThunderStrikerInterval > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.SpeedGemSpeedStormThunderStrikerInterval = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemSpeedStormThunderStrikerInterval - 1;
					_vars.syncPlayerVariables(entity);
				}
			}
			// This pattern is shared by the next three blocks. While the counter is positive it
			// counts down, and the flag makes sure the attribute change is applied once; at zero,
			// the flag makes sure it is undone once. For example, a counter set to 3 adds 1 to
			// attack speed on the first tick, counts down to 0 over three ticks, and removes the 1
			// on the fourth.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StormCasterStatAffect > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.StormCasterStatAffect = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).StormCasterStatAffect - 1;
					_vars.syncPlayerVariables(entity);
				}
				if (!(entity.getData(BlissModVariables.PLAYER_VARIABLES)).StormCasterStatAffectLogic) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.StormCasterStatAffectLogic = true;
						_vars.syncPlayerVariables(entity);
					}
					((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() + 1));
				}
			} else {
				// Because of the flag check, a counter that was never positive makes no attribute
				// change here.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StormCasterStatAffectLogic) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.StormCasterStatAffectLogic = false;
						_vars.syncPlayerVariables(entity);
					}
					((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() - 1));
				}
			}
			// Same pattern, with a 0.3 attack speed bonus.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemStormStatsAffected > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.SpeedGemStormStatsAffected = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemStormStatsAffected - 1;
					_vars.syncPlayerVariables(entity);
				}
				if (!(entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemStormStatsAffectedLogic) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.SpeedGemStormStatsAffectedLogic = true;
						_vars.syncPlayerVariables(entity);
					}
					((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() + 0.3));
				}
			} else {
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemStormStatsAffectedLogic) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.SpeedGemStormStatsAffectedLogic = false;
						_vars.syncPlayerVariables(entity);
					}
					((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() - 0.3));
				}
			}
			// This penalty lowers attack speed by 0.3 and movement speed by 0.02, then restores
			// both amounts when the counter runs out.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemStormStatsAffectEnemy > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.SpeedGemStormStatsAffectEnemy = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemStormStatsAffectEnemy - 1;
					_vars.syncPlayerVariables(entity);
				}
				if (!(entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemStormStatsAffectEnemyLogic) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.SpeedGemStormStatsAffectEnemyLogic = true;
						_vars.syncPlayerVariables(entity);
					}
					((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() - 0.3));
					((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - 0.02));
				}
			} else {
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemStormStatsAffectEnemyLogic) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.SpeedGemStormStatsAffectEnemyLogic = false;
						_vars.syncPlayerVariables(entity);
					}
					((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() + 0.3));
					((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + 0.02));
				}
			}
			// This debuff uses the same amounts as the block above but has its own counter and
			// flag. When both are active, the player loses 0.6 attack speed and 0.04 movement
			// speed in total.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemSlothsSedativeDebuffer > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.SpeedGemSlothsSedativeDebuffer = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemSlothsSedativeDebuffer - 1;
					_vars.syncPlayerVariables(entity);
				}
				if (!(entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemSlothsSedativeDebuffApply) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.SpeedGemSlothsSedativeDebuffApply = true;
						_vars.syncPlayerVariables(entity);
					}
					((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() - 0.3));
					((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - 0.02));
				}
			} else {
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemSlothsSedativeDebuffApply) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.SpeedGemSlothsSedativeDebuffApply = false;
						_vars.syncPlayerVariables(entity);
					}
					((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() + 0.3));
					((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + 0.02));
				}
			}
			// Same pattern, but kept in the entity's persistent NBT rather than the synced
			// attachment. A missing key reads as 0 and false, so a player without these keys is
			// unaffected. While the counter is active, base luck is 1.2 lower.
			if ((entity.getPersistentData().getDouble("unfortunateDebuffer")) > 0) {
				entity.getPersistentData().putDouble("unfortunateDebuffer", ((entity.getPersistentData().getDouble("unfortunateDebuffer")) - 1));
				if (!(entity.getPersistentData().getBoolean("unfortunateDebufferLogical"))) {
					entity.getPersistentData().putBoolean("unfortunateDebufferLogical", true);
					((LivingEntity) entity).getAttribute(Attributes.LUCK).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.LUCK).getBaseValue() - 1.2));
				}
			} else if (entity.getPersistentData().getBoolean("unfortunateDebufferLogical")) {
				entity.getPersistentData().putBoolean("unfortunateDebufferLogical", false);
				((LivingEntity) entity).getAttribute(Attributes.LUCK).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.LUCK).getBaseValue() + 1.2));
			}
		}
	}
}
