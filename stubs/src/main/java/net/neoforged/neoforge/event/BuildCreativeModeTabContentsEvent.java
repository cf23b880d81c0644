// Stand-in for NeoForge 20.6: fills a creative tab (mod bus, once per tab at load).
package net.neoforged.neoforge.event;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
	private final ResourceKey<CreativeModeTab> tabKey;

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) {
		this.tabKey = tabKey;
	}

	public ResourceKey<CreativeModeTab> getTabKey() {
		return tabKey;
	}

	public CreativeModeTab getTab() {
		return BuiltInRegistries.CREATIVE_MODE_TAB.get(tabKey.location());
	}

	/**
	 * Appends to the display list without a check, whereas NeoForge throws when the same stack is
	 * added twice.
	 */
	public void accept(ItemStack stack) {
		getTab().getDisplayItems().add(stack);
	}

	public void accept(ItemLike item) {
		accept(new ItemStack(item));
	}
}
