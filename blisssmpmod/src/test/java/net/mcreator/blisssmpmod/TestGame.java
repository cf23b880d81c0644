package net.mcreator.blisssmpmod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Boots the game in a folder as the start does, performs player actions and returns what they printed.
 */
public final class TestGame {
	public final Path dir;
	private final List<String> output = new ArrayList<>();
	private Main game;

	/** Boots in dir; config lines, if any, become config/bliss-common.toml (e.g. "[Gems]", "Basic_Gems_Only = false"). */
	public TestGame(Path dir, String... configLines) {
		this.dir = dir;
		if (configLines.length > 0)
			write("config/bliss-common.toml", String.join("\n", configLines));
		game = new Main(dir, output::add);
	}

	/** Boots with the player's gem type and tier edited into the saved player data, as an operator does, with Basic_Gems_Only off. */
	public static TestGame withGem(Path dir, int type, int tier) {
		TestGame first = new TestGame(dir);
		first.run("quit");
		first.write("world/playerdata/Player.json", first.read("world/playerdata/Player.json").replaceFirst("\"GemType\": [0-9.]+", "\"GemType\": " + type + ".0")
				.replaceFirst("\"GemTier\": [0-9.]+", "\"GemTier\": " + tier + ".0"));
		return new TestGame(dir, "[Gems]", "Basic_Gems_Only = false");
	}

	/** Performs the actions (the start's action words) and returns the lines they printed. */
	public List<String> run(String... actions) {
		int from = output.size();
		for (String action : actions)
			game.perform(action);
		return new ArrayList<>(output.subList(from, output.size()));
	}

	/** Quits (saving under world/) and boots again in the same folder. */
	public TestGame restart() {
		game.perform("quit");
		game = new Main(dir, output::add);
		return this;
	}

	public List<String> output() {
		return output;
	}

	public Main game() {
		return game;
	}

	public Player player() {
		return game.player();
	}

	/** The online player of that name. */
	public Player player(String name) {
		return game.level().players().stream().filter(p -> p.getScoreboardName().equals(name)).findFirst().orElseThrow();
	}

	/** The first entity of that class within 16 blocks of the player. */
	public <T extends Entity> T firstNear(Class<T> type) {
		return game.level().getEntitiesOfClass(type, player().getBoundingBox().inflate(16)).get(0);
	}

	public BlissModVariables.PlayerVariables vars() {
		return player().getData(BlissModVariables.PLAYER_VARIABLES);
	}

	public String read(String file) {
		try {
			return Files.readString(dir.resolve(file));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void write(String file, String text) {
		try {
			Files.createDirectories(dir.resolve(file).getParent());
			Files.writeString(dir.resolve(file), text);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
