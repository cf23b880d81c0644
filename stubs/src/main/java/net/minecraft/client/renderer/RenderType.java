// Stand-in for Minecraft 1.20.6: a render type (plain: nothing is rendered).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private final String name;

	private RenderType(String name) {
		this.name = name;
	}

	public static RenderType entityCutoutNoCull(ResourceLocation texture) {
		// A new object is made on each call, while Minecraft caches one per texture.
		return new RenderType("entity_cutout_no_cull " + texture);
	}

	@Override
	public String toString() {
		return name;
	}

	public static RenderType entityCutout(ResourceLocation texture) {
		return new RenderType("entity_cutout " + texture);
	}
}
