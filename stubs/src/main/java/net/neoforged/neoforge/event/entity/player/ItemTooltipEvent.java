// Stand-in for NeoForge 20.6: posted after an item's tooltip lines are made; listeners may add lines.
package net.neoforged.neoforge.event.entity.player;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class ItemTooltipEvent extends PlayerEvent {
	private final ItemStack itemStack;
	private final List<Component> toolTip;
	/**
	 * Flags and context are stored but have no getters here, whereas NeoForge offers getFlags and
	 * getContext.
	 */
	private final TooltipFlag flags;
	private final Item.TooltipContext context;

	public ItemTooltipEvent(ItemStack itemStack, @Nullable Player player, List<Component> toolTip, TooltipFlag flags, Item.TooltipContext context) {
		super(player);
		this.itemStack = itemStack;
		this.toolTip = toolTip;
		this.flags = flags;
		this.context = context;
	}

	@Override
	@Nullable
	public Player getEntity() {
		return super.getEntity();
	}

	public ItemStack getItemStack() {
		return itemStack;
	}

	public List<Component> getToolTip() {
		return toolTip;
	}
}
