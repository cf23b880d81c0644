package net.mcreator.blisssmpmod.procedures;

import java.util.List;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class PuffGemTooltipProcedure {
	/**
	 * Tooltip lines are added only when the holder's GemType is 1. Every call also renames the
	 * stack, so rendering the tooltip changes the item.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 1) {
			itemstack.set(DataComponents.CUSTOM_NAME, Component.literal("\u00A77\u00A7lPUFF \u00A7r\u00A77GEM"));
			// Shift shows the long descriptions and the enchant passive. Without Shift only names
			// are listed. Both branches list powers only above tier 1.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A7f\u00A7lPASSIVES"));
				tooltip.add(Component.literal(" \u00A77- No fall damage"));
				tooltip.add(Component.literal(" \u00A77- Auto enchants feather falling IV, punch II, and power V"));
				// Empty literals are blank spacer lines between sections.
				tooltip.add(Component.literal(""));
				tooltip.add(Component.literal("\u00A7f\u00A7lABILITY"));
				tooltip.add(Component.literal(" \u00A77- Double jump - Allows you to jump in air"));
				tooltip.add(Component.literal(""));
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add(Component.literal("\u00A7d\u00A7lPOWERS"));
					tooltip.add(Component.literal("\u00A77Dash"));
					tooltip.add(Component.literal(
							" \u00A77- Dashes you to the direction you are looking and damages enemies in your way without regard for armor or protection"));
					tooltip.add(Component.literal("\u00A77Breezy Bash"));
					tooltip.add(Component.literal(
							" \u00A77- Launches your enemies up to the sky and smashes them down at high velocities, it will also push them away"));
				}
			} else {
				tooltip.add(Component.literal("\u00A7f\u00A7lPASSIVES"));
				tooltip.add(Component.literal(" \u00A77- No fall damage"));
				tooltip.add(Component.literal(""));
				tooltip.add(Component.literal("\u00A7f\u00A7lABILITY"));
				tooltip.add(Component.literal(" \u00A77- Double jump"));
				// Here the spacer is added only when powers follow. In the Shift branch a spacer
				// always ends the ability section, even at tier 1.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add(Component.literal(""));
					tooltip.add(Component.literal("\u00A7d\u00A7lPOWERS"));
					tooltip.add(Component.literal("\u00A77Dash"));
					tooltip.add(Component.literal("\u00A77Breezy Bash"));
				}
			}
		}
	}
}
