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

/**
 * Builds the Flux gem tooltip. Screen and GLFW are client-side classes, so this is only usable on
 * the client.
 */
public class FluxGemTooltipProcedure {
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		// Only players whose GemType is 8 get the name and lines. For others the stack and tooltip
		// are left untouched.
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 8) {
			// The stack's custom name is overwritten on every tooltip render.
			itemstack.set(DataComponents.CUSTOM_NAME, Component.literal("\u00A7b\u00A7lFLUX \u00A7r\u00A77GEM"));
			// Holding Shift shows full descriptions. Otherwise only the names are listed.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A7b\u00A7lPASSIVES"));
				tooltip.add(Component.literal(" \u00A77- Flow State - Increases your movement the more you run and your damage the more you attack"));
				tooltip.add(Component.literal(" \u00A77- Shocking Chance - Has a chance to shock nearby enemies and stop their movement for 2 seconds"));
				tooltip.add(Component.literal(" \u00A77- Tireless - Removes the consumption of hunger"));
				tooltip.add(Component.literal(" \u00A77- Conduction - Allows you to absorb damage and turn it into wattage"));
				// The 1.6x matches the Charged rates used when Kinetic Overdrive consumes items.
				tooltip.add(Component.literal(" \u00A77- Charged - When struck by lightning, increases the rate of increasing wattage by 1.6x for 10 seconds"));
				tooltip.add(Component.literal(""));
				tooltip.add(Component.literal("\u00A7b\u00A7lABILITY"));
				tooltip.add(Component.literal(" \u00A77- Kinetic Burst - Increases your movement even more. Linked to \u00A7b\u00A7lFlow State"));
				tooltip.add(Component.literal(""));
				// The powers section is only listed above tier 1, in both views.
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
							tooltip.add(Component.literal("\u00A7d\u00A7lPOWERS"));
							tooltip.add(Component.literal("\u00A7bEnergy Beam"));
							tooltip.add(Component.literal(" \u00A77- Linked to \u00A7b\u00A7lKinetic Overdrive\u00A7r\u00A77, allows you to use all the wattage accumulated and release it all at once"));
							tooltip.add(Component.literal("\u00A7bGround"));
							tooltip.add(Component.literal(" \u00A77- Lifts and freezes your target in air for 3 seconds"));
							tooltip.add(Component.literal("\u00A7bKinetic Overdrive"));
							// The key shown is read from the current TOGGLE_GEM_PASSIVE binding,
							// so it follows rebinding despite the "Default Keybind" label.
							tooltip.add(Component.literal(" \u00A77- Transforms items with voltage and current into watts that can charge up your gem and use \u00A7b\u00A7lEnergy Beam \u00A7r\u00A77(Default Keybind: \u00A7f\u00A7l" + GLFW.glfwGetKeyName(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue(), GLFW.glfwGetKeyScancode(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue())).toUpperCase() + "\u00A7r" + "\u00A77)"));
				}
			} else {
				tooltip.add(Component.literal("\u00A7b\u00A7lPASSIVES"));
				tooltip.add(Component.literal(" \u00A77- Flow State"));
				tooltip.add(Component.literal(" \u00A77- Shocking Chance"));
				tooltip.add(Component.literal(" \u00A77- Tireless"));
				tooltip.add(Component.literal(" \u00A77- Conduction"));
				tooltip.add(Component.literal(" \u00A77- Charged"));
				tooltip.add(Component.literal(""));
				tooltip.add(Component.literal("\u00A7b\u00A7lABILITY"));
				tooltip.add(Component.literal(" \u00A77- Kinetic Burst"));
				tooltip.add(Component.literal(""));
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
							tooltip.add(Component.literal("\u00A7d\u00A7lPOWERS"));
							tooltip.add(Component.literal("\u00A7bEnergy Beam"));
							tooltip.add(Component.literal("\u00A7bGround"));
							tooltip.add(Component.literal("\u00A7bKinetic Overdrive"));
				}
			}
		}
	}
}
