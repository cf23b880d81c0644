// Stand-in for Minecraft 1.20.6: the client's particles, made through the providers the mods registered and ticked until their lifetime is over.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

public class ParticleEngine {
	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	/** The particles alive on the client. */
	public final List<Particle> particles = new ArrayList<>();

	/** Makes a particle through the provider registered for its type (none: nothing is made) and keeps it. */
	@Nullable
	@SuppressWarnings({"rawtypes", "unchecked"})
	public Particle createParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		SpriteParticleRegistration registration = RegisterParticleProvidersEvent.PROVIDERS.get(options.getType());
		if (registration == null)
			return null;
		ParticleProvider provider = providers.computeIfAbsent(options.getType(), t -> registration.create(new SpriteSet() {
		}));
		Particle particle = provider.createParticle(options, null, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			particles.add(particle);
		return particle;
	}

	public void tick() {
		particles.forEach(Particle::tick);
		particles.removeIf(p -> !p.isAlive());
	}
}
