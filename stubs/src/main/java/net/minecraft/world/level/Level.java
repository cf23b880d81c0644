// Stand-in for Minecraft 1.20.6: a flat world (solid ground below y = 64, air above; changed blocks kept in a map)
// with its entities. Explosions hurt the living entities around and clear blocks; sounds are not played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(ResourceKey.createRegistryKey(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	public static final int GROUND = 64;
	private final ResourceKey<Level> dimension;
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final RandomSource random = RandomSource.create();
	private final boolean isClientSide;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	@Override
	public RandomSource getRandom() {
		return random;
	}

	@Override
	public RegistryAccess registryAccess() {
		return RegistryAccess.ALL;
	}

	public boolean hasChunkAt(BlockPos pos) {
		return true;
	}

	// --- blocks

	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : (pos.getY() < GROUND ? Blocks.STONE : Blocks.AIR).defaultBlockState();
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		blocks.put(pos, state);
		state.getBlock().onPlace(state, this, pos, old, false);
		return true;
	}

	@Override
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		BlockState old = getBlockState(pos);
		if (old.isAir())
			return false;
		setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
		if (dropBlock && !old.getBlock().asItem().equals(Blocks.AIR.asItem()))
			addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(old.getBlock())));
		return true;
	}

	@Override
	public boolean isEmptyBlock(BlockPos pos) {
		return getBlockState(pos).isAir();
	}

	@Override
	public boolean canSeeSkyFromBelowWater(BlockPos pos) {
		return getHeight(Heightmap.Types.MOTION_BLOCKING, pos.getX(), pos.getZ()) <= pos.getY();
	}

	/** The y above the highest solid block at x, z. */
	@Override
	public int getHeight(Heightmap.Types type, int x, int z) {
		int top = GROUND;
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet())
			if (e.getKey().getX() == x && e.getKey().getZ() == z && e.getKey().getY() >= top && !e.getValue().isAir())
				top = e.getKey().getY() + 1;
		while (top > GROUND - 64 && getBlockState(new BlockPos(x, top - 1, z)).isAir())
			top--;
		return top;
	}

	/** The first block along the ray that is not air (liquids only when the context asks for them). */
	public BlockHitResult clip(ClipContext context) {
		Vec3 from = context.getFrom(), to = context.getTo();
		int steps = Math.max(1, (int) Math.ceil(from.distanceTo(to) / 0.05));
		for (int i = 0; i <= steps; i++) {
			Vec3 p = from.add(to.subtract(from).scale((double) i / steps));
			BlockPos pos = BlockPos.containing(p.x, p.y, p.z);
			BlockState state = getBlockState(pos);
			boolean liquid = state.is(Blocks.WATER) || state.is(Blocks.LAVA);
			if (!state.isAir() && (!liquid || context.fluid() != ClipContext.Fluid.NONE))
				return new BlockHitResult(p, pos, false);
		}
		return new BlockHitResult(to, BlockPos.containing(to.x, to.y, to.z), true);
	}

	// --- entities

	@Override
	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities))
			if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return getEntitiesOfClass(type, box, e -> true);
	}

	@Override
	public List<? extends Player> players() {
		return entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(e -> (Player) e).toList();
	}

	// --- effects in the world

	/** Hurts living entities within twice the radius (more the closer) and, unless NONE, clears the blocks within it. */
	public void explode(@Nullable Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
		Vec3 center = new Vec3(x, y, z);
		double reach = radius * 2;
		DamageSource damage = new DamageSource(registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.EXPLOSION), source);
		for (LivingEntity e : getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(reach))) {
			double impact = 1 - e.position().distanceTo(center) / reach;
			if (impact > 0)
				e.hurt(damage, (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
		}
		if (interaction != ExplosionInteraction.NONE)
			for (int dx = (int) -radius; dx <= radius; dx++)
				for (int dy = (int) -radius; dy <= radius; dy++)
					for (int dz = (int) -radius; dz <= radius; dz++)
						if (dx * dx + dy * dy + dz * dz <= radius * radius)
							setBlock(BlockPos.containing(x + dx, y + dy, z + dz), Blocks.AIR.defaultBlockState(), 3);
	}

	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	@Override
	public void levelEvent(int type, BlockPos pos, int data) {
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT, TRIGGER
	}
}
