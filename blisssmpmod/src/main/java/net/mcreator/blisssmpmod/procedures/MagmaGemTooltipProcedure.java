/*
 * Builds the hover tooltip for the gem item when the holder's GemType is 12, and renames the stack
 * while doing so. The player's PLAYER_VARIABLES attachment drives two choices: the type gate, and
 * whether GemTier unlocks the POWERS section. Holding Shift swaps the compact list of names for
 * full descriptions. In that view, the ability lines embed the player's current key bindings, read
 * through GLFW.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.List;
import java.util.Objects;

import net.mcreator.blisssmpmod.init.BlissModKeyMappings;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

import org.lwjgl.glfw.GLFW;

public class MagmaGemTooltipProcedure {
	/**
	 * Appends lines to the caller's list in place and returns nothing. For any other GemType, both
	 * the list and the stack are left untouched.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Only entity and tooltip are guarded, so itemstack must be non-null whenever the type
		// gate passes.
		if (entity == null || tooltip == null)
			return;
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 12) {
			// Sets CUSTOM_NAME on the stack's own data each time the tooltip is built, not just on
			// the displayed lines.
			itemstack.set(DataComponents.CUSTOM_NAME, (Component.literal(("\u00A7c\u00A7lMagma Gem"))));
			tooltip.add(Component.literal("\u00A7c\u00A7lThere is a great volcano sleeping in every laziness!"));
			// Shift is read at render time, so the same item shows the short or the full view
			// depending on the key held while hovering.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal(("\u00A7c\u00A7lPASSIVES")));
				tooltip.add(Component.literal((" \u00A77- Molten Core - Immunity to anything related to fire or lava. Allows you to move faster in lava when crouching")));
				tooltip.add(Component.literal((" \u00A77- Scorching Strikes - Attacks have a chance to ignite enemies")));
				// Empty literals serve as spacer lines between sections.
				tooltip.add(Component.literal(("")));
				tooltip.add(Component.literal(("\u00A7c\u00A7lABILITY")));
				// glfwGetKeyName returns null for keys without a printable name, and
				// requireNonNullElse then falls back to the binding's translated label. Either
				// result is upper-cased, so a binding on g shows "[Activated with G]".
				tooltip.add(Component.literal((" \u00A77- Heatwave Mode - You gain 25% bonus damage and ignite enemies on each hit but, you gradually lose health unless you stand on lava. This effect lasts for 10 seconds. [Activated with "
						+ Objects.requireNonNullElse(GLFW.glfwGetKeyName(BlissModKeyMappings.GEM_ABILITY_USE.getKey().getValue(), GLFW.glfwGetKeyScancode(BlissModKeyMappings.GEM_ABILITY_USE.getKey().getValue())), BlissModKeyMappings.GEM_ABILITY_USE.getTranslatedKeyMessage().getString()).toUpperCase() + "]")));
				tooltip.add(Component.literal((" \u00A77- Lava Walker - Lava solidifies temporarily when you walk on it" + " [Activated with "
						+ Objects.requireNonNullElse(GLFW.glfwGetKeyName(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue(), GLFW.glfwGetKeyScancode(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue())), BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getTranslatedKeyMessage().getString()).toUpperCase() + "]")));
				tooltip.add(Component.literal(("")));
				// At tier 1 the tooltip ends after the blank spacer; at tier 2 and above the
				// POWERS block follows. The tier is read fresh here, as in the compact branch.
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
					tooltip.add(Component.literal(("\u00A7d\u00A7lPOWERS")));
					tooltip.add(Component.literal(("\u00A77(RMB) \u00A7cEruption")));
					tooltip.add(Component.literal((" \u00A77- When activated, you have half a second to jump to the sky, while midair, you can press RMB again to launch in the direction you want, you will create an explosion that deals AoE fire damage with the range and damage proportional to the distance you fall, if you fall more than 70 blocks, you will create a large-scale explosion around you. If you didn\u2019t jump, you\u2019ll just create a weak explosion.")));
					tooltip.add(Component.literal(("\u00A77(LMB) \u00A7cLava Burst")));
					tooltip.add(Component.literal((" \u00A77- Launches a stream of molten rocks which burns everything in its path.")));
					tooltip.add(Component.literal(("\u00A77(Shift+RMB) \u00A7cMagmatic Dash")));
					tooltip.add(Component.literal((" \u00A77- Dashes you forward while damaging nearby enemies and briefly igniting them.")));
				}
			} else {
				// The compact branch mirrors the detailed one section for section, keeping only
				// the names, so edits to one should be matched in the other.
				tooltip.add(Component.literal(("\u00A7c\u00A7lPASSIVES")));
				tooltip.add(Component.literal((" \u00A77- Molten Core")));
				tooltip.add(Component.literal((" \u00A77- Scorching Strikes")));
				tooltip.add(Component.literal(("")));
				tooltip.add(Component.literal(("\u00A7c\u00A7lABILITY")));
				tooltip.add(Component.literal((" \u00A77- Heatwave Mode")));
				tooltip.add(Component.literal((" \u00A77- Lava Walker")));
				tooltip.add(Component.literal(("")));
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
					tooltip.add(Component.literal(("\u00A7d\u00A7lPOWERS")));
					tooltip.add(Component.literal(("\u00A7cEruption")));
					tooltip.add(Component.literal(("\u00A7cLava Burst")));
					tooltip.add(Component.literal(("\u00A7cMagmatic Dash")));
				}
			}
		}
	}
}
