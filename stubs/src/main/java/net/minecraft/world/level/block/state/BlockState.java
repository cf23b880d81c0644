// Stand-in for Minecraft 1.20.6: a block in the world (the stand-in's blocks have no properties, one state each).
package net.minecraft.world.level.block.state;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public boolean is(Block other) {
		return block == other;
	}

	public boolean is(TagKey<Block> tag) {
		return tag.contains(BuiltInRegistries.BLOCK.getKey(block));
	}

	public boolean isAir() {
		return block == Blocks.AIR;
	}

	/** True for a block with a collision shape (entities stand on it). */
	public boolean blocksMotion() {
		return block.properties().hasCollision;
	}

	public boolean canOcclude() {
		return block.properties().canOcclude;
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.BLOCK.getKey(block));
	}

	/** The block's hardness; below 0 it cannot be broken. (The real parameter is a BlockGetter, which a level is.) */
	public float getDestroySpeed(net.minecraft.world.level.LevelAccessor level, net.minecraft.core.BlockPos pos) {
		return block.properties().destroyTime;
	}
}
