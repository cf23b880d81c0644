/*
 * Draws magmatic rocks projectiles with the arrow model, overriding only which texture it uses.
 */
package net.mcreator.blisssmpmod.client.renderer;

import net.mcreator.blisssmpmod.entity.MagmaticRocksEntity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class MagmaticRocksRenderer extends ArrowRenderer<MagmaticRocksEntity> {
	private static final ResourceLocation texture = new ResourceLocation("bliss:textures/entities/magmatic_rocks.png");

	public MagmaticRocksRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(MagmaticRocksEntity entity) {
		// Entity state is ignored; every instance shares the one texture at the path above.
		return texture;
	}
}
