/*
 * Appends extra lines to item tooltips on the client. Players whose GemType is 8 see electrical
 * figures on items in the bliss:diamonds and bliss:redstones tags, and the repair kit and gauntlet
 * get descriptions. Each detailed block appears only while Shift is held, with a hint line in its
 * place otherwise. Every item outside bliss:owning_blacklist gets an Owned by line built from the
 * itemOwner value that ItemNBTAdderProcedure writes. The checks run in a fixed order, so the lines
 * stack in that order.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.init.BlissModKeyMappings;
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

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(Dist.CLIENT)
public class ItemTooltipsProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// When the event carries no entity, execute returns at its null check and adds nothing.
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		// The figures depend on the viewing player's gem, not on the item, so a player with
		// another gem sees no extra lines on the same stack.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 8) {
			// A stack in both tags gets both blocks, each with its own Shift hint.
			if (itemstack.is(ItemTags.create(new ResourceLocation("bliss:diamonds")))) {
				{
					boolean _shouldExecute = Screen.hasShiftDown();
					if (_shouldExecute) {
						tooltip.add(Component.literal("\u00A77Wattage: 0.003"));
						tooltip.add(Component.literal("\u00A77Voltage: 0.6"));
						tooltip.add(Component.literal("\u00A77Current: 0.005"));
					} else {
						tooltip.add(Component.literal("\u00A77Hold \u00A7f\u00A7oshift \u00A7f\u00A77for more info"));
					}
				}
			}
			if (itemstack.is(ItemTags.create(new ResourceLocation("bliss:redstones")))) {
				{
					boolean _shouldExecute = Screen.hasShiftDown();
					if (_shouldExecute) {
						tooltip.add(Component.literal("\u00A77Wattage: 0.33"));
						tooltip.add(Component.literal("\u00A77Voltage: 1.1"));
						tooltip.add(Component.literal("\u00A77Current: 0.3"));
					} else {
						tooltip.add(Component.literal("\u00A77Hold \u00A7f\u00A7oshift \u00A7f\u00A77for more info"));
					}
				}
			}
		}
		if (itemstack.getItem() == BlissModItems.REPAIR_KIT.get()) {
			{
				boolean _shouldExecute = Screen.hasShiftDown();
				if (_shouldExecute) {
					tooltip.add(Component.literal("\u00A77Allows you to repair pristine energy back to 6"));
					tooltip.add(Component.literal("\u00A77\u00A7lREQUIREMENTS"));
					tooltip.add(Component.literal(" \u00A77- Drop on top of a beacon"));
				} else {
					tooltip.add(Component.literal("\u00A77Hold \u00A7f\u00A7oshift \u00A7f\u00A77for more info"));
				}
			}
		}
		// Shown even before an owner is stamped: a missing itemOwner reads as blank, leaving just
		// the prefix.
		if (!itemstack.is(ItemTags.create(new ResourceLocation("bliss:owning_blacklist")))) {
			tooltip.add(Component.literal("Owned by \u00A74\u00A7l" + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("itemOwner")));
		}
		if (itemstack.getItem() == BlissModItems.GAUNTLET.get()) {
			{
				boolean _shouldExecute = Screen.hasShiftDown();
				if (_shouldExecute) {
					// Turns the mapping's key code into the name the current keyboard layout
					// prints for it, using the key's scancode.
					String keyName = GLFW.glfwGetKeyName(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue(), GLFW.glfwGetKeyScancode(BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey().getValue()));
					// GLFW has no printable name for keys like F1 or Alt
					if (keyName == null)
						keyName = BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getTranslatedKeyMessage().getString();
					// Uppercased so a single letter key reads as, for example, G rather than g.
					tooltip.add(Component
							.literal("\u00A77- Pressing " + keyName.toUpperCase() + " allows you to select one of the 3 gems bounded"));
					tooltip.add(Component.literal("\u00A77- Lets you use 3 gems you recently used, these will be bounded in the gauntlet unable to be changed"));
					tooltip.add(Component.literal("\u00A77- The gauntlet will have a use limit, once it reaches 0, it will destroy the gauntlet making it unable to be obtainable for that player"));
					tooltip.add(Component.literal("\u00A77- Using an ability will activate all abilities of each bounded gem"));
				} else {
					tooltip.add(Component.literal("\u00A77Hold \u00A7f\u00A7oshift \u00A7f\u00A77for more info"));
				}
			}
		}
	}
}
