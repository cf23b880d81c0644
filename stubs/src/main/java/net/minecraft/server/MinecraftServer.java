// Stand-in for Minecraft 1.20.6 + NeoForge 20.6: the integrated server, or a dedicated one. It holds the one flat level and the
// players, runs ticks on demand (ServerTickEvent, LevelTickEvent and the level's tick), logs players in and
// respawns them, and saves the level's data and each player's data (attribute base values among it) as plain
// text under world/.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final Path worldDir;
	private final ServerLevel overworld;
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();
	private final Consumer<String> log;
	private final boolean dedicated;
	private float tickRate = 20;
	private int tickCount;

	/** A dedicated server (the start's --server) answers that it is not singleplayer. */
	public MinecraftServer(Path gameDir, Consumer<String> log, boolean dedicated) {
		this.worldDir = gameDir.resolve("world");
		this.log = log;
		this.dedicated = dedicated;
		this.overworld = new ServerLevel(this, Level.OVERWORLD, worldDir.resolve("data"));
		ServerLifecycleHooks.setCurrentServer(this);
	}

	@Nullable
	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		// Any other dimension gives null, where the game also holds the Nether and the End.
		return dimension == Level.OVERWORLD ? overworld : null;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public Iterable<ServerLevel> getAllLevels() {
		return List.of(overworld);
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public Commands getCommands() {
		return commands;
	}

	public boolean isSingleplayer() {
		return !dedicated;
	}

	public RegistryAccess registryAccess() {
		return RegistryAccess.ALL;
	}

	public void setTickRate(float tickRate) {
		// The rate is only stored: ticks run when tickServer is called, not on a clock at this
		// rate as in the game.
		this.tickRate = tickRate;
	}

	/** A line of the server's log. */
	public void log(String line) {
		log.accept("[server] " + line);
	}

	public void tickServer() {
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		tickCount++;
		for (ServerLevel level : getAllLevels()) {
			NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(level));
			level.tick();
			NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
		}
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
		// Dead players come back at the end of every tick here, where in the game a player
		// respawns only when the client asks.
		respawnDeadPlayers();
	}

	/** Logs a player in at the spawn point (or where the saved data puts them). */
	public ServerPlayer placeNewPlayer(String name) {
		ServerPlayer player = new ServerPlayer(this, overworld, name);
		player.moveTo(0.5, Level.GROUND, 0.5, 0, 0);
		player.setOnGround(true);
		Path file = playerFile(name);
		if (Files.exists(file))
			load(player, read(file));
		overworld.addFreshEntity(player);
		playerList.getPlayers().add(player);
		if (Minecraft.getInstance().player == null)
			Minecraft.getInstance().player = player;
		log(name + " joined the game");
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** A dead player comes back at the spawn point as a new player object (PlayerEvent.Clone, then PlayerRespawnEvent). */
	public void respawnDeadPlayers() {
		for (ServerPlayer dead : List.copyOf(playerList.getPlayers()))
			if (dead.isRemoved()) {
				ServerPlayer player = new ServerPlayer(this, overworld, dead.getScoreboardName());
				player.moveTo(0.5, Level.GROUND, 0.5, 0, 0);
				player.setOnGround(true);
				NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead, true));
				playerList.getPlayers().set(playerList.getPlayers().indexOf(dead), player);
				overworld.addFreshEntity(player);
				if (Minecraft.getInstance().player == dead)
					Minecraft.getInstance().player = player;
				NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
			}
	}

	public void saveAll() {
		overworld.getDataStorage().save();
		for (ServerPlayer player : playerList.getPlayers()) {
			CompoundTag tag = player.saveNeoForgeData(RegistryAccess.ALL);
			tag.putDouble("x", player.getX());
			tag.putDouble("y", player.getY());
			tag.putDouble("z", player.getZ());
			CompoundTag attributes = new CompoundTag();
			for (ResourceLocation id : BuiltInRegistries.ATTRIBUTE.keySet()) {
				AttributeInstance attribute = player.getAttribute(BuiltInRegistries.ATTRIBUTE.getHolder(id).get());
				if (attribute != null)
					attributes.putDouble(id.toString(), attribute.getBaseValue());
			}
			tag.put("attributes", attributes);
			tag.putFloat("Health", player.getHealth());
			tag.put("Inventory", player.getInventory().save(RegistryAccess.ALL));
			try {
				Files.createDirectories(playerFile(player.getScoreboardName()).getParent());
				Files.writeString(playerFile(player.getScoreboardName()), tag.toText(), StandardCharsets.UTF_8);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	private Path playerFile(String name) {
		// Files are named after the player's name and hold JSON text, where the game keys them by
		// UUID and writes binary NBT.
		return worldDir.resolve("playerdata").resolve(name + ".json");
	}

	private static CompoundTag read(Path file) {
		try {
			return CompoundTag.parse(Files.readString(file, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void load(ServerPlayer player, CompoundTag tag) {
		player.loadNeoForgeData(RegistryAccess.ALL, tag);
		if (tag.contains("x"))
			player.moveTo(tag.getDouble("x"), tag.getDouble("y"), tag.getDouble("z"), 0, 0);
		CompoundTag attributes = tag.getCompound("attributes");
		for (String id : attributes.getAllKeys()) {
			AttributeInstance attribute = BuiltInRegistries.ATTRIBUTE.getHolder(new ResourceLocation(id)).map(player::getAttribute).orElse(null);
			if (attribute != null)
				attribute.setBaseValue(attributes.getDouble(id));
		}
		if (tag.contains("Health"))
			player.setHealth(tag.getFloat("Health"));
		player.getInventory().load(RegistryAccess.ALL, tag.getCompound("Inventory"));
	}
}
