/*
 * Builds the Ender Gem tooltip for a viewing entity whose player data holds GemType 13. The
 * entity's GemType and GemTier are read afresh on each call, and the stack is given a custom name
 * as a side effect. Shift chooses between a long form with descriptions and a short form listing
 * only names. The ability line names the key bound to GEM_ABILITY_USE through GLFW. When GLFW
 * returns no name it falls back to the binding's translated message, and the result is then
 * upper-cased.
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

/**
 * Same layout as the Cryo tooltip, for GemType 13. This one has a single keyed ability and four
 * powers.
 */
public class EnderGemTooltipProcedure {
	/**
	 * Appends to the caller's list and changes the passed stack; nothing is returned. The stack
	 * itself is not checked for null.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		// Any other GemType leaves both the list and the stack untouched. The Cryo procedure
		// checks for 16 instead, so for one viewer at most one of these two writes.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 13) {
			// The stack is renamed on every draw while the viewer's GemType is 13.
			itemstack.set(DataComponents.CUSTOM_NAME, Component.literal(("\u00A73\u00A7lEnder Gem")));
			// The motto line comes before the Shift check, so it appears in both forms.
			tooltip.add(Component.literal(("\u00A73\u00A7lLet's turn ender, man!")));
			// With Shift, each power is labelled with its mouse input, including the Shift
			// variants. Without it, only names are shown.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal(("\u00A73\u00A7lPASSIVES")));
				tooltip.add(Component.literal((" \u00A77- Void's Grace - When you fall into the void, you will be teleported on top of the nearest block, otherwise, you will get launched into the sky and have slow falling for 7 seconds")));
				tooltip.add(Component.literal((" \u00A77- Ender Me!: When you take damage, you absorb 10% of the damage and have a 50% chance to teleport 3-5 blocks away")));
				tooltip.add(Component.literal(("")));
				tooltip.add(Component.literal(("\u00A73\u00A7lABILITY")));
				// The key name is read from the current GEM_ABILITY_USE binding on each draw.
				tooltip.add(Component.literal((" \u00A77- Spatial Blinds: While active, you become invisible, leaving a few trails, your hunger will slowly decrease too. Your speed will increase by 15% but you take 20% more damage [Activated by "
						+ Objects.requireNonNullElse(GLFW.glfwGetKeyName((BlissModKeyMappings.GEM_ABILITY_USE.getKey().getValue()),
								GLFW.glfwGetKeyScancode(BlissModKeyMappings.GEM_ABILITY_USE.getKey().getValue())), BlissModKeyMappings.GEM_ABILITY_USE.getTranslatedKeyMessage().getString()).toUpperCase() + "]")));
				tooltip.add(Component.literal(("")));
				// Powers appear only when GemTier is above 1, in both the long and the short form.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					// Powers get their own header colour, unlike the gem-coloured section headers
					// above.
					tooltip.add(Component.literal(("\u00A7d\u00A7lPOWERS")));
					tooltip.add(Component.literal(("\u00A77(RMB) \u00A73Blink")));
					tooltip.add(Component.literal((" \u00A77- You will teleport behind the target of your choice which will blind them for 2 seconds, within 2 seconds, you must perform a critical strike which will inflict double the damage you inflicted to the selected target")));
					tooltip.add(Component.literal(("\u00A77(LMB) \u00A73Combustion-Step")));
					tooltip.add(Component.literal((" \u00A77- Teleports\u201D you forward a few blocks, you will leave behind a delayed explosion from where you started")));
					// The Shift+ labels name the inputs that trigger the powers, not the Shift key
					// that selects this long form.
					tooltip.add(Component.literal(("\u00A77(Shift+RMB) \u00A73Ender Rifts")));
					tooltip.add(Component.literal((" \u00A77- Grants you a blade made of the power of the void that allows you to cut rifts at your target, dealing immense damage to them")));
					tooltip.add(Component.literal(("\u00A77(Shift+LMB) \u00A73Dimensional Eject")));
					tooltip.add(Component.literal((" \u00A77- Teleports the target of your choice 15 blocks away and apply Slowness II for 3 seconds")));
				}
			} else {
				// Same entries in the same order as the long form, names only, so the two branches
				// must be edited together.
				tooltip.add(Component.literal(("\u00A73\u00A7lPASSIVES")));
				tooltip.add(Component.literal((" \u00A77- Void's Grace")));
				tooltip.add(Component.literal((" \u00A77- Ender Me!")));
				tooltip.add(Component.literal(("")));
				tooltip.add(Component.literal(("\u00A73\u00A7lABILITY")));
				tooltip.add(Component.literal((" \u00A77- Spatial Blinds")));
				tooltip.add(Component.literal(("")));
				// At GemTier 1 or below, the tooltip ends on the blank spacer line just added.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add(Component.literal(("\u00A7d\u00A7lPOWERS")));
					tooltip.add(Component.literal(("\u00A73Blink")));
					tooltip.add(Component.literal(("\u00A73Combustion-Step")));
					tooltip.add(Component.literal(("\u00A73Ender Rifts")));
					tooltip.add(Component.literal(("\u00A73Dimensional Eject")));
				}
			}
		}
	}
}
