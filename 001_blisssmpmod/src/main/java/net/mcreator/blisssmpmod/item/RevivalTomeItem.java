package net.mcreator.blisssmpmod.item;

import net.minecraft.world.item.Item;

// Skeleton: its hooks are written by the items issue.
public class RevivalTomeItem extends Item {
	public RevivalTomeItem() {
		super(new Item.Properties());
	}
}
