/*
 * Builds the item tooltip for an entity whose GemType is 9, choosing lines from its player data.
 * It renames the passed stack and adds a one-line tagline. It then adds either a full description
 * while Shift is held or a short summary otherwise, and lists the two powers only above tier 1.
 * The passive lines match the effects the inventory tick procedure applies at each tier.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.List;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class TimeGemTooltipProcedure {
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType  == 9) {
			// Setting CUSTOM_NAME changes the stack itself, not just the displayed tooltip, and
			// repeats each time the tooltip is built.
			itemstack.set(DataComponents.CUSTOM_NAME, Component.literal(("\u00A73\u00A7lTIME \u00A7r\u00A77GEM")));
			tooltip.add((Component.literal(("\u00A7f\u00A7lWanna rewind or\u2026 for-wind???"))));
			// Screen.hasShiftDown reads client keyboard state, so this branch only makes sense on
			// the client.
			if (Screen.hasShiftDown()) {
				tooltip.add((Component.literal(("\u00A73\u00A7lPASSIVES"))));
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add((Component.literal((" \u00A77- Speed 4"))));
					tooltip.add((Component.literal((" \u00A77- Weakness 5"))));
					tooltip.add((Component.literal((" \u00A77- Damaged"))));
				} else {
					tooltip.add((Component.literal((" \u00A77- Speed 2"))));
					tooltip.add((Component.literal((" \u00A77- Weakness 1"))));
				}
				// Empty literals add blank lines between the sections.
				tooltip.add((Component.literal((""))));
				tooltip.add((Component.literal(("\u00A73\u00A7lABILITY"))));
				tooltip.add((Component.literal((" \u00A77- Chronic Rebound - Inflicts slowness and blindness to anyone that hits you as well as returning them to their location 10 minutes to the past, if they weren\u2019t there 10 minutes ago, they will be returned to 60 seconds to the past, otherise, get launched back at high velocities horizontally"))));
				tooltip.add((Component.literal((""))));
				// Powers stay hidden at tier 1 or below, in both the detailed and the short view.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add((Component.literal(("\u00A7d\u00A7lPOWERS"))));
					tooltip.add((Component.literal(("\u00A77(RMB) \u00A73Saayyy Cheese!"))));
					tooltip.add((Component.literal((" \u00A77- Stops time, players can move very slowly only you are faster"))));
					tooltip.add((Component.literal(("\u00A77(LMB) \u00A73Slow Down"))));
					tooltip.add((Component.literal((" \u00A77- Makes time slower, you are slightly faster than others"))));
				}
			} else {
				// The short view lists names only, without effect levels or ability details.
				tooltip.add((Component.literal(("\u00A7b\u00A7lPASSIVES"))));
				tooltip.add((Component.literal((" \u00A77- Speed"))));
				tooltip.add((Component.literal((" \u00A77- Weakness"))));
				tooltip.add((Component.literal((""))));
				tooltip.add((Component.literal(("\u00A7b\u00A7lABILITY"))));
				tooltip.add((Component.literal((" \u00A77- Chronic Rebound"))));
				tooltip.add((Component.literal((""))));
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add((Component.literal(("\u00A7d\u00A7lPOWERS"))));
					tooltip.add((Component.literal(("\u00A73Saayyy Cheese!"))));
					tooltip.add((Component.literal(("\u00A73Slow Down"))));
				}
			}
		}
	}
}
