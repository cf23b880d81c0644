// Stand-in for Minecraft 1.20.6: lookup of registries, handed to saving code.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
