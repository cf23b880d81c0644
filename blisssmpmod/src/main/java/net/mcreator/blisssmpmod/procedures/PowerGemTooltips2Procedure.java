/*
 * Client-side tooltip listener that adds power-gem lines for gems of type 9 and above. For a
 * POWER_GEM stack whose holder's GemType is at least 9, it adds a pristine count and the GemState
 * text. It then lets eight per-gem tooltip procedures append their own lines, and ends with a
 * shift hint. Lower gem types and all other items get nothing from this class.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(Dist.CLIENT)
public class PowerGemTooltips2Procedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// The entity comes from the event and may be absent; the null check in the private
		// overload covers that case.
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers without an event; it forwards a null event, which the body never
	 * reads.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		if (itemstack.getItem() == BlissModItems.POWER_GEM.get()) {
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType) >= 9) {
				tooltip.add(Component.literal(("(\u2666 \u00A7d\u00A7lPristine \u00A7r\u00A77\u2727 \u00A7f" + Math.round(entity.getData(BlissModVariables.PLAYER_VARIABLES).Pristine) + ")")));
				tooltip.add(Component.literal(("\u2666 " + (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemState))));
				TimeGemTooltipProcedure.execute(entity, itemstack, tooltip);
				SpaceGemTooltipProcedure.execute(entity, itemstack, tooltip);
				EruptionGemTooltipProcedure.execute(entity, itemstack, tooltip);
				ImmortaliumTooltipProcedure.execute(entity, itemstack, tooltip);
				CryoGemTooltipProcedure.execute(entity, itemstack, tooltip);
				EnderGemTooltipProcedure.execute(entity, itemstack, tooltip);
				PlagueGemTooltipProcedure.execute(entity, itemstack, tooltip);
				MagmaGemTooltipProcedure.execute(entity, itemstack, tooltip);
				// The hint is added last so it follows any gem details. It is left off while shift
				// is held.
				if (!Screen.hasShiftDown())
					tooltip.add(Component.literal("\u00A77Hold \u00A7f\u00A7oshift \u00A7r\u00A77for more info"));
			}
		}
	}
}
