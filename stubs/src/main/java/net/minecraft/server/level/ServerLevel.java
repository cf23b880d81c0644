// Stand-in for Minecraft 1.20.6 + NeoForge 20.6: the server's level. Its tick runs due block ticks, then each
// entity between EntityTickEvent.Pre and .Post; particles it sends or adds are what the local client draws.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private long gameTime;

	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Path dataDir) {
		super(dimension, false);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(dataDir);
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	@Override
	public List<ServerPlayer> players() {
		return entities.stream().filter(e -> e instanceof ServerPlayer && !e.isRemoved()).map(e -> (ServerPlayer) e).toList();
	}

	/**
	 * Unlike the game, which keeps one scheduled tick per position and block and drops a repeat,
	 * this list keeps duplicates, and tick() runs due ones in the order they were added rather
	 * than by due time and priority.
	 */
	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
		scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	/** The client's run of the same tick draws it, as in the game; the stand-in's one world draws it here. */
	@Override
	public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		Minecraft.getInstance().draw(BuiltInRegistries.PARTICLE_TYPE.getKey(particle.getType()) + " particles", 1);
		Minecraft.getInstance().particleEngine.createParticle(particle, x, y, z, dx, dy, dz);
	}

	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Minecraft.getInstance().draw(BuiltInRegistries.PARTICLE_TYPE.getKey(particle.getType()) + " particles", count);
		for (int i = 0; i < Math.max(count, 1); i++)
			if (count == 0)
				Minecraft.getInstance().particleEngine.createParticle(particle, x, y, z, dx * speed, dy * speed, dz * speed);
			else
				Minecraft.getInstance().particleEngine.createParticle(particle, x + getRandom().nextGaussian() * dx, y + getRandom().nextGaussian() * dy, z + getRandom().nextGaussian() * dz,
						getRandom().nextGaussian() * speed, getRandom().nextGaussian() * speed, getRandom().nextGaussian() * speed);
		// The game returns how many players in range the packet reached; this returns count even
		// with nobody near.
		return count;
	}

	public void tick() {
		gameTime++;
		for (ScheduledTick t : new ArrayList<>(scheduledTicks))
			if (t.due() <= gameTime) {
				scheduledTicks.remove(t);
				if (getBlockState(t.pos()).is(t.block()))
					t.block().tick(getBlockState(t.pos()), this, t.pos(), getRandom());
			}
		for (Entity e : new ArrayList<>(entities)) {
			if (e.isRemoved())
				continue;
			if (!NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(e)).isCanceled())
				e.tick();
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(e));
		}
		for (Iterator<Entity> it = entities.iterator(); it.hasNext();)
			if (it.next().isRemoved())
				it.remove();
	}
}
