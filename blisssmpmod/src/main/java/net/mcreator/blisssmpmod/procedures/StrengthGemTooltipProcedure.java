/*
 * Fills an item tooltip for the strength gem, but only when the viewing entity's player variables
 * hold gem type 4.0. It also renames the stack to a formatted "STRENGTH GEM" title on every call.
 * With Shift held it lists tier-dependent passive levels, the Tracking ability and, above tier 1,
 * powers with descriptions. Without Shift it shows a short list with names only.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.List;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class StrengthGemTooltipProcedure {
    public StrengthGemTooltipProcedure() {
    }

    public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
        // A null entity or tooltip list does nothing. The itemstack is used without a null check.
        if (entity != null && tooltip != null) {
            // Any gem type other than 4.0 leaves the stack name and the tooltip list untouched.
            if (((BlissModVariables.PlayerVariables)entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 4.0) {
                // The formatting codes render bold dark red "STRENGTH" followed by gray "GEM", and
                // CUSTOM_NAME is written onto the stack itself.
                itemstack.set(DataComponents.CUSTOM_NAME, Component.literal("§4§lSTRENGTH §r§7GEM"));
                if (Screen.hasShiftDown()) {
                    tooltip.add(Component.literal("§4§lPASSIVES"));
                    // A tier above 1.0, such as 2, lists Strength II; tier 1 or below lists
                    // Strength I.
                    if (((BlissModVariables.PlayerVariables)entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1.0) {
                        tooltip.add(Component.literal(" §7- Strength II"));
                    } else {
                        tooltip.add(Component.literal(" §7- Strength I"));
                    }

                    tooltip.add(Component.literal(" §7- Auto enchants weapons with sharpness III"));
                    tooltip.add(Component.literal(""));
                    tooltip.add(Component.literal("§4§lABILITY"));
                    tooltip.add(Component.literal(" §7- Tracking"));
                    tooltip.add(Component.literal(""));
                    // The powers section is added only above tier 1, so lower tiers end after the
                    // blank line.
                    if (((BlissModVariables.PlayerVariables)entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1.0) {
                        tooltip.add(Component.literal("§d§lPOWERS"));
                        tooltip.add(Component.literal("§4Chad Strength"));
                        tooltip.add(Component.literal(" §7- Every 3 critical hits done will double the damage dealt next, counting the 3 critical hits made, if 8 more critical hits are made, it will charge the next by 130%, this lasts for 20 seconds"));
                        tooltip.add(Component.literal("§4Frailer"));
                        tooltip.add(Component.literal(" §7- Clears the enemy's potion effects, decreases attack damage by 20% for 20 seconds, and inflicts withering II for 40 seconds"));
                    }
                } else {
                    // The short view drops the passive level, the enchant line and the power
                    // descriptions.
                    tooltip.add(Component.literal("§4§lPASSIVES"));
                    tooltip.add(Component.literal(" §7- Strength"));
                    tooltip.add(Component.literal(""));
                    tooltip.add(Component.literal("§4§lABILITY"));
                    tooltip.add(Component.literal(" §7- Tracking"));
                    tooltip.add(Component.literal(""));
                    if (((BlissModVariables.PlayerVariables)entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1.0) {
                        tooltip.add(Component.literal("§d§lPOWERS"));
                        tooltip.add(Component.literal("§4Chad Strength"));
                        tooltip.add(Component.literal("§4Frailer"));
                    }
                }
            }

        }
    }
}
