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

public class AstraGemTooltipProcedure {
    /**
     * Only runs for GemType 7. Each call also sets the stack's custom name, changing the item
     * itself and not just the displayed list.
     */
    public static void execute(Entity entity, ItemStack itemstack, List<Component> list) {
        if (entity == null || list == null)
            return;
        if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 7) {
            itemstack.set(DataComponents.CUSTOM_NAME, Component.literal("\u00A75\u00A7lASTRA \u00A7r\u00A77GEM"));
            // With Shift held the full descriptions are shown. Otherwise only section and power
            // names appear.
            if (Screen.hasShiftDown()) {
                list.add(Component.literal(("\u00A75\u00A7lPASSIVES")));
                list.add(Component.literal(" \u00A77- Invisibility I"));
                list.add(Component.literal(" \u00A77- Resistance I"));
                // Tier above 1 shows a soul cap of 25 and mentions double souls from players. Tier
                // 1 shows a cap of 8.
                if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
                    // The key shown is the one currently bound to TOGGLE_GEM_PASSIVE, upper-cased,
                    // not a fixed default.
                    list.add(Component.literal(" \u00A77- Soul Absorption - Killing will absorb souls that you can use to heal yourself (Default Keybind: \u00A7f\u00A7l" + GLFW
                            .glfwGetKeyName(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue(),
                                    GLFW.glfwGetKeyScancode(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue()))
                            .toUpperCase() + "\u00A7r\u00A77), you obtain twice the amount of souls from players" + " - This is soulbound and won't reset. Astrasouls: "
                            + (Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).Astrasouls)) + "/25"));
                } else {
                    list.add(Component.literal(" \u00A77- Soul Absorption - Killing will absorb souls that you can use to heal yourself (Default Keybind: " + GLFW
                            .glfwGetKeyName(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue(),
                                    GLFW.glfwGetKeyScancode(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue()))
                            .toUpperCase() + "\u00A7r\u00A77). Astrasouls: " + (Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).Astrasouls)) + "/8"));
                }
                // Empty literals act as blank spacer lines between sections.
                list.add(Component.literal(""));
                list.add(Component.literal(("\u00A75\u00A7lABILITY")));
                list.add(Component.literal(" \u00A77- Phasing - You will absorb 15% of the attacks you receive (45 second cooldown)"));
                // The tier changes only the Death Control thresholds shown: 48%/12% versus
                // 80%/10%.
                if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
                    list.add(Component.literal(" \u00A77- Death Control - When you are above 48% your maximum health and is killed in one hit, there is a 12% chance to avoid death (Shared cooldown with damage absorption)"));
                } else {
                    list.add(Component.literal(
                            " \u00A77- Death Control - When you are above 80% your maximum health and is killed in one hit, there is a 10% chance to avoid death (Shared cooldown with \u00A75\u00A7lPhasing\u00A7r\u00A77)"));
                }
                list.add(Component.literal(""));
                // The POWERS section appears only above tier 1, in both the full and short views.
                if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
                    list.add(Component.literal(("\u00A7d\u00A7lPOWERS")));
                    list.add(Component.literal("\u00A75Astradagger"));
                    list.add(Component.literal(" \u00A77- Shoot a maximum of 5 daggers, when hit, it will disable your gem for 3 seconds that can stack"));
                    list.add(Component.literal("\u00A75Astral Projection"));
                    list.add(Component.literal(
                            " \u00A77- You can explore within a 20 block radius and spook players by left clicking them with your bare hands, it will disable your astral projection. You can also disable your astral projection through left clicking at the air"));
                }
            } else {
                list.add(Component.literal(("\u00A75\u00A7lPASSIVES")));
                list.add(Component.literal(("" + " \u00A77- Soul Absorption")));
                list.add(Component.literal(""));
                list.add(Component.literal(("\u00A75\u00A7lABILITY")));
                list.add(Component.literal(("" + " \u00A77- Phasing")));
                list.add(Component.literal(("" + " \u00A77- Death Control")));
                list.add(Component.literal(""));
                if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
                    list.add(Component.literal(("\u00A7d\u00A7lPOWERS")));
                    list.add(Component.literal(("" + "\u00A75Astradagger")));
                    list.add(Component.literal(("" + "\u00A75Astral Projection")));
                }
            }
        }
    }
}
