// Stand-in for NeoForge 20.6: the game event bus (a fresh one at each boot).
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class NeoForge {
	public static IEventBus EVENT_BUS = BusBuilder.builder().build();
}
