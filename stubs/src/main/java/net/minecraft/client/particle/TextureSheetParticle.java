// Stand-in for Minecraft 1.20.6: a particle drawn from a sprite (plain).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
	protected float quadSize = 0.1f;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
	}

	/**
	 * Sets no sprite, unlike Minecraft, which picks one.
	 */
	public void pickSprite(SpriteSet sprites) {
	}

	public void setSpriteFromAge(SpriteSet sprites) {
	}
}
