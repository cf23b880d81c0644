// Stand-in for Minecraft 1.20.6: the context a command runs in.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final MinecraftServer server;
	private final int permissionLevel;
	private final boolean silent;

	/**
	 * Only the server, the permission level and a silent flag are kept, and the source, position,
	 * rotation, level, names and entity are dropped, unlike the game, which keeps them all.
	 */
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String name, Component displayName, MinecraftServer server, @Nullable Entity entity) {
		this(server, permissionLevel, false);
	}

	private CommandSourceStack(MinecraftServer server, int permissionLevel, boolean silent) {
		this.server = server;
		this.permissionLevel = permissionLevel;
		this.silent = silent;
	}

	public CommandSourceStack withSuppressedOutput() {
		return new CommandSourceStack(server, permissionLevel, true);
	}

	public MinecraftServer getServer() {
		return server;
	}

	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}

	public boolean isSilent() {
		return silent;
	}
}
