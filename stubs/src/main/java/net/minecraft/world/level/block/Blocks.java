// Stand-in for Minecraft 1.20.6: the vanilla blocks the mod names, plus stone (the ground) and the beacon.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air", BlockBehaviour.Properties.of().noCollission());
	public static final Block STONE = register("stone", BlockBehaviour.Properties.of().strength(1.5f, 6));
	public static final Block BEACON = register("beacon", BlockBehaviour.Properties.of().strength(3));
	public static final Block CAMPFIRE = register("campfire", BlockBehaviour.Properties.of().strength(2).noOcclusion());
	public static final Block DRAGON_EGG = register("dragon_egg", BlockBehaviour.Properties.of().strength(3, 9).noOcclusion());
	/**
	 * Minecraft also marks frosted ice as randomly ticking, which this stub does not.
	 */
	public static final Block FROSTED_ICE = register("frosted_ice", BlockBehaviour.Properties.of().strength(0.5f).noOcclusion());
	/**
	 * Water and lava keep hardness 0 here, while Minecraft gives both 100.
	 */
	public static final Block WATER = register("water", BlockBehaviour.Properties.of().noCollission());
	public static final Block LAVA = register("lava", BlockBehaviour.Properties.of().noCollission());

	private static Block register(String name, BlockBehaviour.Properties properties) {
		Block block = new Block(properties);
		Registry.registerForHolder(BuiltInRegistries.BLOCK, new ResourceLocation(name), block);
		return block;
	}
}
