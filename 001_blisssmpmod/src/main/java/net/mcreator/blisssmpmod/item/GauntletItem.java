package net.mcreator.blisssmpmod.item;

import net.minecraft.world.item.Item;

// Skeleton: its hooks are written by the items issue.
public class GauntletItem extends Item {
	public GauntletItem() {
		super(new Item.Properties());
	}
}
