/*
 * Each player tick, checks whether the player holds the power gem item in either hand and, if so,
 * writes an action-bar status of that gem's ability timers. The tick handler and the public
 * overload both feed the same private routine. That routine reads the entity's attached player
 * variables and turns each timer into a display string, either "Ready!" or a whole-second count.
 * It stores each string back into the variables and syncs them before building the message. Which
 * timers appear depends on the stored gem type and on whether the gem tier is above 1.
 */
package net.mcreator.blisssmpmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Registered on the event bus so that the tick handler below runs without being called by hand.
 */
@EventBusSubscriber
public class PowerGemHotBarRenderer2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Runs on every post-tick for each player, on both logical sides; only the message calls
		// further down are limited to the server.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have an entity but no event; it runs exactly the same checks
	 * and updates as the tick path.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The work happens in a fixed order: a gem-in-hand test, then the disabled state, then the
	 * destroyed state, then branches for gem types 11, 15, 16 and 12. Any other gem type produces
	 * no updates and no message.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Either hand counts. The offhand is tested first, but both tests lead into the same
		// block, so the order has no effect on what is shown. Entities that are not living are
		// tested against an empty stack.
		if ((entity instanceof LivingEntity livingEntity ? livingEntity.getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()
				|| (entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()) {
			// A disabled gem takes priority. Only the remaining disable time is shown, and no
			// ability strings are recalculated while it lasts.
			if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemDisabled)) {
				// The message goes out only on the server side. Passing true sends it to the
				// action bar rather than to chat, and the sections are Minecraft formatting codes
				// for dark gray and bold. Dividing by 20 converts ticks to seconds, so a
				// GemDisable of 100 reads as 5s.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(
							("\u00A78\u00A7l\uD83D\uDD12 DISABLED: " + ("" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemDisable / 20)) + "s")), true);
			} else {
				// When the gem is destroyed, nothing is updated or shown even though the item is
				// still held.
				if (!(entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemDestroyed) {
					// Gem type 11 builds two cooldown strings and shows them only above tier 1. At
					// tier 1 or below this branch sends no message.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 11) {
						// A cooldown below 1 counts as finished and is shown in green (§a) as
						// Ready!. Any other value is shown as a seconds count.
						if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemDisplacementDischargeCool < 1) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.EruptionGemDisplacementDischargeCoolString = "§aReady!";
								// The sync follows each assignment so that the stored string is
								// already set when the message below reads it back from the
								// variables.
								_vars.syncPlayerVariables(entity);
							}
						} else {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								// The tick count is divided by 20 and rounded, so a cooldown of 40
								// is stored as "2".
								_vars.EruptionGemDisplacementDischargeCoolString = ("" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemDisplacementDischargeCool / 20));
								_vars.syncPlayerVariables(entity);
							}
						}
						// Uses the same ready-or-seconds rule as the cooldown above, applied to
						// the second ability timer.
						if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemRedCrossCool < 1) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.EruptionGemRedCrossCoolString = "§aReady!";
								_vars.syncPlayerVariables(entity);
							}
						} else {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.EruptionGemRedCrossCoolString = ("" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemRedCrossCool / 20));
								_vars.syncPlayerVariables(entity);
							}
						}
						// The message lists the red cross string first and the displacement
						// discharge string second, with §r resetting the colour between them.
						if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(("" + "❌ " + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemRedCrossCoolString
										+ " §r💣 " + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemDisplacementDischargeCoolString)), true);
						}
					}
					// Gem type 15 mixes stored strings for the field and mine timers with seconds
					// worked out directly for the surge and bone timers. The surge and bone values
					// are never turned into "Ready!".
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 15) {
						// The cooldown is checked before the active timer. Once the cooldown drops
						// below 1 the string reads Ready! even if the active timer is still above
						// 0.
						if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumImmFieldCool < 1) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.ImmortaliumImmFieldString = "§aReady!§r";
								_vars.syncPlayerVariables(entity);
							}
						} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumImmFieldActive > 0) {
							{
								// An active field with its cooldown still running is shown in dark
								// red (§4), followed by a reset. An active value of 60 shows as 3.
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.ImmortaliumImmFieldString = "§4" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumImmFieldActive / 20) + "§r";
								_vars.syncPlayerVariables(entity);
							}
						} else {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.ImmortaliumImmFieldString = ("" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumImmFieldCool / 20));
								_vars.syncPlayerVariables(entity);
							}
						}
						// Follows the same three-way choice as the field: ready first, then an
						// active time in dark red, then the remaining cooldown.
						if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumLifeMineCool < 1) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.ImmortaliumHPMineCoolString = "§aReady!§r";
								_vars.syncPlayerVariables(entity);
							}
						} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumLifeMineActive > 0) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.ImmortaliumHPMineCoolString = "§4" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumLifeMineActive / 20) + "§r";
								_vars.syncPlayerVariables(entity);
							}
						} else {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.ImmortaliumHPMineCoolString = ("" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumLifeMineCool / 20));
								_vars.syncPlayerVariables(entity);
							}
						}
						// Above tier 1 all four timers are shown. Otherwise only the surge and
						// bone timers appear, and the field and mine strings are still updated but
						// not displayed.
						if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(("" + "\uD83D\uDD35" + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumImmFieldString
										+ " ❤️" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumHPSurgeCool / 20) + " ♦ 🦴"
										+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumLBCool / 20) + " 🩸"
										+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumHPMineCoolString)), true);
						} else {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(" ❤️" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumHPSurgeCool / 20)
										+ " ♦ 🦴" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumLBCool / 20)), true);
						}
					}
					// Gem type 16 stores strings for freeze, shards and recovery, while the stun
					// timer is worked out inline.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 16) {
						if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryogenicFreezeCooldown < 1) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.CryoGemCryoFreezeString = "§aReady!§r";
								_vars.syncPlayerVariables(entity);
							}
						} else {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.CryoGemCryoFreezeString = ("" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryogenicFreezeCooldown / 20));
								_vars.syncPlayerVariables(entity);
							}
						}
						if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemIceShardsCooldown < 1) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.CryoGemIceShardsString = "§aReady!§r";
								_vars.syncPlayerVariables(entity);
							}
						} else {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.CryoGemIceShardsString = ("" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemIceShardsCooldown / 20));
								_vars.syncPlayerVariables(entity);
							}
						}
						// Unlike the Immortalium branch, the active time is checked first. A
						// running recovery is shown in dark red even when its cooldown is already
						// below 1.
						if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryoRecovActive > 0) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.CryoGemCryoRecovString = "§4" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryoRecovActive / 20) + "§r";
								_vars.syncPlayerVariables(entity);
							}
						} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryoRecovCool < 1) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.CryoGemCryoRecovString = "§aReady!§r";
								_vars.syncPlayerVariables(entity);
							}
						} else {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.CryoGemCryoRecovString = ("" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryoRecovCool / 20));
								_vars.syncPlayerVariables(entity);
							}
						}
						// The full line covers shards, stun, freeze and recovery. At tier 1 or
						// below only stun and freeze are shown.
						if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(("" + "🩸" + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemIceShardsString + " ♦ "
										+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemGalvStunCool / 20) + " 🧊"
										+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryoFreezeString + " ♦ 💊"
										+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryoRecovString)), true);
						} else {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("" + "♦ " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemGalvStunCool / 20)
										+ " 🧊" + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryoFreezeString), true);
						}
					}
					// Gem type 12 keeps four stored strings, and only the heatwave string can show
					// an active duration.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 12) {
						// As with cryo recovery, a running heatwave duration takes priority over
						// the cooldown check. A duration of 200 shows as a dark red 10.
						if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemHeatwaveModeDuration > 0) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.MagmaGemHeatwaveModeString = "§4" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemHeatwaveModeDuration / 20)
										+ "§r";
								_vars.syncPlayerVariables(entity);
							}
						} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemHeatwaveModeCooldown < 1) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.MagmaGemHeatwaveModeString = "§aReady!§r";
								_vars.syncPlayerVariables(entity);
							}
						} else {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.MagmaGemHeatwaveModeString = ("" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemHeatwaveModeCooldown / 20));
								_vars.syncPlayerVariables(entity);
							}
						}
						// Eruption, lava burst and dash each use the plain ready-or-seconds rule
						// with no active state.
						if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionCooldown < 1) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.MagmaGemEruptionString = "§aReady!§r";
								_vars.syncPlayerVariables(entity);
							}
						} else {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.MagmaGemEruptionString = ("" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionCooldown / 20));
								_vars.syncPlayerVariables(entity);
							}
						}
						if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemLavaBurstCooldown < 1) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.MagmaGemLavaBurstString = "§aReady!§r";
								_vars.syncPlayerVariables(entity);
							}
						} else {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.MagmaGemLavaBurstString = ("" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemLavaBurstCooldown / 20));
								_vars.syncPlayerVariables(entity);
							}
						}
						if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemMagmaticDashCooldown < 1) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.MagmaGemMagmaticDashString = "§aReady!§r";
								_vars.syncPlayerVariables(entity);
							}
						} else {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.MagmaGemMagmaticDashString = ("" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemMagmaticDashCooldown / 20));
								_vars.syncPlayerVariables(entity);
							}
						}
						// Above tier 1 all four Magma timers are shown in one line. Otherwise only
						// the heatwave string is shown, although the other three are still
						// recalculated and synced every tick.
						if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(("" + "🌋" + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionString + " ☀️"
										+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemHeatwaveModeString + " ♦ 🪨"
										+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemLavaBurstString + " →"
										+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemMagmaticDashString)), true);
						} else {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(
										Component.literal(("" + "☀️" + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemHeatwaveModeString)), true);
						}
					}
				}
			}
		}
	}
}
