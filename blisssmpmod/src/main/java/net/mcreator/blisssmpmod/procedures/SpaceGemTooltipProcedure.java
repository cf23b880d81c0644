/*
 * Builds the Space gem's tooltip and renames the held stack, but only when the player's GemType is
 * 10. Holding Shift gives each passive, ability and power with its description. Otherwise only the
 * names are listed. The list of powers grows with GemTier.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.List;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class SpaceGemTooltipProcedure {
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 10) {
			// The stack's custom name is overwritten on every tooltip build. This changes the item
			// itself, not just what the tooltip shows.
			itemstack.set(DataComponents.CUSTOM_NAME, Component.literal("\u00A78\u00A7lSPACE \u00A7r\u00A77GEM"));
			tooltip.add(Component.literal("\u00A7f\u00A7l\u201C\u00A7oA universe in me\u00A7r\u00A7l\u201D"));
			// Screen.hasShiftDown reads the client's keyboard state, so this check is only
			// meaningful where a client screen exists.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A78\u00A7lPASSIVES"));
				tooltip.add(Component.literal(" \u00A77- Reaching the Skies - Increases your reach"));
				// Empty literals add blank spacer lines between sections.
				tooltip.add(Component.literal(""));
				tooltip.add(Component.literal("\u00A78\u00A7lABILITY"));
				tooltip.add(Component.literal(
						" \u00A77- Point-Cord - Teleports you to a safe place around you when falling at high speeds, if there are no places to be teleported, you will be teleported to the surface below you"));
				tooltip.add(Component.literal(
						" \u00A77- Slip - If an enemy hits you again within 10 seconds after hitting you, they will teleport behind you unable to understand what happened. Shared Cooldown with \u00A78\u00A7lPoint-Cord"));
				tooltip.add(Component.literal(""));
				// Tier 2 and above shows the POWERS header with the two mouse powers.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add(Component.literal("\u00A7d\u00A7lPOWERS"));
					tooltip.add(Component.literal("\u00A77(LMB) Gamma Ray"));
					tooltip.add(Component
							.literal(" \u00A77- Releases a beam of gamma waves that destroys the surroundings as well as burning them"));
					tooltip.add(Component.literal("\u00A77(RMB) Warp"));
					tooltip.add(Component.literal(" \u00A77- You\u2019re suddenly there? How!?!"));
				}
				// This block adds to the tier-2 block rather than replacing it, so tier 3 lists
				// all six powers under the single header. This only holds while the tier-2 block
				// runs first.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 2) {
					tooltip.add(Component.literal("\u00A77(Z) Meteor Shower"));
					tooltip.add(Component.literal(" \u00A77- Calls upon spacial rocks and drops them at high speeds, make your wish!"));
					tooltip.add(Component.literal("\u00A77(Q) Black Hole"));
					tooltip.add(Component.literal(" \u00A77- Spawns a growing blackhole that consumes everything around it"));
					tooltip.add(Component.literal("\u00A77(Shift+RMB) Force Collapse"));
					tooltip.add(Component.literal(
							" \u00A77- Collapses the force and makes the surroundings heavier, the ground will also break slowly as well as damage entities that cannot handle the force"));
					tooltip.add(Component.literal("\u00A77(Shift+LMB) Telekinesis"));
					tooltip.add(Component.literal(" \u00A77- Controls your target in front of you"));
				}
			} else {
				// This short form mirrors the Shift branch line for line but drops the
				// descriptions. A heading or power added to one branch needs to be added to the
				// other as well.
				tooltip.add(Component.literal("\u00A78\u00A7lPASSIVES"));
				tooltip.add(Component.literal(" \u00A77- Reaching the Skies"));
				tooltip.add(Component.literal(""));
				tooltip.add(Component.literal("\u00A78\u00A7lABILITY"));
				tooltip.add(Component.literal(" \u00A77- Point-Cord"));
				tooltip.add(Component.literal(" \u00A77- Slip"));
				tooltip.add(Component.literal(""));
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					tooltip.add(Component.literal("\u00A7d\u00A7lPOWERS"));
					tooltip.add(Component.literal("\u00A77(LMB) Gamma Ray"));
					tooltip.add(Component.literal("\u00A77(RMB) Warp"));
				}
				// As above, tier 3 adds the four key-bound powers after the two mouse powers.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 2) {
					tooltip.add(Component.literal("\u00A77(Z) Meteor Shower"));
					tooltip.add(Component.literal("\u00A77(Q) Black Hole"));
					tooltip.add(Component.literal("\u00A77(Shift+RMB) Force Collapse"));
					tooltip.add(Component.literal("\u00A77(Shift+LMB) Telekinesis"));
				}
			}
		}
	}
}
