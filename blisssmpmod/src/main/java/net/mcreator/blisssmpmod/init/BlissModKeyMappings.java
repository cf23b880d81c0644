/*
 * Defines three client key bindings in the bliss category, defaulting to Z, Q and Space, and turns
 * each press into a packet for the server. registerKeyMappings adds the bindings on the mod bus,
 * and only after that can their presses be read. The nested listener runs on the game bus and
 * polls all three on every client tick. The server handlers for the gem ability and space messages
 * act on the event type 0 these packets carry.
 */
package net.mcreator.blisssmpmod.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.blisssmpmod.network.GemAbilityUseMessage;
import net.mcreator.blisssmpmod.network.SpaceMessage;
import net.mcreator.blisssmpmod.network.ToggleGemPassiveMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class BlissModKeyMappings {
	// Each binding takes a translation key, a default GLFW key code and a category translation
	// key. Players can rebind these keys.
	public static final KeyMapping TOGGLE_GEM_PASSIVE = new KeyMapping("key.bliss.toggle_gem_passive", GLFW.GLFW_KEY_Z, "key.categories.bliss");
	public static final KeyMapping GEM_ABILITY_USE = new KeyMapping("key.bliss.gem_ability_use", GLFW.GLFW_KEY_Q, "key.categories.bliss");
	public static final KeyMapping SPACE = new KeyMapping("key.bliss.space", GLFW.GLFW_KEY_SPACE, "key.categories.bliss");

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(TOGGLE_GEM_PASSIVE);
		event.register(GEM_ABILITY_USE);
		event.register(SPACE);
	}

	// Has no bus argument, so it listens on the game event bus, where client ticks are posted.
	@EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			// Each press only goes to the server; its handler runs the press there.
			if (TOGGLE_GEM_PASSIVE.consumeClick()) {
				// consumeClick reports one queued press and removes it. Several presses made
				// within one tick are therefore sent one per tick over the ticks that follow.
				PacketDistributor.sendToServer(new ToggleGemPassiveMessage(0, 0));
			}
			if (GEM_ABILITY_USE.consumeClick()) {
				PacketDistributor.sendToServer(new GemAbilityUseMessage(0, 0));
			}
			if (SPACE.consumeClick()) {
				PacketDistributor.sendToServer(new SpaceMessage(0, 0));
			}
		}
	}
}
