/*
 * Builds the tooltip for the gem item when the holder's GemType is 14, renaming the stack and
 * adding passive, ability and tier-gated power lines. It uses the same layout as the magma gem
 * tooltip: Shift selects full descriptions over bare names, and a GemTier above 1 adds the POWERS
 * section.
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

public class PlagueGemTooltipProcedure {
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Only entity and tooltip are guarded, so a null itemstack would fail at the rename once
		// the type matches.
		if (entity == null || tooltip == null)
			return;
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 14) {
			// Writes CUSTOM_NAME onto the stack itself each time the tooltip is built.
			itemstack.set(DataComponents.CUSTOM_NAME, (Component.literal(("\u00A72\u00A7lPlague Gem"))));
			tooltip.add(Component.literal("\u00A72\u00A7lBacterial Contamination - Miku"));
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal(("\u00A72\u00A7lPASSIVES")));
				tooltip.add(Component.literal((" \u00A77- Plagueblood Immunity - Poison and Wither heals you")));
				tooltip.add(Component.literal((" \u00A77- Virulent Aura - Nearby entities will lose health over time unless they are immune to poison")));
				tooltip.add(Component.literal(("")));
				tooltip.add(Component.literal(("\u00A72\u00A7lABILITY")));
				// This is the only line with a key hint, taken from the TOGGLE_GEM_PASSIVE
				// binding. When GLFW has no printable name for the key, the translated label is
				// used instead, upper-cased.
				tooltip.add(Component.literal((" \u00A77- Pestilent Shroud - When used, you emit a cloud of poison that affects enemies with fatal poison." + " [Activated with "
						+ Objects.requireNonNullElse(GLFW.glfwGetKeyName(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue(), GLFW.glfwGetKeyScancode(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue())), BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getTranslatedKeyMessage().getString()).toUpperCase() + "]")));
				// Unfair Rebirth has no key hint, so its text stays fixed whatever the bindings
				// are.
				tooltip.add(Component.literal((" \u00A77- Unfair Rebirth - Upon death, you will revive 20% of your maximum health, the one who killed you will gain Speed II and Strength I for 10 seconds, while you will get Slowness I for 5 seconds.")));
				tooltip.add(Component.literal(("")));
				// GemTier must be at least 2 for the POWERS block; at tier 1 the tooltip ends on
				// the blank spacer.
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
					tooltip.add(Component.literal(("\u00A7d\u00A7lPOWERS")));
					tooltip.add(Component.literal(("\u00A77(RMB) \u00A72Plague Cannon")));
					tooltip.add(Component.literal((
							" \u00A77- Releases a burst of condensed toxic mist with a 5 block radius which deals low damage but inflicts fatal poison and hunger to enemies.")));
					tooltip.add(Component.literal(("\u00A77(LMB) \u00A72Corruption Clap")));
					tooltip.add(Component.literal((
							" \u00A77- Produces a loud clap that can damage the armor of the entities near it, it will reduce 50% of affected players healing for 5 seconds and can make their ears ring.")));
					tooltip.add(Component.literal(("\u00A77(Shift+RMB) \u00A72Rotten Healing")));
					tooltip.add(Component.literal(
							(" \u00A77- You can absorb nearby undead and use 40% of their health to heal 10% of yours but, this will decrease your movement for 5 seconds.")));
				}
			} else {
				// The compact view lists the same names in the same order as the detailed branch.
				tooltip.add(Component.literal(("\u00A72\u00A7lPASSIVES")));
				tooltip.add(Component.literal((" \u00A77- Plagueblood Immunity")));
				tooltip.add(Component.literal((" \u00A77- Virulent Aura")));
				tooltip.add(Component.literal(("")));
				tooltip.add(Component.literal(("\u00A72\u00A7lABILITY")));
				tooltip.add(Component.literal((" \u00A77- Pestilent Shroud")));
				tooltip.add(Component.literal((" \u00A77- Unfair Rebirth")));
				tooltip.add(Component.literal(("")));
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
					tooltip.add(Component.literal(("\u00A7d\u00A7lPOWERS")));
					tooltip.add(Component.literal(("\u00A72Plague Cannon")));
					tooltip.add(Component.literal(("\u00A72Corruption Clap")));
					tooltip.add(Component.literal(("\u00A72Rotten Healing")));
				}
			}
		}
	}
}
