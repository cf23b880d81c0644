// Stand-in for Minecraft 1.20.6: the players logged in.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	/**
	 * The game also sends it to the server console.
	 */
	public void broadcastSystemMessage(Component message, boolean overlay) {
		for (ServerPlayer p : new ArrayList<>(players))
			p.displayClientMessage(message, overlay);
	}
}
