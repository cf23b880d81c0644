// Stand-in for Minecraft 1.20.6: a player's inventory: slots 0-35 (0-8 the hotbar), 36-39 armour, 40 the off hand.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public static final int OFFHAND_SLOT = 40;
	private final ItemStack[] slots = new ItemStack[41];
	public int selected;
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
		java.util.Arrays.fill(slots, ItemStack.EMPTY);
	}

	@Override
	public int getContainerSize() {
		return slots.length;
	}

	@Override
	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	/** Merges into stacks of the same item, then fills free main slots, a full stack each; false if some is left over. */
	public boolean add(ItemStack stack) {
		for (int i = 0; i < 36 && !stack.isEmpty(); i++)
			if (ItemStack.isSameItemSameComponents(slots[i], stack) && slots[i].getCount() < slots[i].getMaxStackSize()) {
				int moved = Math.min(stack.getCount(), slots[i].getMaxStackSize() - slots[i].getCount());
				slots[i].grow(moved);
				stack.shrink(moved);
			}
		for (int i = 0; i < 36 && !stack.isEmpty(); i++)
			if (slots[i].isEmpty())
				slots[i] = stack.split(stack.getMaxStackSize());
		return stack.isEmpty();
	}

	/** True when a slot holds the same item with the same components. */
	public boolean contains(ItemStack stack) {
		for (ItemStack s : slots)
			if (!s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack))
				return true;
		return false;
	}

	/** Removes up to max matching items (0: only counts, below 0: all) from the inventory and the given container; returns how many. */
	public int clearOrCountMatchingItems(Predicate<ItemStack> matches, int max, Container craftSlots) {
		int limit = max < 0 ? Integer.MAX_VALUE : max;
		int count = clear(this, matches, max == 0, limit);
		return count + clear(craftSlots, matches, max == 0, limit - count);
	}

	private static int clear(Container container, Predicate<ItemStack> matches, boolean countOnly, int limit) {
		int count = 0;
		for (int i = 0; i < container.getContainerSize() && (countOnly || count < limit); i++) {
			ItemStack s = container.getItem(i);
			if (s.isEmpty() || !matches.test(s))
				continue;
			int taken = countOnly ? s.getCount() : Math.min(s.getCount(), limit - count);
			if (!countOnly)
				s.shrink(taken);
			count += taken;
		}
		return count;
	}

	/** Each stack's inventory tick (slot numbers as within its compartment, as in the game). */
	public void tick() {
		for (int i = 0; i < slots.length; i++) {
			ItemStack s = slots[i];
			if (!s.isEmpty())
				s.inventoryTick(player.level(), player, i < 36 ? i : i < OFFHAND_SLOT ? i - 36 : 0, i == selected);
		}
	}

	public CompoundTag save(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		for (int i = 0; i < slots.length; i++)
			if (!slots[i].isEmpty())
				tag.put(String.valueOf(i), slots[i].saveOptional(provider));
		tag.putInt("selected", selected);
		return tag;
	}

	public void load(HolderLookup.Provider provider, CompoundTag tag) {
		for (int i = 0; i < slots.length; i++)
			slots[i] = ItemStack.parseOptional(provider, tag.getCompound(String.valueOf(i)));
		selected = tag.getInt("selected");
	}
}
