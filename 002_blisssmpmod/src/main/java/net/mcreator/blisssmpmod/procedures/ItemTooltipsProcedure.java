package net.mcreator.blisssmpmod.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Registered only on the client, since tooltips and shift state are read there.
 */
@EventBusSubscriber(Dist.CLIENT)
public class ItemTooltipsProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for calls made without an event.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Does nothing when there is no entity or no list to add lines to.
		if (entity == null || tooltip == null)
			return;
		// Exact match with 8 depends on GemType holding a whole number.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 8) {
			// Stat lines show only for items in the tag and only for gem type 8.
			if (itemstack.is(ItemTags.create(new ResourceLocation("bliss:diamonds")))) {
				// Holding shift swaps the hint line for the full details.
				if (Screen.hasShiftDown()) {
					tooltip.add(Component.literal("§7" + "Wattage: 0.003"));
					tooltip.add(Component.literal("§7" + "Voltage: 0.6"));
					tooltip.add(Component.literal("§7" + "Current: 0.005"));
				} else {
					tooltip.add(Component.literal("§7Hold " + "§f" + "§o" + "shift" + " §f" + "§7for more info"));
				}
			}
			if (itemstack.is(ItemTags.create(new ResourceLocation("bliss:redstones")))) {
				if (Screen.hasShiftDown()) {
					tooltip.add(Component.literal("§7" + "Wattage: 0.33"));
					tooltip.add(Component.literal("§7" + "Voltage: 1.1"));
					tooltip.add(Component.literal("§7" + "Current: 0.3"));
				} else {
					tooltip.add(Component.literal("§7Hold " + "§f" + "§o" + "shift" + " §f" + "§7for more info"));
				}
			}
		}
		// The repair kit text shows whatever the gem type is.
		if (itemstack.getItem() == BlissModItems.REPAIR_KIT.get()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("§7" + "Allows you to repair pristine energy back to 6"));
				tooltip.add(Component.literal("§7§l" + "REQUIREMENTS"));
				tooltip.add(Component.literal(" §7" + "- Drop on top of a beacon"));
			} else {
				tooltip.add(Component.literal("§7Hold " + "§f" + "§o" + "shift" + " §f" + "§7for more info"));
			}
		}
		// Added to every item; if no itemOwner is stored, the line ends with nothing after the
		// prefix.
		tooltip.add(Component.literal("Owned by " + "§4" + "§l" + (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("itemOwner")));
	}
}
