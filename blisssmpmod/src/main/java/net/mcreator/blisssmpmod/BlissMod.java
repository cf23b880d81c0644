/*
 * Boots the mod when the loader constructs it, wiring its registries, payload registration and
 * common config onto the mod bus and itself onto the game bus. Two static stores back the rest:
 * payloads gathered by addNetworkMessage are all registered in one pass when registration fires,
 * and work queued with queueServerWork sits in a locked list that the tick handler counts down and
 * drains.
 */
package net.mcreator.blisssmpmod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.blisssmpmod.configuration.BlissConfigConfiguration;
import net.mcreator.blisssmpmod.init.BlissModBlocks;
import net.mcreator.blisssmpmod.init.BlissModEntities;
import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.init.BlissModMobEffects;
import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.mcreator.blisssmpmod.init.BlissModTabs;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Entry point of the "bliss" mod. The loader builds it with the mod event bus, on which every
 * deferred register of the mod is attached here.
 */
@Mod("bliss")
public class BlissMod {
	public static final String MODID = "bliss";

	public BlissMod(IEventBus modEventBus, ModContainer modContainer) {
		// Without this, tick never receives ServerTickEvent.Post and queued work never runs.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(this::registerNetworking);
		BlissModBlocks.REGISTRY.register(modEventBus);
		BlissModItems.REGISTRY.register(modEventBus);
		BlissModEntities.REGISTRY.register(modEventBus);
		BlissModMobEffects.REGISTRY.register(modEventBus);
		BlissModParticleTypes.REGISTRY.register(modEventBus);
		BlissModTabs.REGISTRY.register(modEventBus);
		BlissModVariables.ATTACHMENT_TYPES.register(modEventBus);
		modContainer.registerConfig(ModConfig.Type.COMMON, BlissConfigConfiguration.SPEC, "bliss-common.toml");
	}

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	/**
	 * A second message for the same type replaces the first; entries added after registration
	 * fires are never registered.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	/**
	 * Keeps a payload until payload registration fires. The same payload serves both directions;
	 * each handler checks the flow it accepts.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// The map loses the tie between each id and its codec and handler types, so raw casts
		// rebuild it; each payload becomes legal in both play directions.
		MESSAGES.forEach((id, message) -> registrar.playBidirectional((CustomPacketPayload.Type) id, (StreamCodec) message.reader(), (IPayloadHandler) message.handler()));
	}

	/**
	 * Each entry is a runnable and the server ticks left before it runs.
	 */
	private static final List<Map.Entry<Runnable, Integer>> workQueue = new ArrayList<>();

	/**
	 * Delay example: 2 runs the action at the end of the second server tick from now; 0 or less
	 * runs it after the next one.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		synchronized (workQueue) {
			workQueue.add(new java.util.AbstractMap.SimpleEntry<>(action, tick));
		}
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<Runnable> due = new ArrayList<>();
		synchronized (workQueue) {
			workQueue.forEach(work -> work.setValue(work.getValue() - 1));
			workQueue.removeIf(work -> {
				if (work.getValue() <= 0) {
					due.add(work.getKey());
					return true;
				}
				return false;
			});
		}
		// Runs after the lock is released and the entries are gone, so an action may queue more
		// work without changing the list mid-iteration; that new work starts counting on the next
		// tick.
		due.forEach(Runnable::run);
	}
}
