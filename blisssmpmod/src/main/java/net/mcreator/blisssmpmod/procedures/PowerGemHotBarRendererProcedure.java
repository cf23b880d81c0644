/*
 * Builds an action-bar readout of ability cooldowns for a player holding the power gem in either
 * hand. On each player tick, onPlayerTick passes the player to the private execute. That method
 * reads the entity's PLAYER_VARIABLES attachment and picks a branch by GemType. Each branch turns
 * every ability cooldown into a display string, stores it back on the same attachment, then joins
 * those strings with raw cooldown numbers into one line shown by displayClientMessage. Inside
 * every branch the cached strings are rewritten before the message that reads them, so the line
 * shows this tick's values. A disabled gem replaces the readout with a lockout countdown, and a
 * destroyed gem shows nothing.
 */
package net.mcreator.blisssmpmod.procedures;

import java.text.DecimalFormat;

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
 * The annotation registers the static onPlayerTick handler on the event bus, so this class needs
 * no explicit listener wiring.
 */
@EventBusSubscriber
public class PowerGemHotBarRendererProcedure {
	/**
	 * The Post variant runs after the player's own tick logic, and NeoForge fires it on both
	 * logical sides. The string writes below therefore run on client and server alike; only the
	 * displayClientMessage calls are limited to the server.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// For tick events getEntity is a Player, so the LivingEntity and Player pattern checks
		// below always succeed here. Those checks matter only for callers of the public overload.
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code refresh the readout outside the tick event. The event argument becomes null,
	 * which has no effect because the body never reads it.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Checks run in a fixed order: null guard, gem held, disabled, destroyed, then the GemType
	 * dispatch. Nothing here clears the cached strings, so while the gem is not held they keep
	 * whatever the last run wrote.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns at once, so neither the hand lookups nor any getData call ever
		// receives null.
		if (entity == null)
			return;
		// Either hand counts. A non-living entity gets ItemStack.EMPTY for both tests, whose item
		// never equals the gem, so it falls through with no effect. Holding gems in both hands
		// still yields one message, because the two tests are joined by a single or.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()))) {
			// Disabled takes priority over everything else. While GemDisabled is set, no cooldown
			// string is refreshed and only the lockout countdown is shown. GemDisable is divided
			// by 20, the game's ticks per second, so a value of 100 shows as 5s.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemDisabled) {
				// The side check keeps the message on the server copy of the player. The true
				// overlay flag puts the text on the action bar above the hotbar instead of in
				// chat, so it can be replaced every tick without flooding the chat log.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(
							Component.literal("\u00A78\u00A7l\uD83D\uDD12 DISABLED: " + Math
									.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemDisable / 20)
									+ "s"),
							true);
			} else if (!(entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemDestroyed) {
				// This point is reached only when GemDestroyed is false; a destroyed gem leaves
				// the else-if with no message and no string updates. The ten GemType tests are
				// separate ifs on one field that no branch changes, so at most one runs, and a
				// GemType outside 1 to 10 shows nothing.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 1) {
					// Each ability follows one pattern. Any value below 1, including zero or a
					// negative, becomes a formatted Ready! label; otherwise the value is divided
					// by 20 and rounded, so 100 becomes 5.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffDashCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.PuffGemDashCool = "\u00A7aReady!";
							// A sync follows each individual write, so this branch makes one
							// syncPlayerVariables call per ability string, three per tick here.
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							// The empty-string prefix forces string concatenation. Math.round
							// returns a whole-number type, so the text is a plain number such as 5
							// with no decimal point.
							_vars.PuffGemDashCool = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffDashCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					// The same ready-or-seconds rule applies to PuffBreezyBashCool, and the result
					// goes into PuffGemBreezyCool, which the higher-tier line places last.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffBreezyBashCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.PuffGemBreezyCool = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.PuffGemBreezyCool = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffBreezyBashCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					// PuffJumpCooldown feeds PuffGemDoubleJumpCoolString, the only cached puff
					// string that appears at both tiers.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffJumpCooldown < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.PuffGemDoubleJumpCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.PuffGemDoubleJumpCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffJumpCooldown / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					// Above tier 1, the dash string comes first and the breezy string last, around
					// the base readout. PuffCooldown and PuffGlideLimit have no cached string and
					// are divided and rounded inline, so a zero shows as 0 rather than Ready!.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
						// Order of the full line: dash string, PuffCooldown seconds, double-jump
						// string, glide value, breezy string. Each reset code after a cached
						// string stops a Ready! label's formatting from carrying into the next
						// symbol.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\u2192" + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGemDashCool + " \u00A7r\u2666 "
									+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffCooldown / 20) + " \u2191 "
									+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGemDoubleJumpCoolString + " \u00A7r\uD83E\uDEBD "
									+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGlideLimit / 20) + " \u00A7r\uD83D\uDC4A"
									+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGemBreezyCool)),
									true);
					} else {
						// At tier 1 or below only PuffCooldown, the double-jump string and the
						// glide value are shown, in the same order they take in the fuller line.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\u2666 " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffCooldown / 20) + " \u2191 "
									+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGemDoubleJumpCoolString + " \u00A7r\uD83E\uDEBD "
									+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGlideLimit / 20))),
									true);
					}
				}
				// The fire branch keeps three cached strings (fireball, cozy campfire and
				// scorching burst), each Ready! below 1 or rounded seconds otherwise.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 2) {
					// FireGemFireballCool feeds the string that opens the higher-tier line.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireGemFireballCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FireGemFireballCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FireGemFireballCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireGemFireballCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					// FireCozyCampfireCool is cached under a field whose name differs slightly
					// from its source (FireGemCozyCampfireCoolString). It is shown last in the
					// full line.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireCozyCampfireCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FireGemCozyCampfireCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FireGemCozyCampfireCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireCozyCampfireCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					// The scorching burst string sits between the base cooldown and the campfire
					// string in the display.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireGemScorchingBurstCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FireGemScorchingBurstCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FireGemScorchingBurstCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireGemScorchingBurstCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					// Above tier 1 the line shows fireball, FireCooldown as bare seconds,
					// scorching burst, then campfire.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\uD83D\uDD25 " + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireGemFireballCoolString + " \u00A7r\u2666 "
									+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireCooldown / 20) + " \u2668 "
									+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireGemScorchingBurstCoolString + " \u00A7r\uD83E\uDD0D "
									+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireGemCozyCampfireCoolString)),
									true);
					} else {
						// At tier 1 or below the readout is only FireCooldown in seconds, so a
						// value of 0 shows as 0, not Ready!.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(
									Component.literal(("\u2666 " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireCooldown / 20))), true);
					}
				}
				// The speed branch caches two strings, sloth's sedative and speed storm, built
				// with the same below-1 rule.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 3) {
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemSlothsSedativeCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SpeedGemSlothsSedativeCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							// For example, a SpeedGemSlothsSedativeCool of 300 is stored as the
							// text 15.
							_vars.SpeedGemSlothsSedativeCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemSlothsSedativeCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemSpeedStormCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SpeedGemSpeedStormCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SpeedGemSpeedStormCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemSpeedStormCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					// Above tier 1, speed storm comes first, then SpeedCooldown seconds, then the
					// sedative string, the reverse of the order in which they are computed.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(
									Component.literal(("\u26A1 " + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemSpeedStormCoolString + " \u00A7r\u2666 "
											+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedCooldown / 20) + " \u00A7r\uD83D\uDC8A "
											+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemSlothsSedativeCoolString)),
									true);
					} else {
						// At tier 1 or below only SpeedCooldown is shown, converted inline like
						// the other base cooldowns.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(
									Component.literal(("\u2666 " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedCooldown / 20))), true);
					}
				}
				// The strength branch caches the frailer and chad strength strings.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 4) {
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemFrailerCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.StrengthGemFrailerCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.StrengthGemFrailerCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemFrailerCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemChadStrengthCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.StrengthGemChadStrengthCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.StrengthGemChadStrengthCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemChadStrengthCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					// Above tier 1, the frailer string comes before StrengthCooldown and the chad
					// strength string after it.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\uD83E\uDD40 " + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemFrailerCoolString + " \u00A7r\u2666 "
									+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthCooldown / 20) + " \u00A7r\uD83D\uDCAA "
									+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemChadStrengthCoolString)),
									true);
					} else {
						// At tier 1 or below only StrengthCooldown seconds are shown.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(
									Component.literal(("\u2666 " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthCooldown / 20))), true);
					}
				}
				// The wealth branch caches the unfortunate and rich rush strings. The display
				// below puts rich rush first and unfortunate last, the reverse of the order in
				// which they are computed.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 5) {
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).WealthGemUnfortunateCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.WealthGemUnfortunateCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.WealthGemUnfortunateCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).WealthGemUnfortunateCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).WealthGemRichRushCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.WealthGemRichRushCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.WealthGemRichRushCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).WealthGemRichRushCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					// Above tier 1, WealthCooldown sits between the two cached strings as bare
					// rounded seconds.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\uD83D\uDCB8 " + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).WealthGemRichRushCoolString + " \u00A7r\u2666 "
									+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).WealthCooldown / 20) + " \u00A7r\uD83C\uDF40 "
									+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).WealthGemUnfortunateCoolString)),
									true);
					} else {
						// At tier 1 or below only WealthCooldown is shown.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component
									.literal(("\u2666 " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).WealthCooldown / 20))), true);
					}
				}
				// The life branch caches the circle of life and heart drainer strings with the
				// same rule.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 6) {
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemCircleOfLifeCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.LifeGemCircleOfLifeCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.LifeGemCircleOfLifeCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemCircleOfLifeCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemHeartDrainerCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.LifeGemHeartDrainerCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.LifeGemHeartDrainerCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemHeartDrainerCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					// Above tier 1, LifeCooldown sits between the two cached strings. Unlike other
					// branches, no space separates the last symbol from the heart drainer text.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\u2764\uFE0F " + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemCircleOfLifeCoolString + " \u00A7r\u2666 "
									+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeCooldown / 20) + " \u00A7r\uD83E\uDEC0"
									+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemHeartDrainerCoolString)),
									true);
					}else {
						// At tier 1 or below only LifeCooldown seconds are shown.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component
									.literal("\u2666 " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeCooldown / 20)), true);
					}
				}
				// The astra branch uses the usual rule for astral projection; the dagger string
				// has a three-way choice below.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 7) {
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstralProjectionCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.AstraGemAstralProjectionCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.AstraGemAstralProjectionCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstralProjectionCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					// Once the dagger cooldown is below 1, the text depends on
					// AstraGemAstradaggerThrows. A positive count is shown as that number, so 2
					// throws shows 2, and only zero or fewer throws gives Ready!. While the
					// cooldown is 1 or more, its seconds are shown whatever the throw count.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstradaggerCool < 1) {
						if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstradaggerThrows > 0) {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								// There is no division here, because the throw count is shown as a
								// count rather than converted from ticks; Math.round only makes it
								// a whole-number display.
								_vars.AstraGemAstradaggerCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstradaggerThrows);
								_vars.syncPlayerVariables(entity);
							}
						} else {
							{
								BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
								_vars.AstraGemAstradaggerCoolString = "\u00A7aReady!";
								_vars.syncPlayerVariables(entity);
							}
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.AstraGemAstradaggerCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstradaggerCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					// Both tiers show AstraCooldown seconds and Astrasouls. The soul count is
					// rounded but not divided, so 3 souls show as 3. The higher tier adds the
					// projection string before them and the dagger string after.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\uD83D\uDD2E " + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstralProjectionCoolString + " \u00A7r\u2666 "
									+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraCooldown / 20) + " \u00A7r\u262F"
									+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).Astrasouls) + " \u00A7r\uD83D\uDD2A "
									+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstradaggerCoolString)),
									true);
					} else {
						// At tier 1 or below the souls count is still shown beside the base
						// cooldown, which makes this the only fallback line, besides flux, with
						// two values.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\u2666 " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraCooldown / 20) + " \u00A7r\u262F"
									+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).Astrasouls))), true);
					}
				}
				// The flux branch caches the energy beam and ground strings.
				// FluxGemKineticOverdrive is never cached and is formatted inline in both tier
				// lines.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 8) {
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemEnergyBeamCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FluxGemEnergyBeamCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FluxGemEnergyBeamCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemEnergyBeamCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemGroundCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FluxGemGroundCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.FluxGemGroundCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemGroundCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
						// DecimalFormat with pattern ##.# keeps at most one fractional digit and
						// drops a trailing zero, so 5.0 shows as 5 and 12.34 as 12.3. The integer
						// part is not limited to two digits, so 123.4 prints in full.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\uD83D\uDCA5 " + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemEnergyBeamCoolString + " \u00A7r\u2666 "
									+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemCooldown / 20) + " \u00A7r\uD83E\uDEAB "
									+ new DecimalFormat("##.#").format((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdrive) + " \u00A7r\uD83D\uDCAB "
									+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemGroundCoolString)),
									true);
					} else {
						// At tier 1 or below the overdrive value stays next to FluxGemCooldown;
						// only the two cached ability strings are dropped.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\u2666 " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemCooldown / 20) + " \u00A7r\uD83E\uDEAB "
									+ new DecimalFormat("##.#").format((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdrive))),
									true);
					}
				}
				// The time branch caches chronic rebound, say cheese and slow down. No base
				// cooldown number is shown at any tier in this branch.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 9) {
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemChronicReboundCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							// As in every branch, the Ready! label is stored with a formatting
							// prefix, so the line shows a styled word where other abilities show
							// seconds.
							_vars.TimeGemChronicReboundCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.TimeGemChronicReboundCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemChronicReboundCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemSayCheeseCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.TimeGemSayCheeseCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.TimeGemSayCheeseCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemSayCheeseCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemSlowDownCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.TimeGemSlowDownCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.TimeGemSlowDownCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemSlowDownCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					// Above tier 1 the line lists say cheese, chronic rebound and slow down, each
					// as its cached string.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\uD83D\uDEAB " + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemSayCheeseCoolString + " \u00A7r\uD83D\uDD04 "
									+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemChronicReboundCoolString + " \u00A7r\u23F1\uFE0F "
									+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemSlowDownCoolString)),
									true);
					} else {
						// At tier 1 or below the single item is the chronic rebound string, not a
						// numeric cooldown as in the other branches.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component
									.literal(("\uD83D\uDD04 " + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemChronicReboundCoolString)), true);
					}
				}
				// The space branch has six abilities and three display tiers. Black hole and
				// telekinesis add an active-duration state on top of ready and cooling.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 10) {
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemGammaRayCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SpaceGemGammaRayCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SpaceGemGammaRayCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemGammaRayCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemWarpCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SpaceGemWarpCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SpaceGemWarpCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemWarpCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemMeteorCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SpaceGemMeteorCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SpaceGemMeteorCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemMeteorCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					// The black hole checks run in order: ready when the cooldown is below 1;
					// otherwise the remaining BlackHoleDuration in seconds behind a colour prefix
					// if that duration is positive; otherwise the cooldown seconds. A cooldown of
					// 200 with a duration of 60 therefore shows the prefixed 3, not 10.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBlackHoleCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SpaceGemBlackHoleCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).BlackHoleDuration > 0) {
						{
							// The duration uses the same divide-by-20 conversion as cooldowns. The
							// prefix alone tells the player that the number counts down an active
							// effect.
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SpaceGemBlackHoleCoolString = "\u00A74" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).BlackHoleDuration / 20);
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SpaceGemBlackHoleCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBlackHoleCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemForceCollapseCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SpaceGemForceCollapseCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SpaceGemForceCollapseCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemForceCollapseCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					// Telekinesis follows the same three-way rule using
					// SpaceGemTelekinesisDuration, so while it is active the prefixed duration
					// replaces the cooldown.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemTelekinesisCool < 1) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SpaceGemTelekinesisCoolString = "\u00A7aReady!";
							_vars.syncPlayerVariables(entity);
						}
					} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemTelekinesisDuration > 0) {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SpaceGemTelekinesisCoolString = "\u00A74" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemTelekinesisDuration / 20);
							_vars.syncPlayerVariables(entity);
						}
					} else {
						{
							BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
							_vars.SpaceGemTelekinesisCoolString = "" + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemTelekinesisCool / 20);
							_vars.syncPlayerVariables(entity);
						}
					}
					// Only this branch needs a tier above 2 for its full line, which shows gamma
					// ray, meteor, force collapse, SpaceGemCool seconds, black hole, warp and
					// telekinesis in that order.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 2) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\uD83C\uDF11 " + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemGammaRayCoolString + " \u00A7r\u2604\uFE0F "
									+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemMeteorCoolString + " \u00A7r\u25BC "
									+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemForceCollapseCoolString + " \u00A7r\u2666 "
									+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemCool / 20) + " \u00A7r\u26AB "
									+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBlackHoleCoolString + " \u00A7r\uD83E\uDDFF "
									+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemWarpCoolString + " \u00A7r\uD83E\uDEAC "
									+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemTelekinesisCoolString)),
									true);
					} else {
						// A tier above 1 but not above 2 shows gamma ray, SpaceGemCool seconds and
						// warp; meteor, force collapse, black hole and telekinesis are left off.
						if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(("\uD83C\uDF11 " + (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemGammaRayCoolString + " \u00A7r\u2666 "
										+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemCool / 20) + " \u00A7r\uD83E\uDDFF "
										+ (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemWarpCoolString)), true);
						} else {
							// At tier 1 or below only SpaceGemCool seconds are shown.
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(
										Component.literal(("\u2666 " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemCool / 20))), true);
						}
					}
				}
			}
		}
	}
}
