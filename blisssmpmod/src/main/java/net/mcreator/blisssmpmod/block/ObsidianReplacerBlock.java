/*
 * A plain block with default properties and no behaviour of its own.
 */
package net.mcreator.blisssmpmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ObsidianReplacerBlock extends Block {
	public ObsidianReplacerBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
