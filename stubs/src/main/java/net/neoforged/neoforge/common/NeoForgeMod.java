// Stand-in for NeoForge 20.6: NeoForge's own attributes.
package net.neoforged.neoforge.common;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.neoforge.registries.DeferredHolder;

public class NeoForgeMod {
	public static final DeferredHolder<Attribute, Attribute> SWIM_SPEED = attribute("swim_speed", 1);

	/**
	 * Registers into the built-in registry when the class loads, unlike NeoForge's deferred
	 * registration.
	 */
	private static DeferredHolder<Attribute, Attribute> attribute(String name, double defaultValue) {
		ResourceLocation id = new ResourceLocation("neoforge", name);
		Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, id, new Attribute("neoforge.name." + name, defaultValue));
		return DeferredHolder.create(Registries.ATTRIBUTE, id);
	}
}
