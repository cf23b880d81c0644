// Stand-in for Minecraft 1.20.6: why a mob was spawned.
package net.minecraft.world.entity;

public enum MobSpawnType {
	NATURAL, COMMAND, MOB_SUMMONED, SPAWN_EGG, EVENT
}
