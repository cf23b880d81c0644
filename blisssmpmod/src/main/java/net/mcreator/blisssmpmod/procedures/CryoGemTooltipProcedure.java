/*
 * Fills an item tooltip for a holder whose GemType is 16, and renames the given stack on each
 * call. Holding Shift gives full descriptions with the bound keys looked up live; otherwise only
 * names are listed. The powers section appears only when the holder's GemTier is above 1. It reads
 * Screen and GLFW keyboard state, which are client-side classes.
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

public class CryoGemTooltipProcedure {
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		// The content depends on the entity's variables, not on anything stored in the stack
		// itself.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 16) {
			// CUSTOM_NAME is set on the stack every time the tooltip is built, not just once.
			itemstack.set(DataComponents.CUSTOM_NAME, Component.literal(("\u00A7b\u00A7lCryo Gem")));
			tooltip.add(Component.literal(("\u00A7f\u00A7lFeeling cool baby, Let's get even cooler!")));
			// hasShiftDown reads the live keyboard, so the tooltip switches form as soon as Shift
			// is pressed or released.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal(("\u00A7b\u00A7lPASSIVES")));
				tooltip.add(Component.literal((" \u00A77- Galv-Stun - Inflicts galvanized to attackers and freezes them")));
				tooltip.add(Component.literal((" \u00A77- Frost Blood - Makes you immune to freezing")));
				// Empty literal lines act as spacers between sections.
				tooltip.add(Component.literal(("")));
				tooltip.add(Component.literal(("\u00A7b\u00A7lABILITY")));
				// glfwGetKeyName gives a layout name for printable keys and null for others such
				// as Left Shift. In that case requireNonNullElse falls back to the mapping's
				// translated name. The result is uppercased, so a binding on r shows as R.
				tooltip
						.add(Component
								.literal((" \u00A77- Cryogenic Freeze - Slowly makes entities deemed dangerous in the area into solid ice which then freezes them and rapidly damages them without care for invulnerability. [Activated with "
										+ Objects.requireNonNullElse(GLFW.glfwGetKeyName((BlissModKeyMappings.GEM_ABILITY_USE.getKey().getValue()),
												GLFW.glfwGetKeyScancode(BlissModKeyMappings.GEM_ABILITY_USE.getKey().getValue())), BlissModKeyMappings.GEM_ABILITY_USE.getTranslatedKeyMessage().getString()).toUpperCase()
										+ "]")));
				// This uses the same lookup as above, but for the passive toggle binding.
				tooltip
						.add(Component.literal((" \u00A77- Frost Walker - Turns the water beneath you into ice. [Activated with "
								+ Objects.requireNonNullElse(GLFW.glfwGetKeyName((BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue()),
										GLFW.glfwGetKeyScancode(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue())), BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getTranslatedKeyMessage().getString()).toUpperCase()
								+ "]")));
				tooltip.add(Component.literal(("")));

				// A GemTier above 1 adds the powers section; tier 1 or lower stops after the
				// abilities.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add(Component.literal(("\u00A7d\u00A7lPOWERS")));
					tooltip.add(Component.literal(("\u00A77(RMB) \u00A7bCryogenic Recovery")));
					tooltip.add(Component.literal((" \u00A77- Will freeze you completely, rendering you immobile and unable to be hurt. For 10 seconds, your health and hunger will heal slowly as well as get a 4 second boost after.")));
					tooltip.add(Component.literal(("\u00A77(LMB) \u00A7bIce Crystals")));
					tooltip.add(Component.literal((" \u00A77- Shoots a burst 1-5 shards of ice that deal damage and freezes enemies for 3 seconds [stackable], if someone is hit by the ice shard, the cooldown will reduce by 5-3 seconds. These ice shards can multiply at a low chance when hitting an entity")));
				}
			} else {
				// The short form keeps the same section order and tier check as the Shift branch,
				// listing names only.
				tooltip.add(Component.literal(("\u00A7b\u00A7lPASSIVES")));
				tooltip.add(Component.literal((" \u00A77- Galv-Stun")));
				tooltip.add(Component.literal((" \u00A77- Frost Blood")));
				tooltip.add(Component.literal(("")));
				tooltip.add(Component.literal(("\u00A7b\u00A7lABILITY")));
				tooltip.add(Component.literal((" \u00A77- Cryogenic Freeze")));
				tooltip.add(Component.literal((" \u00A77- Frost Walker")));
				tooltip.add(Component.literal(("")));
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add(Component.literal(("\u00A7d\u00A7lPOWERS")));
					tooltip.add(Component.literal(("\u00A7bCryogenic Recovery")));
					tooltip.add(Component.literal(("\u00A7bIce Crystals")));
				}
			}
		}
	}
}
