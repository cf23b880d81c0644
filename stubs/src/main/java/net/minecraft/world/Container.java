// Stand-in for Minecraft 1.20.6: something that holds item stacks in slots.
package net.minecraft.world;

import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	/** True when a slot holds one of the items, whatever its components. */
	default boolean hasAnyOf(Set<Item> items) {
		for (int i = 0; i < getContainerSize(); i++)
			if (!getItem(i).isEmpty() && items.contains(getItem(i).getItem()))
				return true;
		return false;
	}
}
