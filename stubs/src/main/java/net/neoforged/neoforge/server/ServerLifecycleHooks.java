// Stand-in for NeoForge 20.6: the running server.
package net.neoforged.neoforge.server;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	private static MinecraftServer currentServer;

	@Nullable
	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	/**
	 * NeoForge sets this itself when the server starts.
	 */
	public static void setCurrentServer(MinecraftServer server) {
		currentServer = server;
	}
}
