// Stand-in for Minecraft 1.20.6: makes an entity renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		public ModelPart bakeLayer(ModelLayerLocation location) {
			return Minecraft.getInstance().getEntityModels().bakeLayer(location);
		}
	}
}
