/*
 * Registers the mod's items under the bliss namespace, including block items for both blocks in
 * BlissModBlocks. On the client it attaches item model properties whose values come from
 * procedures: three for the power gem, computed from the holding entity, and two for the gauntlet,
 * one from the holder and stack and one from the stack alone.
 */
package net.mcreator.blisssmpmod.init;

import net.mcreator.blisssmpmod.item.GauntletItem;
import net.mcreator.blisssmpmod.item.PowerGemItem;
import net.mcreator.blisssmpmod.item.RepairKitItem;
import net.mcreator.blisssmpmod.item.RevivalTomeItem;
import net.mcreator.blisssmpmod.item.TraderItem;
import net.mcreator.blisssmpmod.item.UpgraderItem;
import net.mcreator.blisssmpmod.procedures.AGauntletPropertyValueProviderProcedure;
import net.mcreator.blisssmpmod.procedures.GauntletPropertyValueProviderProcedure;
import net.mcreator.blisssmpmod.procedures.PowerGemPristineEnergyPropertyValueProviderProcedure;
import net.mcreator.blisssmpmod.procedures.PowerGemPropertyValueProviderProcedure;
import net.mcreator.blisssmpmod.procedures.PowerGemTierPropertyValueProviderProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlissModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(BuiltInRegistries.ITEM, "bliss");
	public static final DeferredHolder<Item, Item> POWER_GEM = REGISTRY.register("power_gem", PowerGemItem::new);
	public static final DeferredHolder<Item, Item> TRADER = REGISTRY.register("trader", TraderItem::new);
	public static final DeferredHolder<Item, Item> UPGRADER = REGISTRY.register("upgrader", UpgraderItem::new);
	public static final DeferredHolder<Item, Item> REPAIR_KIT = REGISTRY.register("repair_kit", RepairKitItem::new);
	public static final DeferredHolder<Item, Item> REVIVAL_TOME = REGISTRY.register("revival_tome", RevivalTomeItem::new);
	/**
	 * Block items go through block(), so their id matches the block's, for example
	 * bliss:obsidian_replacer.
	 */
	public static final DeferredHolder<Item, Item> OBSIDIAN_REPLACER = block(BlissModBlocks.OBSIDIAN_REPLACER);
	public static final DeferredHolder<Item, Item> GAUNTLET = REGISTRY.register("gauntlet", GauntletItem::new);
	public static final DeferredHolder<Item, Item> MAGMATIC_ROCK = block(BlissModBlocks.MAGMATIC_ROCK);

	private static DeferredHolder<Item, Item> block(DeferredHolder<Block, Block> block) {
		// getId() is known from the block holder before the block exists, while block.get() sits
		// inside the supplier, so it is read only once the block registry has filled the holder;
		// calling it eagerly during static setup would fail.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ItemsClientSideHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void clientLoad(FMLClientSetupEvent event) {
			// Client setup handlers can run in parallel with other mods, so the ItemProperties
			// registrations are queued to run on the main thread.
			event.enqueueWork(() -> {
				// Each property maps a name to a float that item model overrides compare against,
				// with the procedure's double cast down. The entity argument can be null when no
				// one holds the stack, for example for a dropped item.
				ItemProperties.register(POWER_GEM.get(), new ResourceLocation("bliss:power_gem_type"),
						(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) PowerGemPropertyValueProviderProcedure.execute(entity));
				ItemProperties.register(POWER_GEM.get(), new ResourceLocation("bliss:power_gem_gem_tier"),
						(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) PowerGemTierPropertyValueProviderProcedure.execute(entity));
				ItemProperties.register(POWER_GEM.get(), new ResourceLocation("bliss:power_gem_pristine_energy"),
						(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) PowerGemPristineEnergyPropertyValueProviderProcedure.execute(entity));
				ItemProperties.register(GAUNTLET.get(), new ResourceLocation("bliss:gauntlet_inoffhand"),
						(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) GauntletPropertyValueProviderProcedure.execute(entity, itemStackToRender));
				// Depends only on the stack, so the activated look follows the item wherever it is
				// drawn.
				ItemProperties.register(GAUNTLET.get(), new ResourceLocation("bliss:gauntlet_activated"),
						(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) AGauntletPropertyValueProviderProcedure.execute(itemStackToRender));
			});
		}
	}
}
