/*
 * Registers the grounded and damaged mob effects under the bliss namespace and runs each one's
 * expiry procedure when an instance of it ends. Early removal and natural expiry both lead to
 * expireEffects. That method compares the ending instance's effect with the two registered ones
 * and calls the matching procedure, and it ignores any other effect. The holders only resolve once
 * REGISTRY has been registered on the mod event bus.
 */
package net.mcreator.blisssmpmod.init;

import net.mcreator.blisssmpmod.potion.DamagedMobEffect;
import net.mcreator.blisssmpmod.potion.GroundedMobEffect;
import net.mcreator.blisssmpmod.procedures.DamagedEffectExpireProcedure;
import net.mcreator.blisssmpmod.procedures.GroundedEffectExpiresProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class BlissModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "bliss");
	public static final DeferredHolder<MobEffect, MobEffect> GROUNDED = REGISTRY.register("grounded", () -> new GroundedMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> DAMAGED = REGISTRY.register("damaged", () -> new DamagedMobEffect());

	/**
	 * Fires when an effect is taken off before its time runs out. The event's instance can be
	 * null, and a null one is skipped.
	 */
	@SubscribeEvent
	public static void onEffectRemoved(MobEffectEvent.Remove event) {
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null) {
			expireEffects(event.getEntity(), effectInstance);
		}
	}

	/**
	 * Fires when an effect's duration runs out, so a grounded or damaged instance reaches its
	 * expiry procedure however it ends.
	 */
	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null) {
			expireEffects(event.getEntity(), effectInstance);
		}
	}

	private static void expireEffects(Entity entity, MobEffectInstance effectInstance) {
		// Compares by reference with the registered objects. This works because each holder
		// resolves to the single registered instance.
		if (effectInstance.getEffect().value() == GROUNDED.get()) {
			GroundedEffectExpiresProcedure.execute(entity);
		} else if (effectInstance.getEffect().value() == DAMAGED.get()) {
			DamagedEffectExpireProcedure.execute(entity);
		}
	}
}
