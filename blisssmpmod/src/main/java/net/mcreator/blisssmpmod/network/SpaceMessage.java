/*
 * Sends a space key press to the server as an event type and a press duration, and runs the space
 * procedure there for the sender. Registration happens during common setup. handleData accepts
 * only serverbound packets and moves the work onto the main thread, where pressAction checks the
 * event type before calling the procedure.
 */
package net.mcreator.blisssmpmod.network;

import net.mcreator.blisssmpmod.BlissMod;
import net.mcreator.blisssmpmod.procedures.SpaceKeyPressedProcedure;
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
public record SpaceMessage(int eventType, int pressedms) implements CustomPacketPayload {

	/**
	 * The id bliss:key_space sets this payload apart from the other key messages.
	 */
	public static final Type<SpaceMessage> TYPE = new Type<>(new ResourceLocation("bliss", "key_space"));
	/**
	 * The encoder and decoder use the same field order, eventType then pressedms, with each field
	 * as a 4-byte int.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, SpaceMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SpaceMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new SpaceMessage(buffer.readInt(), buffer.readInt()));
	@Override
	public Type<SpaceMessage> type() {
		return TYPE;
	}

	public static void handleData(final SpaceMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// An exception from the queued action disconnects the sending player and shows its
			// message as the reason.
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
		// Returns without acting when the player stands in a chunk that is not loaded.
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// The space procedure runs only for event type 0, and any other type is dropped.
		if (type == 0) {

			SpaceKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BlissMod.addNetworkMessage(SpaceMessage.TYPE, SpaceMessage.STREAM_CODEC, SpaceMessage::handleData);
	}
}
