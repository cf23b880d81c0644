package net.mcreator.blisssmpmod.init;

import net.mcreator.blisssmpmod.client.model.ModelCryoCube;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client-only mod bus handler: gives each model layer its definition before the renderers bake
 * them.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BlissModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelCryoCube.LAYER_LOCATION, ModelCryoCube::createBodyLayer);
	}
}
