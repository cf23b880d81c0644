// Stand-in for Minecraft 1.20.6: a particle's textures (plain).
package net.minecraft.client.particle;

public interface SpriteSet {
}
