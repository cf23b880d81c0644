/*
 * Tells the client how to build each of the mod's particle types. When the provider registration
 * event fires, every type from BlissModParticleTypes is matched to its particle class's provider,
 * which receives the sprite set loaded for that type. All fourteen declared types are covered, one
 * line each.
 */
package net.mcreator.blisssmpmod.init;

import net.mcreator.blisssmpmod.client.particle.AstraParticleParticle;
import net.mcreator.blisssmpmod.client.particle.DarkRedParticleParticle;
import net.mcreator.blisssmpmod.client.particle.DarkYellowParticleParticle;
import net.mcreator.blisssmpmod.client.particle.FlameDustParticle;
import net.mcreator.blisssmpmod.client.particle.FluxWavesParticle;
import net.mcreator.blisssmpmod.client.particle.HealingParticleParticle;
import net.mcreator.blisssmpmod.client.particle.IceParticle;
import net.mcreator.blisssmpmod.client.particle.LavaParticleParticle;
import net.mcreator.blisssmpmod.client.particle.LifeParticle;
import net.mcreator.blisssmpmod.client.particle.LightningDustParticle;
import net.mcreator.blisssmpmod.client.particle.PuffCloudParticle;
import net.mcreator.blisssmpmod.client.particle.RedParticleParticle;
import net.mcreator.blisssmpmod.client.particle.SpeedParticleParticle;
import net.mcreator.blisssmpmod.client.particle.WealthyParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

/**
 * Subscribed on the mod bus and for the client only, because particle rendering exists only there.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BlissModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// A type added to BlissModParticleTypes without a line here has no provider, so the client
		// cannot create it.
		event.registerSpriteSet(BlissModParticleTypes.HEALING_PARTICLE.get(), HealingParticleParticle::provider);
		event.registerSpriteSet(BlissModParticleTypes.RED_PARTICLE.get(), RedParticleParticle::provider);
		event.registerSpriteSet(BlissModParticleTypes.DARK_RED_PARTICLE.get(), DarkRedParticleParticle::provider);
		event.registerSpriteSet(BlissModParticleTypes.SPEED_PARTICLE.get(), SpeedParticleParticle::provider);
		event.registerSpriteSet(BlissModParticleTypes.DARK_YELLOW_PARTICLE.get(), DarkYellowParticleParticle::provider);
		event.registerSpriteSet(BlissModParticleTypes.ASTRA_PARTICLE.get(), AstraParticleParticle::provider);
		event.registerSpriteSet(BlissModParticleTypes.PUFF_CLOUD.get(), PuffCloudParticle::provider);
		event.registerSpriteSet(BlissModParticleTypes.LIFE.get(), LifeParticle::provider);
		event.registerSpriteSet(BlissModParticleTypes.FLAME_DUST.get(), FlameDustParticle::provider);
		event.registerSpriteSet(BlissModParticleTypes.FLUX_WAVES.get(), FluxWavesParticle::provider);
		event.registerSpriteSet(BlissModParticleTypes.WEALTHY.get(), WealthyParticle::provider);
		event.registerSpriteSet(BlissModParticleTypes.LIGHTNING_DUST.get(), LightningDustParticle::provider);
		event.registerSpriteSet(BlissModParticleTypes.ICE.get(), IceParticle::provider);
		event.registerSpriteSet(BlissModParticleTypes.LAVA_PARTICLE.get(), LavaParticleParticle::provider);
	}
}
