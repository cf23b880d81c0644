// Stand-in for Minecraft 1.20.6: a player's network connection (one JVM holds both ends).
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Connection {
	public void disconnect(Component reason) {
		Minecraft.getInstance().print("[screen] Disconnected: " + reason.getString());
	}
}
