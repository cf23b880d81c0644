// Stand-in for Minecraft 1.20.6: the vanilla enchantments the mod names.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only these ten vanilla enchantments exist here; any other enchantment of the game is missing
 * from this registry.
 */
public class Enchantments {
	public static final Enchantment EFFICIENCY = register("efficiency");
	public static final Enchantment FEATHER_FALLING = register("feather_falling");
	public static final Enchantment FIRE_ASPECT = register("fire_aspect");
	public static final Enchantment FLAME = register("flame");
	public static final Enchantment FORTUNE = register("fortune");
	public static final Enchantment LOOTING = register("looting");
	public static final Enchantment MENDING = register("mending");
	public static final Enchantment POWER = register("power");
	public static final Enchantment PUNCH = register("punch");
	public static final Enchantment SHARPNESS = register("sharpness");

	private static Enchantment register(String name) {
		Enchantment e = new Enchantment();
		Registry.registerForHolder(BuiltInRegistries.ENCHANTMENT, new ResourceLocation(name), e);
		return e;
	}
}
