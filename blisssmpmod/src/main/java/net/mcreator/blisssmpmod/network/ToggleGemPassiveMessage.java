/*
 * Carries a gem-passive key event from client to server as a custom payload of two ints, an event
 * type and a press duration in milliseconds. registerMessage runs during common setup on the mod
 * bus and hands the type, codec and handler to BlissMod.addNetworkMessage. On receipt, handleData
 * acts only on serverbound packets and queues pressAction on the main thread. pressAction returns
 * early unless the sender's chunk is loaded, and it runs ToggleGemPassiveOnKeyPressedProcedure
 * only for event type 0.
 */
package net.mcreator.blisssmpmod.network;

import net.mcreator.blisssmpmod.BlissMod;
import net.mcreator.blisssmpmod.procedures.ToggleGemPassiveOnKeyPressedProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ToggleGemPassiveMessage(int eventType, int pressedms) implements CustomPacketPayload {

	public static final Type<ToggleGemPassiveMessage> TYPE = new Type<>(new ResourceLocation("bliss", "key_toggle_gem_passive"));
	/**
	 * The writer and reader must keep the same field order; Java evaluates constructor arguments
	 * left to right, so the first readInt fills eventType.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ToggleGemPassiveMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ToggleGemPassiveMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new ToggleGemPassiveMessage(buffer.readInt(), buffer.readInt()));
	@Override
	public Type<ToggleGemPassiveMessage> type() {
		return TYPE;
	}

	public static void handleData(final ToggleGemPassiveMessage message, final IPayloadContext context) {
		// Clientbound copies of this payload are ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// If the queued work throws, the sender is disconnected and shown the exception
			// message.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Skips all handling while the player's block position is in an unloaded chunk.
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Any event type other than 0 is received but does nothing.
		if (type == 0) {

			ToggleGemPassiveOnKeyPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BlissMod.addNetworkMessage(ToggleGemPassiveMessage.TYPE, ToggleGemPassiveMessage.STREAM_CODEC, ToggleGemPassiveMessage::handleData);
	}
}
