/*
 * Declares fourteen simple particle types under the bliss namespace; they carry no extra data, so
 * spawning one needs only the type. The name passed to register becomes the particle id, for
 * example bliss:flame_dust, and BlissModParticles pairs each type with its sprite-based provider
 * on the client.
 */
package net.mcreator.blisssmpmod.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlissModParticleTypes {
	/**
	 * Entries are added as the static fields initialise, and none of them exist at runtime until
	 * this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "bliss");
	/**
	 * The true argument is the override-limiter flag, so these particles skip the client's
	 * distance cut-off and the reduction from the particle setting, and still show far away or on
	 * minimal.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> HEALING_PARTICLE = REGISTRY.register("healing_particle", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> RED_PARTICLE = REGISTRY.register("red_particle", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DARK_RED_PARTICLE = REGISTRY.register("dark_red_particle", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SPEED_PARTICLE = REGISTRY.register("speed_particle", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DARK_YELLOW_PARTICLE = REGISTRY.register("dark_yellow_particle", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ASTRA_PARTICLE = REGISTRY.register("astra_particle", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PUFF_CLOUD = REGISTRY.register("puff_cloud", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LIFE = REGISTRY.register("life", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FLAME_DUST = REGISTRY.register("flame_dust", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FLUX_WAVES = REGISTRY.register("flux_waves", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> WEALTHY = REGISTRY.register("wealthy", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LIGHTNING_DUST = REGISTRY.register("lightning_dust", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ICE = REGISTRY.register("ice", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LAVA_PARTICLE = REGISTRY.register("lava_particle", () -> new SimpleParticleType(true));
}
