// Stand-in for Minecraft 1.20.6: the vanilla attributes the mod names.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Attributes {
	public static final Holder<Attribute> ARMOR = register("generic.armor", 0);
	public static final Holder<Attribute> ATTACK_DAMAGE = register("generic.attack_damage", 2);
	public static final Holder<Attribute> ATTACK_KNOCKBACK = register("generic.attack_knockback", 0);
	public static final Holder<Attribute> ATTACK_SPEED = register("generic.attack_speed", 4);
	public static final Holder<Attribute> BLOCK_INTERACTION_RANGE = register("player.block_interaction_range", 4.5);
	public static final Holder<Attribute> ENTITY_INTERACTION_RANGE = register("player.entity_interaction_range", 3);
	public static final Holder<Attribute> FOLLOW_RANGE = register("generic.follow_range", 32);
	public static final Holder<Attribute> GRAVITY = register("generic.gravity", 0.08);
	public static final Holder<Attribute> JUMP_STRENGTH = register("generic.jump_strength", 0.42);
	public static final Holder<Attribute> KNOCKBACK_RESISTANCE = register("generic.knockback_resistance", 0);
	public static final Holder<Attribute> LUCK = register("generic.luck", 0);
	public static final Holder<Attribute> MAX_HEALTH = register("generic.max_health", 20);
	public static final Holder<Attribute> MOVEMENT_SPEED = register("generic.movement_speed", 0.7);
	public static final Holder<Attribute> SAFE_FALL_DISTANCE = register("generic.safe_fall_distance", 3);

	private static Holder<Attribute> register(String name, double defaultValue) {
		// Vanilla registers ranged attributes whose values are clamped, such as max health held
		// between 1 and 1024. These have only a default, so nothing bounds them.
		return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, new ResourceLocation(name), new Attribute("attribute.name." + name, defaultValue));
	}
}
