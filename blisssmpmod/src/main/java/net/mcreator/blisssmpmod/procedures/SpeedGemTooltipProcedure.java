/*
 * Fills an item tooltip for the speed gem, but only when the viewing entity's player variables
 * hold gem type 3.0. For any other type the stack and the tooltip list are left untouched. On a
 * match it also renames the item stack to a formatted "SPEED GEM" title each time it runs. Holding
 * Shift gives a detailed list whose passive levels and power descriptions depend on GemTier, while
 * the plain view only names the passives, ability and powers.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.List;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class SpeedGemTooltipProcedure {
    public SpeedGemTooltipProcedure() {
    }

    public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
        // A null entity or tooltip list skips everything. The itemstack is dereferenced without a
        // check, so callers must pass a real stack.
        if (entity != null && tooltip != null) {
            // GemType is read from the player data attached to the entity, and the same data is
            // read again for each GemTier check below.
            if (((BlissModVariables.PlayerVariables)entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 3.0) {
                // The § codes are Minecraft text formatting: bold yellow "SPEED", then a reset and
                // gray "GEM". Setting CUSTOM_NAME writes to the stack itself, not just to this
                // tooltip.
                itemstack.set(DataComponents.CUSTOM_NAME, Component.literal("§e§lSPEED §r§7GEM"));
                // hasShiftDown reads the client keyboard, so the detailed text shows only while
                // Shift is held.
                if (Screen.hasShiftDown()) {
                    tooltip.add(Component.literal("§e§lPASSIVES"));
                    if (((BlissModVariables.PlayerVariables)entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1.0) {
                        tooltip.add(Component.literal(" §7- Speed III"));
                        tooltip.add(Component.literal(" §7- Dolphin's Grace III"));
                    } else {
                        tooltip.add(Component.literal(" §7- Speed I"));
                        tooltip.add(Component.literal(" §7- Dolphin's Grace II"));
                    }

                    tooltip.add(Component.literal(" §7- Auto enchants tools with efficiency V"));
                    // Empty literals act as blank spacer lines between sections.
                    tooltip.add(Component.literal(""));
                    tooltip.add(Component.literal("§e§lABILITY"));
                    tooltip.add(Component.literal(" §4- NONE"));
                    tooltip.add(Component.literal(""));
                    // Powers appear only above tier 1. Lower tiers end the tooltip after the
                    // ability section.
                    if (((BlissModVariables.PlayerVariables)entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1.0) {
                        tooltip.add(Component.literal("§d§lPOWERS"));
                        tooltip.add(Component.literal("§eSpeed Storm"));
                        tooltip.add(Component.literal(" §7- Spawns a thunderstorm around the caster, the caster get's +100% attack speed, allies within the storm will not get damaged and affected and gets +60% attack speed. It will also give Speed III, the debuffs applied to the enemies are the same with §e§lSloth's Sedative"));
                        tooltip.add(Component.literal("§eSloth's Sedative"));
                        tooltip.add(Component.literal(" §7- -20% movement, mining fatigue III, removes all speed effects, and -30% attack speed for 40 seconds within a radius of 4 of the caster"));
                    }
                } else {
                    // Without Shift the passives carry no levels and the powers, when shown, are
                    // titles without descriptions.
                    tooltip.add(Component.literal("§e§lPASSIVES"));
                    tooltip.add(Component.literal(" §7- Speed"));
                    tooltip.add(Component.literal(" §7- Dolphin's Grace"));
                    tooltip.add(Component.literal(""));
                    tooltip.add(Component.literal("§e§lABILITY"));
                    tooltip.add(Component.literal(" §4- NONE"));
                    tooltip.add(Component.literal(""));
                    if (((BlissModVariables.PlayerVariables)entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1.0) {
                        tooltip.add(Component.literal("§d§lPOWERS"));
                        tooltip.add(Component.literal("§eSpeed Storm"));
                        tooltip.add(Component.literal("§eSloth's Sedative"));
                    }
                }
            }

        }
    }
}
