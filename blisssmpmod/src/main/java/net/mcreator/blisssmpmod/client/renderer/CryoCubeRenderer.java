/*
 * Draws the cryo cube mob on the client as a base model with one fixed texture, plus three overlay
 * layers that each redraw the same model with a crack texture when their own condition procedure
 * returns true. The constructor bakes the model once for the base pass. Each layer, on every frame
 * it draws, bakes a second copy, copies the parent model's state onto it and poses it with the
 * same animation inputs, so the overlay lines up with the body beneath. BlissModEntityRenderers
 * ties this renderer to the cryo cube entity type.
 */
package net.mcreator.blisssmpmod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.blisssmpmod.client.model.ModelCryoCube;
import net.mcreator.blisssmpmod.entity.CryoCubeEntity;
import net.mcreator.blisssmpmod.procedures.CryoCubeDisplay2Procedure;
import net.mcreator.blisssmpmod.procedures.CryoCubeDisplay3Procedure;
import net.mcreator.blisssmpmod.procedures.CryoCubeDisplayConditionProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class CryoCubeRenderer extends MobRenderer<CryoCubeEntity, ModelCryoCube<CryoCubeEntity>> {
	public CryoCubeRenderer(EntityRendererProvider.Context context) {
		// The final 0f is the shadow radius, so the mob casts no shadow.
		super(context, new ModelCryoCube<CryoCubeEntity>(context.bakeLayer(ModelCryoCube.LAYER_LOCATION)), 0f);
		// Layers draw after the base model in the order they are added, so cracks 1, 2 and 3 stack
		// on the body in that order. The three conditions are checked separately, so whether
		// several cracks show at once rests only on those procedures.
		this.addLayer(new RenderLayer<CryoCubeEntity, ModelCryoCube<CryoCubeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("bliss:textures/entities/cryocubecrack1.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, CryoCubeEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (CryoCubeDisplayConditionProcedure.execute(entity)) {
					// Cutout with no culling leaves fully transparent texels as holes and keeps
					// back faces, so only the cracked pixels of the texture appear over the base
					// skin.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					EntityModel entityModel = new ModelCryoCube<CryoCubeEntity>(Minecraft.getInstance().getEntityModels().bakeLayer(ModelCryoCube.LAYER_LOCATION));
					// Copies the parent model's attack, riding and young state so the overlay copy
					// matches the body before it is posed.
					this.getParentModel().copyPropertiesTo(entityModel);
					entityModel.prepareMobModel(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// Reuses the entity's packed light so the overlay is lit like the body, while
					// NO_OVERLAY and the 1f colour and alpha leave the crack texture untinted and
					// without the hurt flash.
					entityModel.renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY, 1f, 1f, 1f, 1f);
				}
			}
		});
		this.addLayer(new RenderLayer<CryoCubeEntity, ModelCryoCube<CryoCubeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("bliss:textures/entities/cryocubecrack2.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, CryoCubeEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Same steps as the first layer; only the texture and the gating procedure differ.
				if (CryoCubeDisplay2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					EntityModel entityModel = new ModelCryoCube<CryoCubeEntity>(Minecraft.getInstance().getEntityModels().bakeLayer(ModelCryoCube.LAYER_LOCATION));
					this.getParentModel().copyPropertiesTo(entityModel);
					entityModel.prepareMobModel(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					entityModel.renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY, 1f, 1f, 1f, 1f);
				}
			}
		});
		this.addLayer(new RenderLayer<CryoCubeEntity, ModelCryoCube<CryoCubeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("bliss:textures/entities/cryocubecrack3.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, CryoCubeEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (CryoCubeDisplay3Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					EntityModel entityModel = new ModelCryoCube<CryoCubeEntity>(Minecraft.getInstance().getEntityModels().bakeLayer(ModelCryoCube.LAYER_LOCATION));
					this.getParentModel().copyPropertiesTo(entityModel);
					entityModel.prepareMobModel(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					entityModel.renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY, 1f, 1f, 1f, 1f);
				}
			}
		});
	}

	@Override
	public ResourceLocation getTextureLocation(CryoCubeEntity entity) {
		// A new location is built on each call, and the base texture is the same for every cryo
		// cube whatever its state.
		return new ResourceLocation("bliss:textures/entities/cryocubet.png");
	}
}
