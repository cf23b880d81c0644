/*
 * Gives split ice shards their own renderer and texture, separate from the ice shard renderer even
 * though the entity class extends IceShardEntity.
 */
package net.mcreator.blisssmpmod.client.renderer;

import net.mcreator.blisssmpmod.entity.SplitIceShardEntity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SplitIceShardRenderer extends ArrowRenderer<SplitIceShardEntity> {
	private static final ResourceLocation texture = new ResourceLocation("bliss:textures/entities/split_ice_shard.png");

	public SplitIceShardRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(SplitIceShardEntity entity) {
		// Returned for every split shard regardless of state.
		return texture;
	}
}
