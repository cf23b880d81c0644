// Stand-in for Minecraft 1.20.6: the vanilla particles the mod names.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	public static final SimpleParticleType CLOUD = register("cloud");
	public static final SimpleParticleType CRIT = register("crit");
	public static final SimpleParticleType ELECTRIC_SPARK = register("electric_spark");
	public static final SimpleParticleType FLAME = register("flame");
	public static final SimpleParticleType HAPPY_VILLAGER = register("happy_villager");
	public static final SimpleParticleType HEART = register("heart");
	public static final SimpleParticleType LARGE_SMOKE = register("large_smoke");
	public static final SimpleParticleType LAVA = register("lava");
	public static final SimpleParticleType PORTAL = register("portal");
	public static final SimpleParticleType SCULK_CHARGE_POP = register("sculk_charge_pop");
	public static final SimpleParticleType SMOKE = register("smoke");
	public static final SimpleParticleType TOTEM_OF_UNDYING = register("totem_of_undying");

	/**
	 * Each call adds one particle registry entry; only these twelve are registered here, where the
	 * game registers every vanilla particle.
	 */
	private static SimpleParticleType register(String name) {
		SimpleParticleType type = new SimpleParticleType(false);
		Registry.registerForHolder(BuiltInRegistries.PARTICLE_TYPE, new ResourceLocation(name), type);
		return type;
	}
}
