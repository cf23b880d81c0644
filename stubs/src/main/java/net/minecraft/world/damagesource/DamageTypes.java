// Stand-in for Minecraft 1.20.6: keys of the vanilla damage types the mod and the stand-in use.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> IN_FIRE = create("in_fire");
	ResourceKey<DamageType> LIGHTNING_BOLT = create("lightning_bolt");
	ResourceKey<DamageType> ON_FIRE = create("on_fire");
	ResourceKey<DamageType> LAVA = create("lava");
	ResourceKey<DamageType> FALL = create("fall");
	ResourceKey<DamageType> FELL_OUT_OF_WORLD = create("out_of_world");
	ResourceKey<DamageType> GENERIC = create("generic");
	ResourceKey<DamageType> MAGIC = create("magic");
	ResourceKey<DamageType> PLAYER_ATTACK = create("player_attack");
	ResourceKey<DamageType> MOB_ATTACK = create("mob_attack");
	ResourceKey<DamageType> ARROW = create("arrow");
	ResourceKey<DamageType> EXPLOSION = create("explosion");

	private static ResourceKey<DamageType> create(String name) {
		return ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation(name));
	}
}
