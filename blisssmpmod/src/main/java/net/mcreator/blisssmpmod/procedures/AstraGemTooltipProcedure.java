/*
 * Adds the Astra gem's description to a power gem tooltip and renames the stack. Holding Shift
 * gives a long form that explains each passive and ability. Without it only the names are shown. A
 * tier above 1 changes the Soul Absorption and Death Control wording and adds a POWERS section.
 * Every line depends on the viewing player's GemType, GemTier and Astrasouls, not on the stack.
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

public class AstraGemTooltipProcedure {
	/**
	 * Builds the tooltip only when the player's GemType is 7, and adds nothing for other types.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// A null entity or list leaves the tooltip unchanged.
		if (entity == null || tooltip == null)
			return;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 7) {
			// Renames the stack itself each time the tooltip is built.
			itemstack.set(DataComponents.CUSTOM_NAME, Component.literal(("\u00A75\u00A7lASTRA \u00A7r\u00A77GEM")));
			// Holding Shift shows the full descriptions. Without it, only the section and ability
			// names are listed.
			if (Screen.hasShiftDown()) {
				// The three passive lines are fixed text that is the same at every tier.
				tooltip.add(Component.literal("\u00A75\u00A7lPASSIVES"));
				tooltip.add(Component.literal(" \u00A77- Invisibility I"));
				tooltip.add(Component.literal(" \u00A77- Resistance I"));
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					// The key name comes from the current TOGGLE_GEM_PASSIVE binding, so a rebound
					// key shows its new name. The souls count is rounded and shown against 25 at
					// tiers above 1 and against 8 otherwise.
					tooltip.add(Component.literal(" \u00A77- Soul Absorption - Killing will absorb souls that you can use to heal yourself (Default Keybind: \u00A7f\u00A7l"
							+ Objects.requireNonNullElse(GLFW.glfwGetKeyName(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue(), GLFW.glfwGetKeyScancode(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue())), BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getTranslatedKeyMessage().getString()).toUpperCase()
							+ "\u00A7r\u00A77), you obtain twice the amount of souls from players - This is soulbound and won't reset. Astrasouls: "
							+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).Astrasouls) + "/25"));
				} else {
					// This line also rounds Astrasouls and shows the key name. glfwGetKeyName
					// returns null for keys with no printable name, such as function keys, and the
					// binding's translated name is used then. With the default Z binding, GLFW
					// gives "z", which toUpperCase shows as "Z".
					tooltip.add(Component.literal(" \u00A77- Soul Absorption - Killing will absorb souls that you can use to heal yourself (Default Keybind: "
							+ Objects.requireNonNullElse(GLFW.glfwGetKeyName(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue(), GLFW.glfwGetKeyScancode(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue())), BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getTranslatedKeyMessage().getString()).toUpperCase()
							+ "\u00A7r\u00A77). Astrasouls: " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).Astrasouls) + "/8"));
				}
				// Empty lines separate the sections.
				tooltip.add(Component.literal(""));
				tooltip.add(Component.literal("\u00A75\u00A7lABILITY"));
				// Phasing has the same text at every tier, and only Death Control differs by tier.
				tooltip.add(Component.literal(" \u00A77- Phasing - You will absorb 25% of the attacks you receive with a 15% chance activation (30 second cooldown)"));
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					// The tier-above-1 variant of Death Control, with a lower health threshold and
					// a higher chance than the tier 1 text below.
					tooltip.add(Component.literal(
							" \u00A77- Death Control - When you are above 18% your maximum health and die, there is a 55% chance to avoid death (Shorter cooldown and shared with \u00A75\u00A7lPhasing\u00A7r\u00A77)"));
				} else {
					tooltip.add(Component.literal(
							" \u00A77- Death Control - When you are above half your maximum health and die, there is a 20% chance to avoid death (Shared cooldown with \u00A75\u00A7lPhasing\u00A7r\u00A77)"));
				}
				tooltip.add(Component.literal(""));
				// The POWERS section appears only above tier 1.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					// The POWERS heading uses a different colour code from the other headings.
					tooltip.add(Component.literal("\u00A7d\u00A7lPOWERS"));
					tooltip.add(Component.literal("\u00A75Astradagger"));
					tooltip.add(Component.literal(
							" \u00A77- Shoot a maximum of 5 daggers, when hit, it will disable your gem for 3 seconds that can stack"));
					tooltip.add(Component.literal("\u00A75Astral Projection"));
					// Describes the projection that AstraGemRightClickedProcedure and
					// AstraGemSwingProcedure carry out.
					tooltip.add(Component.literal(
							" \u00A77- You can explore within a 20 block radius and spook players by left clicking them with your bare hands, it will disable your astral projection. You can also disable your astral projection through left clicking at the air"));
				}
			} else {
				// The short form keeps the same section order and blank separators as the Shift
				// form.
				tooltip.add(Component.literal("\u00A75\u00A7lPASSIVES"));
				tooltip.add(Component.literal(" \u00A77- Soul Absorption"));
				tooltip.add(Component.literal(""));
				tooltip.add(Component.literal("\u00A75\u00A7lABILITY"));
				tooltip.add(Component.literal(" \u00A77- Phasing"));
				tooltip.add(Component.literal(" \u00A77- Death Control"));
				tooltip.add(Component.literal(""));
				// Uses the same tier rule as the long form, so the POWERS names appear only above
				// tier 1.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add(Component.literal("\u00A7d\u00A7lPOWERS"));
					tooltip.add(Component.literal("\u00A75Astradagger"));
					tooltip.add(Component.literal("\u00A75Astral Projection"));
				}
			}
		}
	}
}
