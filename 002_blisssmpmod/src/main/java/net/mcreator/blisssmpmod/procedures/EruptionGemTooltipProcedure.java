package net.mcreator.blisssmpmod.procedures;

import java.util.List;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/**
 * Builds the gem's tooltip. Nothing is added unless GemType is 11.
 */
public class EruptionGemTooltipProcedure {
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		String condition = "";
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 11) {
			// This renames the stack itself each time the tooltip is built, not just the displayed
			// text.
			itemstack.set(DataComponents.CUSTOM_NAME, (Component.literal(("\u00A74\u00A7lERUPTION \u00A7r\u00A77GEM"))));
			tooltip.add(Component.literal(("\u00A7f\u00A7lBOOM, BOOM, BOOM!!")));
			tooltip.add(Component.literal((Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemUses) + " Uses")));
			// With Shift held the tooltip shows full descriptions; otherwise it shows only the
			// names.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal(("\u00A78\u00A7lPASSIVES")));
				tooltip.add(Component.literal((" \u00A77- Immunity to knockback")));
				// Above tier 1, self-destruction is described as twice the current health instead
				// of equal to it.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add(Component.literal(
							(" \u00A77- Self-Destruction - Explodes with a force twice the amount of your current health before death")));
				} else {
					tooltip.add(Component
							.literal((" \u00A77- Self-Destruction - Explodes with a force equal to your current health before death")));
				}
				tooltip.add(Component
						.literal((" \u00A77- Explosive Fists - Knock enemies back with explosions and deal more damage")));
				// Empty literal lines act as spacers between sections.
				tooltip.add(Component.literal(("")));
				tooltip.add(Component.literal(("\u00A78\u00A7lABILITY")));
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemDiffuse) {
					condition = "\u00A7aOn\u00A7r\u00A77";
				} else {
					condition = "\u00A74Off\u00A7r\u00A77";
				}
				// Above tier 1, the stated diffuse range rises from 22 to 40 blocks.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add(Component.literal((" \u00A77- Diffuse - Diffuses TNT within a range of 40 blocks. (" + condition + ")")));
				} else {
					tooltip.add(Component.literal((" \u00A77- Diffuse - Diffuses TNT within a range of 22 blocks. (" + condition + ")")));
				}
				tooltip.add(Component.literal(""));
				// The LMB and RMB powers are listed only above tier 1, in both the long and the
				// short form.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add(Component.literal(("\u00A7d\u00A7lPOWERS")));
					tooltip.add(Component.literal(("\u00A77(LMB) Displacement Discharge")));
					tooltip.add(Component.literal(
							(" \u00A77- Explode a force 1.5x the power of an ender crystal near the position of your target with a chance for it to spawn beneath them")));
					tooltip.add(Component.literal(("\u00A77(RMB) Red Cross")));
					tooltip.add(Component.literal(
							(" \u00A77- Explodes in a plus (+) shape in all 4 directions horizontally with a force of half a tnt")));
				}
			} else {
				tooltip.add(Component.literal(("\u00A78\u00A7lPASSIVES")));
				tooltip.add(Component.literal((" \u00A77- Self-Destruction")));
				tooltip.add(Component.literal((" \u00A77- Explosive Fists")));
				tooltip.add(Component.literal(("")));
				tooltip.add(Component.literal(("\u00A78\u00A7lABILITY")));
				tooltip.add(Component.literal((" \u00A77- Diffuse")));
				tooltip.add(Component.literal(("")));
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add(Component.literal(("\u00A7d\u00A7lPOWERS")));
					tooltip.add(Component.literal(("\u00A77(LMB) Displacement Discharge")));
					tooltip.add(Component.literal(("\u00A77(RMB) Red Cross")));
				}
			}
		}
	}
}
