// Stand-in for Minecraft 1.20.6: the player's own inventory screen, of which only the 2x2 crafting grid is used.
package net.minecraft.world.inventory;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class InventoryMenu {
	private final ItemStack[] craft = new ItemStack[4];
	private final CraftingContainer craftSlots = new CraftingContainer() {
		public int getContainerSize() {
			return craft.length;
		}

		public ItemStack getItem(int slot) {
			return craft[slot];
		}

		public void setItem(int slot, ItemStack stack) {
			craft[slot] = stack;
		}
	};

	public InventoryMenu() {
		Arrays.fill(craft, ItemStack.EMPTY);
	}

	public CraftingContainer getCraftSlots() {
		return craftSlots;
	}
}
