// Stand-in for Minecraft 1.20.6: the client's copy of a level (in this one-JVM stand-in the client sees the server's level).
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public abstract class ClientLevel extends Level {
	protected ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true);
	}
}
