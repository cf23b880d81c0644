// Stand-in for Minecraft 1.20.6: a player on the server. On death its items drop, the death is announced and the
// server respawns it.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.server = server;
	}

	/** Drops the inventory where the player died; the server then respawns the player. */
	@Override
	public void die(DamageSource source) {
		super.die(source);
		for (int i = 0; i < getInventory().getContainerSize(); i++)
			if (!getInventory().getItem(i).isEmpty()) {
				level().addFreshEntity(new ItemEntity(level(), getX(), getY(), getZ(), getInventory().getItem(i)));
				getInventory().setItem(i, ItemStack.EMPTY);
			}
		server.getPlayerList().broadcastSystemMessage(Component.literal(getScoreboardName() + " died"), false);
	}
}
