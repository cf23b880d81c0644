/*
 * A particle with no behaviour beyond the shared base; its provider turns each spawn request into
 * one instance.
 */
package net.mcreator.blisssmpmod.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

public class AstraParticleParticle extends BlissParticle {
	/**
	 * Captures spriteSet for every particle it makes; the particle type argument carries no data
	 * and goes unused.
	 */
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, world, x, y, z, vx, vy, vz) -> new AstraParticleParticle(world, x, y, z, vx, vy, vz, spriteSet);
	}

	protected AstraParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z, vx, vy, vz, spriteSet);
	}
}
