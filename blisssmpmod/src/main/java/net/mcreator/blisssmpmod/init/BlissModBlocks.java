/*
 * Registers the mod's two blocks under the bliss namespace, and BlissModItems reuses each holder's
 * id path to give the block a matching item.
 */
package net.mcreator.blisssmpmod.init;

import net.mcreator.blisssmpmod.block.MagmaticRockBlock;
import net.mcreator.blisssmpmod.block.ObsidianReplacerBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlissModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("bliss");
	/**
	 * The supplier runs when the registry fires, so each block is constructed then and not while
	 * this class initialises.
	 */
	public static final DeferredHolder<Block, Block> OBSIDIAN_REPLACER = REGISTRY.register("obsidian_replacer", ObsidianReplacerBlock::new);
	public static final DeferredHolder<Block, Block> MAGMATIC_ROCK = REGISTRY.register("magmatic_rock", MagmaticRockBlock::new);
}
