package net.mcreator.blisssmpmod.init;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;

// Skeleton: completed by the keys issue.
public class BlissModKeyMappings {
	public static final KeyMapping TOGGLE_GEM_PASSIVE = new KeyMapping("key.bliss.toggle_gem_passive", GLFW.GLFW_KEY_Z, "key.categories.bliss");
	public static final KeyMapping GEM_ABILITY_USE = new KeyMapping("key.bliss.gem_ability_use", GLFW.GLFW_KEY_Q, "key.categories.bliss");
}
