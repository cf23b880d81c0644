/*
 * Runs after each player tick and, on the server only, advances a set of per-player timers and gem
 * effects. Countdowns are kept either in the synced player variables or in the entity's persistent
 * NBT. Each one drops by one per tick. A paired "Logical" flag makes its attribute penalty or
 * bonus apply once when the timer starts and undo once when it reaches zero. The method also caps
 * Astrasouls for gem type 7, gives hidden effects to anyone carrying a dragon egg, and snapshots
 * the player's position on a counter. It ends by building movement and swim speed in steps while a
 * flux-gem player sprints or swims, and taking the steps back off otherwise, tracking each added
 * amount so it can be removed exactly.
 */
package net.mcreator.blisssmpmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class PlayerOnTickUpdate2Procedure {
	/**
	 * PlayerTickEvent.Post fires after each player's tick on both logical sides; execute does
	 * nothing on the client because of its isClientSide check.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. It passes null, and the main method never reads
	 * the event, so the logic run is identical.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double amount = 0;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		// Every change below happens only on the server, and each edit of the player variables is
		// followed by syncPlayerVariables.
		if (!world.isClientSide()) {
			// GemDisable counts down in ticks, and GemDisabled shows whether it was still positive
			// this tick. Starting at 3, the flag stays true for three ticks (3→2, 2→1, 1→0) and
			// turns false on the fourth. The else branch writes false and syncs on every tick the
			// counter is zero, not only when it changes.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemDisable > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.GemDisabled = true;
					_vars.GemDisable = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemDisable - 1;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.GemDisabled = false;
					_vars.syncPlayerVariables(entity);
				}
			}
			// The frailerDebuffer NBT timer lowers base attack damage by 0.2 for as long as it is
			// positive. A missing key reads as 0 and a missing flag as false, so a player never
			// given this timer falls through both branches untouched.
			if (entity.getPersistentData().getDouble("frailerDebuffer") > 0) {
				entity.getPersistentData().putDouble("frailerDebuffer", (entity.getPersistentData().getDouble("frailerDebuffer") - 1));
				// frailerDebufferLogical records that the 0.2 was taken. The cut therefore happens
				// on the first tick only, and refreshing the timer while it runs adds no second
				// cut.
				if (!entity.getPersistentData().getBoolean("frailerDebufferLogical")) {
					entity.getPersistentData().putBoolean("frailerDebufferLogical", true);
					// The flag is set even when the attribute is missing. In that case the restore
					// below is skipped too, so the base value stays balanced.
					if ((entity instanceof LivingEntity _livingEnt3 && _livingEnt3.getAttribute(Attributes.ATTACK_DAMAGE) != null)) {
						((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
								.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() - 0.2);
					}
				}
			} else {
				// Runs once, when the timer has run out while the flag is still set, giving back
				// exactly the 0.2 that was removed.
				if (entity.getPersistentData().getBoolean("frailerDebufferLogical")) {
					entity.getPersistentData().putBoolean("frailerDebufferLogical", false);
					if ((entity instanceof LivingEntity _livingEnt8 && _livingEnt8.getAttribute(Attributes.ATTACK_DAMAGE) != null)) {
						((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
								.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() + 0.2);
					}
				}
			}
			// Same pattern as the frailer timer, taking 3 max health under its own flag. This and
			// the other max-health changes therefore stack by simple addition on the base value.
			if (entity.getPersistentData().getDouble("circleOfLifeDebuffer") > 0) {
				entity.getPersistentData().putDouble("circleOfLifeDebuffer", (entity.getPersistentData().getDouble("circleOfLifeDebuffer") - 1));
				if (!entity.getPersistentData().getBoolean("circleOfLifeDebufferLogical")) {
					entity.getPersistentData().putBoolean("circleOfLifeDebufferLogical", true);
					if ((entity instanceof LivingEntity _livingEnt13 && _livingEnt13.getAttribute(Attributes.MAX_HEALTH) != null)) {
						((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).getBaseValue() - 3);
					}
				}
			} else {
				if (entity.getPersistentData().getBoolean("circleOfLifeDebufferLogical")) {
					entity.getPersistentData().putBoolean("circleOfLifeDebufferLogical", false);
					if ((entity instanceof LivingEntity _livingEnt18 && _livingEnt18.getAttribute(Attributes.MAX_HEALTH) != null)) {
						((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).getBaseValue() + 3);
					}
				}
			}
			// This benefit keeps its countdown in the synced player variables but its flag in
			// persistent NBT. It adds 5 max health. With the circle-of-life debuff also active,
			// the net change is -3 + 5 = +2, and each part is undone on its own when its timer
			// ends.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemCircleOfLifeBenefitDuration > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.LifeGemCircleOfLifeBenefitDuration = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemCircleOfLifeBenefitDuration - 1;
					_vars.syncPlayerVariables(entity);
				}
				if (!entity.getPersistentData().getBoolean("circleOfLifeBufferLogical")) {
					entity.getPersistentData().putBoolean("circleOfLifeBufferLogical", true);
					if ((entity instanceof LivingEntity _livingEnt23 && _livingEnt23.getAttribute(Attributes.MAX_HEALTH) != null)) {
						((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).getBaseValue() + 5);
					}
				}
			} else {
				if (entity.getPersistentData().getBoolean("circleOfLifeBufferLogical")) {
					entity.getPersistentData().putBoolean("circleOfLifeBufferLogical", false);
					if ((entity instanceof LivingEntity _livingEnt30 && _livingEnt30.getAttribute(Attributes.MAX_HEALTH) != null)) {
						((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).getBaseValue() - 5);
					}
				}
			}
			// Same once-on, once-off pattern, taking 4 max health while hpDrainerDebuffer is
			// positive.
			if (entity.getPersistentData().getDouble("hpDrainerDebuffer") > 0) {
				entity.getPersistentData().putDouble("hpDrainerDebuffer", (entity.getPersistentData().getDouble("hpDrainerDebuffer") - 1));
				if (!entity.getPersistentData().getBoolean("hpDrainerDebufferLogical")) {
					entity.getPersistentData().putBoolean("hpDrainerDebufferLogical", true);
					if ((entity instanceof LivingEntity _livingEnt37 && _livingEnt37.getAttribute(Attributes.MAX_HEALTH) != null)) {
						((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).getBaseValue() - 4);
					}
				}
			} else {
				if (entity.getPersistentData().getBoolean("hpDrainerDebufferLogical")) {
					entity.getPersistentData().putBoolean("hpDrainerDebufferLogical", false);
					if ((entity instanceof LivingEntity _livingEnt42 && _livingEnt42.getAttribute(Attributes.MAX_HEALTH) != null)) {
						((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).getBaseValue() + 4);
					}
				}
			}
			// For gem type 7, Astrasouls is capped at 25 when GemTier is above 1 and at 8
			// otherwise. Values under the cap are left alone, so a tier 1 holder with 12 is cut to
			// 8, while one with 5 keeps 5.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 7) {
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).Astrasouls > 25) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.Astrasouls = 25;
							_vars.syncPlayerVariables(entity);
						}
					}
				} else {
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).Astrasouls > 8) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.Astrasouls = 8;
							_vars.syncPlayerVariables(entity);
						}
					}
				}
			}
			// hasAnyOf searches the whole inventory, so the egg counts wherever it is; the hand
			// check below only chooses between the two sets.
			if ((entity instanceof Player _plrCldHasItem ? _plrCldHasItem.getInventory().hasAnyOf(java.util.Set.of(Blocks.DRAGON_EGG.asItem())) : false)) {
				// Holding the egg in either hand gives stronger effects than only carrying it
				if (((entity instanceof LivingEntity _livingEntity ? _livingEntity.getOffhandItem() : ItemStack.EMPTY).getItem() == Blocks.DRAGON_EGG.asItem())
						|| ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == Blocks.DRAGON_EGG.asItem())) {
					// Each effect lasts 60 ticks and is reapplied every tick while the egg is
					// held, so it never runs out; once the egg is gone, the last application can
					// linger for up to 60 ticks. Amplifiers are zero-based (5 is level VI), and
					// the two false arguments make the effects non-ambient and hide their
					// particles.
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 60, 5, (false), (false)));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 60, 2, (false), (false)));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 60, 2, (false), (false)));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.SATURATION, 60, 3, (false), (false)));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 1, (false), (false)));
				} else {
					// Carry-only set: absorption at amplifier 3 and the rest at amplifier 0, with
					// the same 60-tick refresh.
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 60, 3, (false), (false)));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 60, 0, (false), (false)));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 60, 0, (false), (false)));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.SATURATION, 60, 0, (false), (false)));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 0, (false), (false)));
				}
			}
			// Steps down one per tick only while positive, so a whole-number start ends at exactly
			// 0.
			if (entity.getPersistentData().getDouble("trustMeCool") > 0) {
				entity.getPersistentData().putDouble("trustMeCool", (entity.getPersistentData().getDouble("trustMeCool") - 1));
			}
			// While the player is alive, GemTier is copied into PlayerDeathTierSaver every tick.
			// After death it therefore still holds the tier from the last living tick, even if
			// GemTier changes afterwards.
			if (entity.isAlive()) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.PlayerDeathTierSaver = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier;
					_vars.syncPlayerVariables(entity);
				}
			}
			// Periodically remember the player's position
			entity.getPersistentData().putDouble("inGameExisted", (entity.getPersistentData().getDouble("inGameExisted") + 1));
			// inGameExisted rises by one per tick and is compared with ==, which holds exactly as
			// long as it starts from a whole number. Position is stored at counts 1200 and 12000,
			// and the counter resets at 12000. Snapshots therefore come with gaps of 10800 and
			// then 1200 ticks, repeating.
			if (entity.getPersistentData().getDouble("inGameExisted") == 12000) {
				entity.getPersistentData().putDouble("inGameExisted", 0);
				entity.getPersistentData().putDouble("pastX", entity.getX());
				entity.getPersistentData().putDouble("pastY", entity.getY());
				entity.getPersistentData().putDouble("pastZ", entity.getZ());
			} else if (entity.getPersistentData().getDouble("inGameExisted") == 1200) {
				entity.getPersistentData().putDouble("pastX", entity.getX());
				entity.getPersistentData().putDouble("pastY", entity.getY());
				entity.getPersistentData().putDouble("pastZ", entity.getZ());
			}
			// Counts down one per tick while positive, like trustMeCool.
			if (entity.getPersistentData().getDouble("spaceGemSlip") > 0) {
				entity.getPersistentData().putDouble("spaceGemSlip", (entity.getPersistentData().getDouble("spaceGemSlip") - 1));
			}
			// Flow state: sprinting or swimming with the flux gem builds up speed, otherwise it decays again
			if (!((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 8 || entity.getPersistentData().getBoolean("kineticBurstAffect"))) {
				// Reached when the gem type is not 8 and the kineticBurstAffect NBT flag is false,
				// so a bonus built earlier only shrinks here. Decay continues while any speed
				// increment remains, and each step removes 0.01 from both the base movement speed
				// and FlowStateSpeedIncrement, keeping the two matched.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedIncrement > 0) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.FluxGemSpeedFlowState = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemSpeedFlowState - 1;
						_vars.syncPlayerVariables(entity);
					}
					// Counting down, a step is due each time the counter falls to the threshold.
					// The threshold then drops by 20, so steps come about every 20 ticks.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemSpeedFlowState <= (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedChanger) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FlowStateSpeedChanger = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedChanger - 20;
							_vars.syncPlayerVariables(entity);
						}
						// FlowStateSpeedApply makes a run of consecutive ticks that all reach the
						// threshold yield a single step; the flag clears on the first tick that
						// misses it.
						if (!(entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedApply) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.FlowStateSpeedApply = true;
								_vars.syncPlayerVariables(entity);
							}
							((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - 0.01));
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.FlowStateSpeedIncrement = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedIncrement - 0.01;
								_vars.syncPlayerVariables(entity);
							}
							// The false argument sends the message to chat rather than the action
							// bar.
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(
										Component.literal("§7Your speed decreased by "
												+ Math.round((((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedIncrement
														- ((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue())
														/ (((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedIncrement)
														* 100)
												+ "%"),
										false);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							// Clearing the flag here is what allows the next threshold crossing to
							// take a step.
							_vars.FlowStateSpeedApply = false;
							_vars.syncPlayerVariables(entity);
						}
					}
				}
				// Swim decay for the non-flux path, following the same threshold and flag rules as
				// speed, with a 30-tick step and 0.2 per step.
				// Above half a step: the few 1e-16 that repeated 0.2 sums leave over are no step.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwinIncrement > 0.1) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.FluxGemSwimSpeedFlowState = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemSwimSpeedFlowState - 1;
						_vars.syncPlayerVariables(entity);
					}
					// Each step takes 0.2 off both the SWIM_SPEED base and FlowStateSwinIncrement.
					// The increment therefore keeps matching the swim bonus these branches added
					// and can be removed exactly.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemSwimSpeedFlowState <= (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwimChanger) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FlowStateSwimChanger = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwimChanger - 30;
							_vars.syncPlayerVariables(entity);
						}
						if (!(entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwimApply) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.FlowStateSwimApply = true;
								_vars.syncPlayerVariables(entity);
							}
							((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate())
									.setBaseValue((((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate()).getBaseValue() - 0.2));
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.FlowStateSwinIncrement = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwinIncrement - 0.2;
								_vars.syncPlayerVariables(entity);
							}
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(
										Component.literal(
												"§7Your swim speed decreased by "
														+ Math.round((((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate()).getBaseValue() - (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwinIncrement
																- ((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate()).getBaseValue())
																/ (((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate()).getBaseValue() - (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwinIncrement)
																* 100)
														+ "%"),
										false);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FlowStateSwimApply = false;
							_vars.syncPlayerVariables(entity);
						}
					}
				}
			} else if (entity.isSwimming()) {
				{
					// While swimming, only the swim counter rises. The sprint counter, its
					// threshold and the movement-speed bonus are left as they are, so a sprint
					// bonus is neither built nor lost in water.
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.FluxGemSwimSpeedFlowState = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemSwimSpeedFlowState + 1;
					_vars.syncPlayerVariables(entity);
				}
				// Trace from counter 29 and threshold 30: the next tick makes 30, moves the
				// threshold to 60 and, if the flag is clear, adds 0.2. The following tick, 31 <
				// 60, clears the flag, and the next step comes at 60.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemSwimSpeedFlowState >= (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwimChanger) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.FlowStateSwimChanger = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwimChanger + 30;
						_vars.syncPlayerVariables(entity);
					}
					// As with speed, only the first of several consecutive crossings adds swim
					// speed; the threshold still moves up by 30 on each of them.
					if (!(entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwimApply) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FlowStateSwimApply = true;
							_vars.syncPlayerVariables(entity);
						}
						((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate())
								.setBaseValue((((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate()).getBaseValue() + 0.2));
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FlowStateSwinIncrement = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwinIncrement + 0.2;
							_vars.syncPlayerVariables(entity);
						}
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§7Your swim speed increased by " + Math.round((((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate()).getBaseValue()
									- (((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate()).getBaseValue() - (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwinIncrement))
									/ (((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate()).getBaseValue() - (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwinIncrement) * 100) + "%"), false);
					}
				} else {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.FlowStateSwimApply = false;
						_vars.syncPlayerVariables(entity);
					}
				}
			} else {
				// Not swimming: any swim bonus decays while sprint speed is handled separately
				// below. Both can therefore change on the same tick.
				// Above half a step: the few 1e-16 that repeated 0.2 sums leave over are no step.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwinIncrement > 0.1) {
					{
						// Runs on every non-swimming tick for flux players, so a swim bonus built
						// while swimming starts shrinking as soon as they stop.
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.FluxGemSwimSpeedFlowState = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemSwimSpeedFlowState - 1;
						_vars.syncPlayerVariables(entity);
					}
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemSwimSpeedFlowState <= (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwimChanger) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FlowStateSwimChanger = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwimChanger - 30;
							_vars.syncPlayerVariables(entity);
						}
						if (!(entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwimApply) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.FlowStateSwimApply = true;
								_vars.syncPlayerVariables(entity);
							}
							((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate())
									.setBaseValue((((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate()).getBaseValue() - 0.2));
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.FlowStateSwinIncrement = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwinIncrement - 0.2;
								_vars.syncPlayerVariables(entity);
							}
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(
										Component.literal(
												"§7Your swim speed decreased by "
														+ Math.round((((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate()).getBaseValue() - (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwinIncrement
																- ((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate()).getBaseValue())
																/ (((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate()).getBaseValue() - (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSwinIncrement)
																* 100)
														+ "%"),
										false);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FlowStateSwimApply = false;
							_vars.syncPlayerVariables(entity);
						}
					}
				}
				// Sprinting while not swimming is the only case that grows the movement-speed
				// bonus; the counter rises by one per tick.
				if (entity.isSprinting()) {
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.FluxGemSpeedFlowState = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemSpeedFlowState + 1;
						_vars.syncPlayerVariables(entity);
					}
					// Trace from counter 19 and threshold 20: the next tick reaches 20, moves the
					// threshold to 40 and adds 0.01. Further steps follow every 20 sprinting
					// ticks.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemSpeedFlowState >= (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedChanger) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FlowStateSpeedChanger = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedChanger + 20;
							_vars.syncPlayerVariables(entity);
						}
						// If the counter is far above the threshold, each consecutive tick moves
						// the threshold up by 20, but only the first adds speed, because the flag
						// stays set until a tick misses. For example, counter 100 against
						// threshold 0 gives one step while the threshold climbs to 120.
						if (!(entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedApply) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.FlowStateSpeedApply = true;
								_vars.syncPlayerVariables(entity);
							}
							((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + 0.01));
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.FlowStateSpeedIncrement = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedIncrement + 0.01;
								_vars.syncPlayerVariables(entity);
							}
							// The figure is the whole bonus so far against the base without it, I
							// / (B - I) * 100, read after both values were raised. With 0.1 before
							// the bonus and I = 0.03, it shows 30%.
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("§7Your speed increased by " + Math.round((((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
										- (((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedIncrement))
										/ (((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedIncrement) * 100) + "%"), false);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FlowStateSpeedApply = false;
							_vars.syncPlayerVariables(entity);
						}
					}
				} else {
					// Not sprinting and not swimming: the speed bonus decays as in the non-flux
					// branch, by 0.01 per 20-tick step while any increment remains.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedIncrement > 0) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FluxGemSpeedFlowState = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemSpeedFlowState - 1;
							_vars.syncPlayerVariables(entity);
						}
						// Take a build that ended with counter 41 and threshold 60. The first idle
						// tick gives 40 ≤ 60, so the threshold drops to 40 and 0.01 comes off at
						// once. The next tick, 39 ≤ 40, drops it to 20 with no step, and the next
						// removal comes at counter 20.
						if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemSpeedFlowState <= (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedChanger) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.FlowStateSpeedChanger = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedChanger - 20;
								_vars.syncPlayerVariables(entity);
							}
							// The flag keeps the catch-up ticks after a step from removing a
							// second 0.01 in a row.
							if (!(entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedApply) {
								{
									BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
									_vars.FlowStateSpeedApply = true;
									_vars.syncPlayerVariables(entity);
								}
								((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - 0.01));
								{
									BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
									_vars.FlowStateSpeedIncrement = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedIncrement - 0.01;
									_vars.syncPlayerVariables(entity);
								}
								// Shown after both the base and the increment were lowered, so the
								// figure reflects the bonus that remains.
								if (entity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(
											Component.literal(
													"§7Your speed decreased by "
															+ Math.round((((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedIncrement
																	- ((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue())
																	/ (((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FlowStateSpeedIncrement)
																	* 100)
															+ "%"),
											false);
							}
						} else {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.FlowStateSpeedApply = false;
								_vars.syncPlayerVariables(entity);
							}
						}
					}
				}
			}
		}
	}
}
