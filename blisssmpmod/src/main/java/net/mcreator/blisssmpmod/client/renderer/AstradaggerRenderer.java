/*
 * Draws astradagger projectiles with the standard arrow model and a single fixed texture.
 */
package net.mcreator.blisssmpmod.client.renderer;

import net.mcreator.blisssmpmod.entity.AstradaggerEntity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class AstradaggerRenderer extends ArrowRenderer<AstradaggerEntity> {
	private static final ResourceLocation texture = new ResourceLocation("bliss:textures/entities/astradagger.png");

	public AstradaggerRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(AstradaggerEntity entity) {
		// Every dagger shares this texture, whatever its state; the path resolves inside the mod's
		// bliss namespace.
		return texture;
	}
}
