/*
 * Fills a gem item's tooltip for a player whose GemType is 15. It renames the stack, adds a
 * tagline, then lists passives and the ability, plus powers above tier 1. Holding Shift gives full
 * descriptions; otherwise only names appear. Type and tier both come from the same player
 * variables on the viewing entity.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.List;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ImmortaliumTooltipProcedure {
	/**
	 * Returns before touching the stack when there is no entity or list, so such callers get no
	 * lines and no rename.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 15) {
			// Writes the name onto the stack itself, not only the tooltip, and does so again each
			// time the tooltip is built.
			itemstack.set(DataComponents.CUSTOM_NAME, Component.literal(("\u00A72\u00A7lIMMORTALIUM")));
			tooltip.add(Component.literal("\u00A7f\u00A7lI steal yours, you steal mine"));
			{
				// Shift is read when the lines are built; both branches add the same sections in
				// the same order and differ only in detail.
				boolean _shouldExecute = Screen.hasShiftDown();
				if (_shouldExecute) {
					tooltip.add(Component.literal("\u00A72\u00A7lPASSIVES"));
					tooltip.add(Component.literal(" \u00A77- Health Surge - When below 30% of your health, you gain Regeneration II for 5 seconds. Will not work while Health-D Boost is active"));
					tooltip.add(Component.literal(" \u00A77- Lucky Break! - Upon dying, you become intangible for 3 seconds, you cannot attack as well as take damage"));
					tooltip.add(Component.literal(""));
					tooltip.add(Component.literal("\u00A72\u00A7lABILITY"));
					tooltip.add(Component.literal(" \u00A77- Health-D Boost - When toggled, will convert healing received into damage boost for, your health is reduced by 3 for the duration"));
					tooltip.add(Component.literal(""));
					// Powers appear only from tier 2 upward; at tier 1 or below the list ends with
					// the blank line after the ability.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
						tooltip.add(Component.literal("\u00A7d\u00A7lPOWERS"));
						tooltip.add(Component.literal("\u00A77(RMB) \u00A72Immortality Field"));
						tooltip.add(Component.literal(" \u00A77- You and your allies gain immortality from any sort of damage in the 4 block radius field for 15 seconds, but attacking other entities or players will open a 1 second window for you to take damage"));
						tooltip.add(Component.literal("\u00A77(LMB) \u00A72Life-up & down! Mine!"));
						tooltip.add(Component.literal(" \u00A77- When active, you gain the ability to permanently steal lives from players and lose your own when hurt from any sort of damage source, hitting entities will heal you instead, and vice versa. This lasts for 20 seconds."));
					}
				} else {
					tooltip.add(Component.literal("\u00A72\u00A7lPASSIVES"));
					tooltip.add(Component.literal(" \u00A77- Health Surge"));
					tooltip.add(Component.literal(" \u00A77- Lucky Break!"));
					tooltip.add(Component.literal(""));
					tooltip.add(Component.literal("\u00A7b\u00A7lABILITY"));
					tooltip.add(Component.literal(" \u00A77- Health-D Boost"));
					tooltip.add(Component.literal(""));
					// Same tier gate as the Shift branch, so both forms show or hide powers
					// together.
					if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
						tooltip.add(Component.literal("\u00A7d\u00A7lPOWERS"));
						tooltip.add(Component.literal("\u00A72Immortality Field"));
						tooltip.add(Component.literal("\u00A72Life-up & down! Mine!"));
					}
				}
			}
		}
	}
}
