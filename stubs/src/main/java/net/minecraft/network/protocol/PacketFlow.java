// Stand-in for Minecraft 1.20.6: which way a packet goes.
package net.minecraft.network.protocol;

public enum PacketFlow {
	SERVERBOUND, CLIENTBOUND
}
