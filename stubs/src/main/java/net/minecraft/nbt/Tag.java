// Stand-in for Minecraft 1.20.6: a saved value (only compounds are used as tags here).
package net.minecraft.nbt;

public interface Tag {
	Tag copy();
}
