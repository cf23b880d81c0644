// Stand-in for Minecraft 1.20.6: what procedures may do with a level.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	boolean isClientSide();

	@Nullable
	MinecraftServer getServer();

	RandomSource getRandom();

	RegistryAccess registryAccess();

	BlockState getBlockState(BlockPos pos);

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	/**
	 * Every implementor must define this two-argument form here; in the game it is a default that
	 * forwards with a null breaking entity.
	 */
	boolean destroyBlock(BlockPos pos, boolean dropBlock);

	boolean isEmptyBlock(BlockPos pos);

	boolean canSeeSkyFromBelowWater(BlockPos pos);

	int getHeight(Heightmap.Types type, int x, int z);

	void scheduleTick(BlockPos pos, Block block, int delay);

	boolean addFreshEntity(Entity entity);

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter);

	List<? extends Player> players();

	void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

	/**
	 * Likewise abstract here, whereas the game's default forwards with a null player.
	 */
	void levelEvent(int type, BlockPos pos, int data);
}
