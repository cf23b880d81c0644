package net.mcreator.blisssmpmod.item;

import net.minecraft.world.item.Item;

// Skeleton: its hooks are written by the items issue.
public class TraderItem extends Item {
	public TraderItem() {
		super(new Item.Properties());
	}
}
