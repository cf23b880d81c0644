/*
 * Builds the hover text for the gem item when the viewing entity's gem type is 6. It renames the
 * stack and then appends lines to the given tooltip list in order. Holding shift picks a detailed
 * list with exact figures; otherwise a short list is shown. The gem tier from the same player
 * variables chooses between the tier-1 figures and the stronger figures, and it decides whether a
 * powers section appears at all. Colour and weight come from Minecraft's section-sign formatting
 * codes inside each literal.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.List;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class LifeGemTooltipProcedure {
	/**
	 * A null entity or tooltip list leaves the list untouched. Any gem type other than 6 also adds
	 * nothing, so tooltips for other gem types are not affected by this method.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 6) {
			// The custom name is written onto the stack itself each time the tooltip is built, not
			// only shown, so the stack keeps this name afterwards.
			itemstack.set(DataComponents.CUSTOM_NAME,
					Component.literal(("") + "\u00A7" + "d" + "\u00A7" + "l" + "" + "LIFE" + " " + "\u00A7" + "r" + "\u00A7" + "7" + "" + "GEM"));
			// Screen.hasShiftDown reads the client keyboard state, so the detailed or short form
			// is chosen again on every tooltip build.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal(("") + "\u00A7" + "d" + "\u00A7" + "l" + "" + "PASSIVES"));
				tooltip.add(Component.literal((" ") + "\u00A7" + "7" + "" + "- Regeneration I"));
				tooltip.add(Component.literal((" ") + "\u00A7" + "7" + "" + "- Saturation I"));
				tooltip.add(Component.literal((" ") + "\u00A7" + "7" + "" + "- Nature's Trust - Feed animals and grow crops by shift clicking them with an empty hand"));
				// Any tier greater than 1 shows the 200% and 2x figures; tier 1 or lower shows 70%
				// and 1.5x.
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
					tooltip.add(Component.literal((" ") + "\u00A7" + "7" + "" + "- 200% more damage to undead mobs"));
					tooltip.add(Component.literal((" ") + "\u00A7" + "7" + "" + "- 2x the saturation received from consuming food"));
				} else {
					tooltip.add(Component.literal((" ") + "\u00A7" + "7" + "" + "- 70% more damage to undead mobs"));
					tooltip.add(Component.literal((" ") + "\u00A7" + "7" + "" + "- 1.5x the saturation received from consuming food"));
				}
				tooltip.add(Component.literal((" ") + "\u00A7" + "7" + "" + "- Immunity to withering"));
				tooltip.add(Component.literal((" ") + "\u00A7" + "7" + "" + "- Obtain more buffs from eating golden apples"));
				// Empty literals add blank spacer rows between the sections.
				tooltip.add(Component.literal(("")));
				tooltip.add(Component.literal(("") + "\u00A7" + "d" + "\u00A7" + "l" + "" + "ABILITY"));
				tooltip.add(Component.literal((" ") + "\u00A7" + "4" + "" + "- NONE"));
				tooltip.add(Component.literal(("")));
				// Powers come last and exist only above tier 1, e.g. a tier-1 gem ends at the
				// ability section.
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
					tooltip.add(Component.literal(("") + "\u00A7" + "d" + "\u00A7" + "l" + "" + "POWERS"));
					tooltip.add(Component.literal(("") + "\u00A7" + "d" + "" + "Circle of Life"));
					tooltip.add(Component.literal((" ") + "\u00A7" + "7" + "" + "- Within a radius of 8 blocks of the caster, it will increase the maximum health of your allies by 5 and decreases the maximum health of your enemies by 3, it will also damage them every 2 seconds. You and your allies will get regeneration II as well as mending items in the main hand, off hand, and your armor"));
					tooltip.add(Component.literal(("") + "\u00A7" + "d" + "" + "Heart Drainer"));
					tooltip.add(Component.literal((" ") + "\u00A7" + "7" + ""
							+ "- Within 5 blocks of the caster, it will decrease your enemy's maximum health by 4 and deal 2 damage to them every 3 seconds for 1 minute"));
				}
			} else {
				// The short form keeps the same section headers but lists passives without figures
				// and names the powers without descriptions.
				tooltip.add(Component.literal(("") + "\u00A7" + "d" + "\u00A7" + "l" + "" + "PASSIVES"));
				tooltip.add(Component.literal((" ") + "\u00A7" + "7" + "" + "- Nature's Trust"));
				tooltip.add(Component.literal((" ") + "\u00A7" + "7" + "" + "- Deal more damage to undead mobs"));
				tooltip.add(Component.literal((" ") + "\u00A7" + "7" + "" + "- More saturation received from consuming food"));
				tooltip.add(Component.literal((" ") + "\u00A7" + "7" + "" + "- Immunity to withering"));
				tooltip.add(Component.literal((" ") + "\u00A7" + "7" + "" + "- Obtain more buffs from eating golden apples"));
				tooltip.add(Component.literal(("")));
				tooltip.add(Component.literal(("") + "\u00A7" + "d" + "\u00A7" + "l" + "" + "ABILITY"));
				tooltip.add(Component.literal((" ") + "\u00A7" + "4" + "" + "- NONE"));
				tooltip.add(Component.literal(("")));
				// Uses the same tier test as the detailed branch, so both forms agree on whether
				// powers are listed.
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
					tooltip.add(Component.literal(("") + "\u00A7" + "d" + "\u00A7" + "l" + "" + "POWERS"));
					tooltip.add(Component.literal(("") + "\u00A7" + "d" + "" + "Circle of Life"));
					tooltip.add(Component.literal(("") + "\u00A7" + "d" + "" + "Heart Drainer"));
				}
			}
		}
	}
}
