/*
 * Renders ice shards with the arrow renderer's model and one fixed texture.
 */
package net.mcreator.blisssmpmod.client.renderer;

import net.mcreator.blisssmpmod.entity.IceShardEntity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class IceShardRenderer extends ArrowRenderer<IceShardEntity> {
	private static final ResourceLocation texture = new ResourceLocation("bliss:textures/entities/ice_shard.png");

	public IceShardRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(IceShardEntity entity) {
		// No per-entity variation: each shard gets this same texture, found under the bliss
		// namespace.
		return texture;
	}
}
