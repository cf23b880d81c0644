package net.mcreator.blisssmpmod.item;

import net.minecraft.world.item.Item;

// Skeleton: its hooks are written by the items issue.
public class UpgraderItem extends Item {
	public UpgraderItem() {
		super(new Item.Properties());
	}
}
