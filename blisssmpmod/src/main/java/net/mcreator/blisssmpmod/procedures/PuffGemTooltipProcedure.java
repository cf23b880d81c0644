/*
 * Builds a gem's item tooltip when the entity's player variables report GemType 1, and leaves the
 * stack and tooltip untouched for any other value. It renames the stack to a bold gray PUFF GEM
 * title. It then appends a detailed or a short list of passives and abilities, depending on
 * whether Shift is held. A powers section is added only when GemTier is above 1.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.List;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class PuffGemTooltipProcedure {
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Without a holder there are no player variables to read, and without a list there is
		// nothing to append to, so both cases exit before anything changes.
		if (entity == null || tooltip == null)
			return;
		if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 1) == true) {
			{
				// The name goes into the stack's custom-name component on every tooltip build, so
				// it changes the item itself, not just this tooltip.
				final String _setval = "" + ChatFormatting.GRAY + ChatFormatting.BOLD + "PUFF " + ChatFormatting.RESET + "" + ChatFormatting.GRAY + "GEM";
				itemstack.set(DataComponents.CUSTOM_NAME, Component.literal(_setval));
			}
			// Screen.hasShiftDown reads the client keyboard, so the longer descriptions show only
			// while Shift is held as the tooltip is drawn.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("" + ChatFormatting.WHITE + ChatFormatting.BOLD + "PASSIVES"));
				tooltip.add(Component.literal(" " + ChatFormatting.GRAY + "- No fall damage"));
				tooltip.add(Component.literal(" " + ChatFormatting.GRAY + "- Auto enchants feather falling IV, punch II, and power V"));
				tooltip.add(Component.literal(""));
				tooltip.add(Component.literal("" + ChatFormatting.WHITE + ChatFormatting.BOLD + "ABILITY"));
				tooltip.add(Component.literal(" " + ChatFormatting.GRAY + "- Double jump - Allows you to jump in air"));
				tooltip.add(Component.literal(" " + ChatFormatting.GRAY + "- Glide - Allows you to glide as if wearing an elytra, has a flight limit which slowly regenerates."));
				tooltip.add(Component.literal(""));
				// A tier of 1 or less stops after the blank line above; tier 2 or higher adds both
				// power names with their descriptions.
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) == true) {
					tooltip.add(Component.literal("" + ChatFormatting.LIGHT_PURPLE + ChatFormatting.BOLD + "POWERS"));
					tooltip.add(Component.literal("" + ChatFormatting.GRAY + "Dash"));
					tooltip.add(Component
							.literal(" " + ChatFormatting.GRAY + "- Dashes you to the direction you are looking and damages enemies in your way without regard for armor or protection"));
					tooltip.add(Component.literal("" + ChatFormatting.GRAY + "Breezy Bash"));
					tooltip.add(Component.literal(" " + ChatFormatting.GRAY + "- Launches your enemies up to the sky and smashes them down at high velocities, it will also push them away"));
				}
			} else {
				tooltip.add(Component.literal("" + ChatFormatting.WHITE + ChatFormatting.BOLD + "PASSIVES"));
				tooltip.add(Component.literal(" " + ChatFormatting.GRAY + "- No fall damage"));
				tooltip.add(Component.literal(""));
				tooltip.add(Component.literal("" + ChatFormatting.WHITE + ChatFormatting.BOLD + "ABILITY"));
				tooltip.add(Component.literal(" " + ChatFormatting.GRAY + "- Double jump"));
				tooltip.add(Component.literal(" " + ChatFormatting.GRAY + "- Glide"));
				// In the short form the separating blank line sits inside the tier check, so a
				// tier-1 tooltip ends at Glide with no trailing empty line.
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) == true) {
					tooltip.add(Component.literal(""));
					tooltip.add(Component.literal("" + ChatFormatting.LIGHT_PURPLE + ChatFormatting.BOLD + "POWERS"));
					tooltip.add(Component.literal("" + ChatFormatting.GRAY + "Dash"));
					tooltip.add(Component.literal("" + ChatFormatting.GRAY + "Breezy Bash"));
				}
			}
		}
	}
}
