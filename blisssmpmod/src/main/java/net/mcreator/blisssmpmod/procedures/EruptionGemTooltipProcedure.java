/*
 * Builds the tooltip for the eruption gem, and also sets the stack's custom name, but only when
 * the holder's stored GemType is 11. Holding shift shows full passive, ability and power
 * descriptions; otherwise only their names are listed. The stored GemTier chooses between the
 * stronger and weaker text and decides whether the powers section appears. The Diffuse line also
 * shows whether EruptionGemDiffuse is on.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.List;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class EruptionGemTooltipProcedure {
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Without an entity there is no player data to read, and without a list there is nowhere
		// to add lines, so both end the call.
		if (entity == null || tooltip == null)
			return;
		String condition = "";
		// For any other gem type the tooltip gets no lines and the stack is not renamed.
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 11) {
			// Writes the name into the stack's data components each time the tooltip is built, so
			// the name changes as well as the displayed text.
			itemstack.set(DataComponents.CUSTOM_NAME, Component.literal(("\u00A74\u00A7lERUPTION \u00A7r\u00A77" + "GEM")));
			tooltip.add(Component.literal(("\u00A7f\u00A7lBOOM, BOOM, BOOM!!")));
			// Math.round on the stored uses shows whole numbers, for example 7.0 as "7 Uses".
			tooltip.add(Component
					.literal((Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemUses) + (" " + ("Uses")))));
			// Screen.hasShiftDown reads live key state on the client, so the tooltip switches
			// between short and long form as shift is pressed.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal((("\u00A74\u00A7lPASSIVES"))));
				tooltip.add(Component.literal((" " + "\u00A77- Immunity to knockback")));
				// Tiers above 1 get the twice-health wording; tier 1 and below get the
				// equal-to-health wording.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add(Component.literal((" "
							+ "\u00A77- Self-Destruction - Explodes with a force twice the amount of your current health before death")));
				} else {
					tooltip.add(Component
							.literal((" " + "\u00A77- Self-Destruction - Explodes with a force equal to your current health before death")));
				}
				tooltip.add(Component
						.literal((" " + "\u00A77- Explosive Fists - Knock enemies back with explosions and deal more damage")));
				// The empty literal adds a blank line that separates sections.
				tooltip.add(Component.literal((("" + "")) + ("")));
				tooltip.add(Component.literal((("\u00A74\u00A7lABILITY"))));
				// Only the styled "On" or "Off" label changes; it is appended in brackets to
				// whichever Diffuse line the tier selects.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemDiffuse) {
					condition = "\u00A7aOn" + "\u00A7r\u00A77";
				} else {
					condition = "\u00A74Off" + "\u00A7r\u00A77";
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add(Component.literal((" " + "\u00A77- Diffuse - Diffuses TNT within a range of 22 blocks." + " (" + condition + ")")));
				} else {
					tooltip.add(Component.literal((" " + "\u00A77- Diffuse - Diffuses TNT within a range of 12 blocks" + " (" + condition + ")")));
				}
				tooltip.add(Component.literal((("" + "")) + ("")));
				// Powers are listed only above tier 1, so lower tiers see no powers section at
				// all.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add(Component.literal((("\u00A7d\u00A7lPOWERS"))));
					tooltip.add(Component.literal((("\u00A77(LMB) Displacement Discharge"))));
					tooltip.add(Component.literal(
							(" " + "\u00A77- Explode a force 1.5x the power of an ender crystal near the position of your target with a chance for it to spawn beneath them")));
					tooltip.add(Component.literal((("\u00A77(RMB) Red Cross"))));
					tooltip.add(Component.literal((" "
							+ "\u00A77- Explodes in a plus (+) shape in all 4 directions horizontally with a force of half a tnt")));
				}
			} else {
				// The short form keeps the same section order and tier rule but shows names only.
				tooltip.add(Component.literal((("\u00A78\u00A7lPASSIVES"))));
				tooltip.add(Component.literal((" " + "\u00A77- Self-Destruction")));
				tooltip.add(Component.literal((" " + "\u00A77- Explosive Fists")));
				tooltip.add(Component.literal((("" + "")) + ("")));
				tooltip.add(Component.literal((("\u00A78\u00A7lABILITY"))));
				tooltip.add(Component.literal((" " + "\u00A77- Diffuse")));
				tooltip.add(Component.literal((("" + "")) + ("")));
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add(Component.literal((("\u00A7d\u00A7lPOWERS"))));
					tooltip.add(Component.literal((("\u00A77(LMB) Displacement Discharge"))));
					tooltip.add(Component.literal((("\u00A77(RMB) Red Cross"))));
				}
			}
		}
	}
}
