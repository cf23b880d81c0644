/*
 * Carries a gem ability key press from client to server as two ints, an event type and a press
 * duration. On the server it runs the ability procedure for the sending player. registerMessage
 * adds the type, codec and handler during common setup. handleData then queues pressAction on the
 * main thread for serverbound packets and ignores packets going the other way.
 */
package net.mcreator.blisssmpmod.network;

import net.mcreator.blisssmpmod.BlissMod;
import net.mcreator.blisssmpmod.procedures.GemAbilityUseOnKeyPressedProcedure;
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
public record GemAbilityUseMessage(int eventType, int pressedms) implements CustomPacketPayload {

	/**
	 * The payload id bliss:key_gem_ability_use must match on client and server for the packet to
	 * be recognised.
	 */
	public static final Type<GemAbilityUseMessage> TYPE = new Type<>(new ResourceLocation("bliss", "key_gem_ability_use"));
	/**
	 * Writes eventType and then pressedms as 4-byte ints, and reads them back in the same order.
	 * The two lambdas must stay in step, and each message is 8 bytes.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GemAbilityUseMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, GemAbilityUseMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new GemAbilityUseMessage(buffer.readInt(), buffer.readInt()));
	@Override
	public Type<GemAbilityUseMessage> type() {
		return TYPE;
	}

	public static void handleData(final GemAbilityUseMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The work runs on the main thread rather than the network thread. If it throws, the
			// sender is disconnected with the exception's message as the reason.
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
		// Skips the press when the chunk at the player's own block position is not loaded.
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Only event type 0 runs the procedure. pressedms is carried in the message but not read
		// here.
		if (type == 0) {

			GemAbilityUseOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BlissMod.addNetworkMessage(GemAbilityUseMessage.TYPE, GemAbilityUseMessage.STREAM_CODEC, GemAbilityUseMessage::handleData);
	}
}
