/*
 * Draws the fireball projectile as an arrow-shaped model; only the texture differs from the stock
 * arrow renderer.
 */
package net.mcreator.blisssmpmod.client.renderer;

import net.mcreator.blisssmpmod.entity.FireballEntity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class FireballRenderer extends ArrowRenderer<FireballEntity> {
	private static final ResourceLocation texture = new ResourceLocation("bliss:textures/entities/fireball.png");

	public FireballRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(FireballEntity entity) {
		// One fixed texture in the bliss namespace serves every fireball, whatever its state.
		return texture;
	}
}
