package net.mcreator.blisssmpmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

// Skeleton: written by the items issue.
public class MagmaticRockBlock extends Block {
	public MagmaticRockBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
