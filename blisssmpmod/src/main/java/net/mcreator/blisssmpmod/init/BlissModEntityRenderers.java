/*
 * Binds each of the mod's entity types to the client renderer that draws it, once, when the client
 * fires the renderer registration event.
 */
package net.mcreator.blisssmpmod.init;

import net.mcreator.blisssmpmod.client.renderer.AstradaggerRenderer;
import net.mcreator.blisssmpmod.client.renderer.CryoCubeRenderer;
import net.mcreator.blisssmpmod.client.renderer.ElectricalArrowRenderer;
import net.mcreator.blisssmpmod.client.renderer.FireballRenderer;
import net.mcreator.blisssmpmod.client.renderer.IceShardRenderer;
import net.mcreator.blisssmpmod.client.renderer.MagmaticRocksRenderer;
import net.mcreator.blisssmpmod.client.renderer.SplitIceShardRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * With the MOD bus and the CLIENT dist, this class is only loaded on a client, so dedicated
 * servers never load the renderer classes.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BlissModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each get() resolves an entity type that is already registered, and the factory reference
		// is called later with a context to build one renderer per type.
		event.registerEntityRenderer(BlissModEntities.FIREBALL.get(), FireballRenderer::new);
		event.registerEntityRenderer(BlissModEntities.ASTRADAGGER.get(), AstradaggerRenderer::new);
		event.registerEntityRenderer(BlissModEntities.ICE_SHARD.get(), IceShardRenderer::new);
		event.registerEntityRenderer(BlissModEntities.CRYO_CUBE.get(), CryoCubeRenderer::new);
		event.registerEntityRenderer(BlissModEntities.SPLIT_ICE_SHARD.get(), SplitIceShardRenderer::new);
		event.registerEntityRenderer(BlissModEntities.ELECTRICAL_ARROW.get(), ElectricalArrowRenderer::new);
		event.registerEntityRenderer(BlissModEntities.MAGMATIC_ROCKS.get(), MagmaticRocksRenderer::new);
	}
}
