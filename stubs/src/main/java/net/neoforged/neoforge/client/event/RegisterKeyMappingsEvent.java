// Stand-in for NeoForge 20.6: key mapping registration (client, mod bus).
package net.neoforged.neoforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	public void register(KeyMapping mapping) {
		mapping.reset();
		Minecraft.getInstance().keyMappings.add(mapping);
	}
}
