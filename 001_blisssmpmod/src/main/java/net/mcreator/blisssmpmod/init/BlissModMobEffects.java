package net.mcreator.blisssmpmod.init;

import net.mcreator.blisssmpmod.potion.DamagedMobEffect;
import net.mcreator.blisssmpmod.potion.GroundedMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// Skeleton: completed by the entities issue.
public class BlissModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "bliss");
	public static final DeferredHolder<MobEffect, MobEffect> GROUNDED = REGISTRY.register("grounded", () -> new GroundedMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> DAMAGED = REGISTRY.register("damaged", () -> new DamagedMobEffect());
}
