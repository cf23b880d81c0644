// Stand-in for Minecraft 1.20.6: the vanilla items the mod names or its tags list, and the item forms of the stand-in's blocks.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = register("air", new BlockItem(Blocks.AIR, new Item.Properties()));
	public static final Item STONE = block(Blocks.STONE);
	public static final Item BEACON = block(Blocks.BEACON);
	public static final Item CAMPFIRE = block(Blocks.CAMPFIRE);
	public static final Item DRAGON_EGG = block(Blocks.DRAGON_EGG);
	public static final Item DIAMOND = register("diamond", new Item(new Item.Properties()));
	public static final Item REDSTONE = register("redstone", new Item(new Item.Properties()));
	public static final Item BUCKET = register("bucket", new Item(new Item.Properties().stacksTo(16)));
	public static final Item WATER_BUCKET = register("water_bucket", new Item(new Item.Properties().stacksTo(1)));
	public static final Item LAVA_BUCKET = register("lava_bucket", new Item(new Item.Properties().stacksTo(1)));
	public static final Item POWDER_SNOW_BUCKET = register("powder_snow_bucket", new Item(new Item.Properties().stacksTo(1)));

	static {
		// The damageable items that the mod's item tags and minecraft:swords list, each material with its durability.
		String[] materials = {"wooden", "stone", "iron", "golden", "diamond", "netherite"};
		int[] toolDurability = {59, 131, 250, 32, 1561, 2031};
		for (int i = 0; i < materials.length; i++)
			for (String kind : new String[]{"sword", "pickaxe", "axe", "shovel", "hoe"})
				register(materials[i] + "_" + kind, new Item(new Item.Properties().durability(toolDurability[i])));
		String[] armours = {"leather", "chainmail", "iron", "golden", "diamond", "netherite"};
		int[] bootDurability = {65, 195, 195, 91, 429, 481};
		for (int i = 0; i < armours.length; i++)
			register(armours[i] + "_boots", new Item(new Item.Properties().durability(bootDurability[i])));
		// A plain item, so using it shoots nothing, unlike the game's bow.
		register("bow", new Item(new Item.Properties().durability(384)));
	}

	private static Item block(Block block) {
		return register(BuiltInRegistries.BLOCK.getKey(block).getPath(), new BlockItem(block, new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		Registry.registerForHolder(BuiltInRegistries.ITEM, new ResourceLocation(name), item);
		return item;
	}
}
