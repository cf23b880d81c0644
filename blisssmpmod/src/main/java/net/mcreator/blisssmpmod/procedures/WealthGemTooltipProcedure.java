/*
 * Fills an item tooltip for a player whose gem type is 5. It renames the stack in place, then adds
 * passive, ability and power lines based on the player's attached variables. Holding Shift swaps
 * the short list of names for full descriptions. A gem tier above 1 selects the stronger passive
 * wording and adds the two powers. Any other gem type leaves both the stack and the list
 * untouched.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.List;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class WealthGemTooltipProcedure {
	public static void execute(Entity entity, ItemStack itemStack, List<Component> tooltipAdditions) {
		if (entity == null || tooltipAdditions == null)
			return;
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 5) {
			// This sets the custom name component on the stack itself, so the rename stays on the
			// item rather than only showing in this tooltip. The section-sign codes are Minecraft
			// colour and bold formatting.
			itemStack.set(DataComponents.CUSTOM_NAME, Component.literal(("\u00A7a\u00A7lWEALTH \u00A7r\u00A77GEM")));
			// Screen.hasShiftDown reads the client keyboard state, so the choice between detailed
			// and short text is made fresh on each tooltip build.
			if (Screen.hasShiftDown()) {
				tooltipAdditions.add(Component.literal(("\u00A7a\u00A7lPASSIVES")));
				// Tiers 2 and above get the stronger passive numbers. Tier 1 or lower, including
				// 0, falls to the else branch.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1)) {
					tooltipAdditions.add(Component.literal(" \u00A77- Lucky! - Luck is increased by 77%"));
					tooltipAdditions.add(Component.literal(" \u00A77- Poly Miner - Mining 3 ores will make the 4th mine drop 2 more"));
					tooltipAdditions.add(
							Component.literal(" \u00A77- Chipper - Chip 144% more durability from your enemy's armor and has a chance to chip the items in both off hand and main hand"));
					tooltipAdditions.add(Component.literal(" \u00A77- Auto enchants tools with fortune II, looting II, and mending"));
				} else {
					tooltipAdditions.add(Component.literal(" \u00A77- Lucky! - Luck is increased by 20%"));
					tooltipAdditions.add(Component.literal(" \u00A77- Poly Miner - Mining 6 ores will make the 4th mine have a chance of dropping 1 more"));
					tooltipAdditions.add(Component.literal(" \u00A77- Chipper - Chip 22% more durability from your enemy's item in their main hand"));
					tooltipAdditions.add(Component.literal(" \u00A77- Auto enchants tools with fortune II and looting II"));
				}
				// Unmatched Greed reads the same for every tier, so it sits after the tier split.
				tooltipAdditions.add(Component.literal(" \u00A77- Unmatched Greed - Obtain double the netherite scrap when taking it from the furnace"));
				// Empty literals add blank spacer lines between sections.
				tooltipAdditions.add(Component.literal(""));
				tooltipAdditions.add(Component.literal(("\u00A7a\u00A7lABILITY")));
				tooltipAdditions.add(Component.literal(" \u00A74- NONE"));
				tooltipAdditions.add(Component.literal(""));
				// Below tier 2 the powers section is left out entirely, so ABILITY becomes the
				// last heading.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1)) {
					tooltipAdditions.add(Component.literal("\u00A7d\u00A7lPOWERS"));
					tooltipAdditions.add(Component.literal("\u00A7aRich Rush"));
					tooltipAdditions.add(Component.literal(" \u00A77- Double ores mined and double loot dropped from mobs for 5 minutes"));
					tooltipAdditions.add(Component.literal("\u00A7aUnfortunate"));
					tooltipAdditions.add(Component
							.literal(" \u00A77- Within a radius of 4 blocks of the caster, for 40 seconds, 33% of the actions done will be canceled (Attacking, blocking, or consuming/using an item) as well as -120% of luck"));
				}
			} else {
				// Without Shift the same sections appear by name only, in the same order as the
				// detailed view.
				tooltipAdditions.add(Component.literal(("\u00A7a\u00A7lPASSIVES")));
				tooltipAdditions.add(Component.literal(" \u00A77- Lucky!"));
				tooltipAdditions.add(Component.literal(" \u00A77- Poly Miner"));
				tooltipAdditions.add(Component.literal(" \u00A77- Chipper"));
				tooltipAdditions.add(Component.literal(" \u00A77- Unmatched Greed"));
				tooltipAdditions.add(Component.literal(""));
				tooltipAdditions.add(Component.literal(("\u00A7a\u00A7lABILITY")));
				tooltipAdditions.add(Component.literal(" \u00A74- NONE"));
				tooltipAdditions.add(Component.literal(""));
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1)) {
					tooltipAdditions.add(Component.literal("\u00A7d\u00A7lPOWERS"));
					tooltipAdditions.add(Component.literal("\u00A7aRich Rush"));
					tooltipAdditions.add(Component.literal("\u00A7aUnfortunate"));
				}
			}
		}
	}
}
