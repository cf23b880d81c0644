/*
 * Builds the hover text for a gem item, but only when the viewing player's GemType in
 * PLAYER_VARIABLES is 8; any other value leaves both the stack and the tooltip untouched. It
 * renames the stack, then appends passives and ability entries whose detail depends on whether
 * Shift is held. A powers section is added only when GemTier exceeds 1, and in the detailed view
 * its Kinetic Overdrive line shows the key currently bound to TOGGLE_GEM_PASSIVE.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.List;

import net.mcreator.blisssmpmod.init.BlissModKeyMappings;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

import org.lwjgl.glfw.GLFW;

public class FluxGemTooltipProcedure {
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// The gem type is read from the entity, so without a viewer nothing can be decided and the
		// tooltip is returned unchanged.
		if (entity == null || tooltip == null)
			return;
		if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType) == 8) {
			{
				final Component _name10 = Component.literal("§b§lFLUX §r§7GEM");
				// CUSTOM_NAME is written onto the stack itself, so the rename stays on the item
				// after the tooltip is built.
				itemstack.set(DataComponents.CUSTOM_NAME, _name10);
			}
			// With Shift held each entry gets a one-line description; otherwise only the entry
			// names are listed, in the same order.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("§b§lPASSIVES"));
				tooltip.add(Component.literal(" §7- Flow State - Increases your movement the more you run and your damage the more you attack"));
				tooltip.add(Component.literal(" §7- Shocking Chance - Chance to stun enemies when using arrows"));
				tooltip.add(Component.literal(" §7- Tireless - Removes the consumption of hunger and immunity to weakness and slowness"));
				tooltip.add(Component.literal(" §7- Conduction - Allows the player to teleport onto nearby copper blocks"));
				tooltip.add(Component.literal(" §7- Charged - When struck by lightning, increases the rate of increasing wattage by 1.6x for 10 seconds"));
				tooltip.add(Component.literal(""));
				tooltip.add(Component.literal("§b§lABILITY"));
				tooltip.add(Component.literal(" §7- Kinetic Burst - Gives allies the ability to use flow state in a radius of 10 blocks"));
				tooltip.add(Component.literal(""));
				// Tier 1 or lower shows no powers; GemTier 2 or higher adds the POWERS header plus
				// three described powers.
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier) > 1) {
					tooltip.add(Component.literal("§d§lPOWERS"));
					tooltip.add(Component.literal("§bEnergy Beam"));
					tooltip.add(Component.literal(" §7- Linked to §b§lKinetic Overdrive§r§7, allows you to use all the wattage accumulated and release it all at once"));
					tooltip.add(Component.literal("§bGround"));
					tooltip.add(Component.literal(" §7- Lifts and freezes your target in air for 3 seconds"));
					tooltip.add(Component.literal("§bKinetic Overdrive"));
					// glfwGetKeyName turns the key code and its scancode into the layout's
					// printable name, so rebinding the mapping changes the text shown.
					String _keyName = GLFW.glfwGetKeyName(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue(),
							GLFW.glfwGetKeyScancode(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue()));
					// GLFW has no printable name for keys such as arrows or modifiers
					if (_keyName == null)
						_keyName = BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getDisplayName().getString();
					// Upper-casing makes a letter key such as q appear as Q inside the keybind
					// bracket.
					tooltip.add(Component.literal(" §7- Transforms items with voltage and current into watts that can charge up your gem and use §b§lEnergy Beam §r§7[Default Keybind: \u00A7f\u00A7l"
							+ _keyName.toUpperCase()
							+ "§r§7]"));
				}
			} else {
				tooltip.add(Component.literal("§b§lPASSIVES"));
				tooltip.add(Component.literal(" §7- Flow State"));
				tooltip.add(Component.literal(" §7- Shocking Chance"));
				tooltip.add(Component.literal(" §7- Tireless"));
				tooltip.add(Component.literal(" §7- Conduction"));
				tooltip.add(Component.literal(" §7- Charged"));
				tooltip.add(Component.literal(""));
				tooltip.add(Component.literal("§b§lABILITY"));
				tooltip.add(Component.literal(" §7- Kinetic Burst"));
				tooltip.add(Component.literal(""));
				// Same tier rule as the Shift branch, but with names only.
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier) > 1) {
					tooltip.add(Component.literal("§d§lPOWERS"));
					tooltip.add(Component.literal("§bEnergy Beam"));
					tooltip.add(Component.literal("§bGround"));
					tooltip.add(Component.literal("§bKinetic Overdrive"));
				}
			}
		}
	}
}
