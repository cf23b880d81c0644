/*
 * Adds the mod's items and one block to three vanilla creative tabs as each tab's contents are
 * built, picking the items by the tab's key; it also holds a deferred creative-tab register under
 * the "bliss" namespace.
 */
package net.mcreator.blisssmpmod.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The creative-tab contents event is posted on the mod event bus, so the handler would not run if
 * it listened on the game bus.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class BlissModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "bliss");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Each event is for one tab, and tab keys are interned resource keys, so identity
		// comparison works and at most one branch runs.
		if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			tabData.accept(BlissModItems.POWER_GEM.get());
			tabData.accept(BlissModItems.GAUNTLET.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(BlissModItems.TRADER.get());
			tabData.accept(BlissModItems.UPGRADER.get());
			tabData.accept(BlissModItems.REPAIR_KIT.get());
			tabData.accept(BlissModItems.REVIVAL_TOME.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
			// The block is added through its item form.
			tabData.accept(BlissModBlocks.MAGMATIC_ROCK.get().asItem());
		}
	}
}
