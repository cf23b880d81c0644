package net.mcreator.blisssmpmod.item;

import net.minecraft.world.item.Item;

// Skeleton: its hooks are written by the items issue.
public class RepairKitItem extends Item {
	public RepairKitItem() {
		super(new Item.Properties());
	}
}
