// Stand-in for Minecraft 1.20.6: a block kind and the hooks the game calls on it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState defaultState = new BlockState(this);

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public BlockBehaviour.Properties properties() {
		return properties;
	}

	public final BlockState defaultBlockState() {
		return defaultState;
	}

	public static int getId(BlockState state) {
		return new java.util.ArrayList<>(BuiltInRegistries.BLOCK.keySet()).indexOf(BuiltInRegistries.BLOCK.getKey(state.getBlock()));
	}

	@Override
	public Item asItem() {
		return Item.byBlock(this);
	}

	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
		return id == null ? "block.unregistered" : "block." + id.getNamespace() + "." + id.getPath();
	}

	/** Called when the block is set in the world where another was. */
	public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
	}

	/** Called when a tick scheduled with scheduleTick is due. */
	public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}
}
