/*
 * Builds the fire gem's tooltip from the viewing player's variables and renames the held stack. It
 * adds lines only when GemType is 2; any other value leaves both the tooltip and the name
 * unchanged. Holding Shift switches from short headings to full descriptions, and the key name for
 * the passive toggle is read live. Both views list the passives and the ability. The powers
 * section appears only for a GemTier above 1. The § codes are Minecraft formatting: c for red, l
 * for bold, r for reset, 7 for gray, f for white and d for light purple.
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

public class FireGemTooltipProcedure {
	public  FireGemTooltipProcedure() {}
    public static void execute(
        Entity entity,
        ItemStack itemstack,
        List<Component> tooltip
    ) {
		// The itemstack is not checked here, so callers must pass a real stack.
		if (entity == null || tooltip == null)
			return;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 2)) {
			// The name is written onto the stack itself, so it stays on the item after the tooltip
			// closes, not just in this one tooltip.
			itemstack.set(DataComponents.CUSTOM_NAME, (Component.literal(("§c§lFIRE §r§7GEM"))));
			// Shift is read from the client keyboard each time the tooltip is built, so the view
			// changes as soon as the key is pressed or let go.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("§c§lPASSIVES"));
				// Shows the current key for the passive toggle by its GLFW name or, lacking one, its display name, in upper case,
				// so a rebound key shows here.
				tooltip.add(Component.literal((" §7- Auto smelt (Can be toggled with Default Keybind: §f§l" + Objects.requireNonNullElse(GLFW.glfwGetKeyName(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue(), GLFW.glfwGetKeyScancode(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue())), BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getTranslatedKeyMessage().getString()).toUpperCase() + "§7)")));
				tooltip.add(Component.literal((" §7- Auto enchants flame, and fire aspect II")));
				// Empty literals act as blank spacer lines between sections.
				tooltip.add(Component.literal(""));
				tooltip.add(Component.literal("§c§lABILITY"));
				tooltip.add(Component.literal((" §7- Fire Thorns - Sets your enemies on fire when they hit you")));
				tooltip.add(Component.literal(""));
				// Tier 1 players see no powers; tier 2 and higher see all three.
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
					tooltip.add(Component.literal("§d§lPOWERS"));
					tooltip.add(Component.literal("§cCozy Campfire"));
					tooltip.add(Component.literal((" §7- Places a campfire that heals you and your allies by crouch clicking on a block, enemies will burn within the radius. Lasts for 20 seconds")));
					tooltip.add(Component.literal("§cFireball"));
					tooltip.add(Component.literal((" §7- Tapping right click will charge up a fireball and launch it, depending on the duration of the charging, the explosion and speed will be affected. Charging up while running or walking is very slow, while on fire it doubles, when crouching while charging, it will charge normally fast, when on fire, it charges twice as fast. You do not have to hold right click as it will charge passively")));
					tooltip.add(Component.literal("§cScorching Burst"));
					tooltip.add(Component.literal((" §7- A circle of fire with a radius of 5 with netherrack, basalt, and magma surrounding the area, any players that aren’t trusted will burn")));
				}
			} else {
				tooltip.add(Component.literal("§c§lPASSIVES"));
				tooltip.add(Component.literal((" §7- Auto smelt")));
				tooltip.add(Component.literal(""));
				tooltip.add(Component.literal("§c§lABILITY"));
				tooltip.add(Component.literal((" §7- Fire Thorns")));
				tooltip.add(Component.literal(""));
				// Uses the same tier rule as the detailed view, so both views agree on which
				// sections show.
				if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
					tooltip.add(Component.literal("§d§lPOWERS"));
					tooltip.add(Component.literal("§cCozy Campfire"));
					tooltip.add(Component.literal("§cFireball"));
					tooltip.add(Component.literal("§cScorching Burst"));
				}
			}
		}
	}
}
