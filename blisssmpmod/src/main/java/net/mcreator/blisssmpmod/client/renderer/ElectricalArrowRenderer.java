/*
 * Renders electrical arrows through the stock arrow renderer, swapping in only the texture.
 */
package net.mcreator.blisssmpmod.client.renderer;

import net.mcreator.blisssmpmod.entity.ElectricalArrowEntity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ElectricalArrowRenderer extends ArrowRenderer<ElectricalArrowEntity> {
	private static final ResourceLocation texture = new ResourceLocation("bliss:textures/entities/electrical_arrow.png");

	public ElectricalArrowRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(ElectricalArrowEntity entity) {
		// The same texture is returned for every arrow regardless of state, so changing its look
		// means changing the path above.
		return texture;
	}
}
