// Stand-in for NeoForge 20.6: sends payloads. Each is encoded with its registered codec, decoded again, and
// handed to its handler with the flow and the player of the receiving side.
package net.neoforged.neoforge.network;

import java.util.List;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public final class PacketDistributor {
	/**
	 * One connection object stands for every link, unlike NeoForge, where each player's link has
	 * its own.
	 */
	private static final Connection CONNECTION = new Connection();

	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		// Server-side handlers receive the client's player, whereas NeoForge gives them the
		// sending ServerPlayer.
		Player player = Minecraft.getInstance().player;
		deliver(PacketFlow.SERVERBOUND, player, payload, payloads);
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		deliver(PacketFlow.CLIENTBOUND, player, payload, payloads);
	}

	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		for (ServerPlayer player : List.copyOf(level.players()))
			sendToPlayer(player, payload, payloads);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		for (ServerPlayer player : List.copyOf(ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayers()))
			sendToPlayer(player, payload, payloads);
	}

	private static void deliver(PacketFlow flow, Player player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		send(flow, player, payload);
		for (CustomPacketPayload p : payloads)
			send(flow, player, p);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void send(PacketFlow flow, Player player, CustomPacketPayload payload) {
		PayloadRegistrar.Registration<?> registration = PayloadRegistrar.REGISTERED.get(payload.type().id());
		if (registration == null)
			throw new IllegalStateException("Unregistered payload: " + payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.ALL);
		((StreamCodec) registration.codec()).encode(buffer, payload);
		CustomPacketPayload received = (CustomPacketPayload) ((StreamCodec) registration.codec()).decode(buffer);
		((IPayloadHandler) registration.handler()).handle(received, new IPayloadContext() {
			public Connection connection() {
				return CONNECTION;
			}

			public PacketFlow flow() {
				return flow;
			}

			public Player player() {
				return player;
			}
		});
	}
}
