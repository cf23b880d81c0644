/*
 * Declares the mod's seven entity types in a deferred register that BlissMod attaches to the mod
 * bus, and gives the only living one, the cryo cube, its attributes. The annotation subscribes the
 * static handler below to the mod bus, where attribute creation fires.
 */
package net.mcreator.blisssmpmod.init;

import net.mcreator.blisssmpmod.entity.AstradaggerEntity;
import net.mcreator.blisssmpmod.entity.CryoCubeEntity;
import net.mcreator.blisssmpmod.entity.ElectricalArrowEntity;
import net.mcreator.blisssmpmod.entity.FireballEntity;
import net.mcreator.blisssmpmod.entity.IceShardEntity;
import net.mcreator.blisssmpmod.entity.MagmaticRocksEntity;
import net.mcreator.blisssmpmod.entity.SplitIceShardEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class BlissModEntities {
	/**
	 * Ids land in the bliss namespace; each supplier below runs only when the register fires, so
	 * get() on a holder works only after registration.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "bliss");
	/**
	 * Each projectile type is a 0.5 by 0.5 block box in the MISC category, and the string passed
	 * to build matches its registry name.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FireballEntity>> FIREBALL = REGISTRY.register("fireball",
			() -> EntityType.Builder.<FireballEntity>of(FireballEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("fireball"));
	public static final DeferredHolder<EntityType<?>, EntityType<AstradaggerEntity>> ASTRADAGGER = REGISTRY.register("astradagger",
			() -> EntityType.Builder.<AstradaggerEntity>of(AstradaggerEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("astradagger"));
	public static final DeferredHolder<EntityType<?>, EntityType<IceShardEntity>> ICE_SHARD = REGISTRY.register("ice_shard",
			() -> EntityType.Builder.<IceShardEntity>of(IceShardEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("ice_shard"));
	/**
	 * Needs its own type even though its class extends IceShardEntity, so the two can be spawned
	 * and rendered apart.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SplitIceShardEntity>> SPLIT_ICE_SHARD = REGISTRY.register("split_ice_shard",
			() -> EntityType.Builder.<SplitIceShardEntity>of(SplitIceShardEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("split_ice_shard"));
	public static final DeferredHolder<EntityType<?>, EntityType<ElectricalArrowEntity>> ELECTRICAL_ARROW = REGISTRY.register("electrical_arrow",
			() -> EntityType.Builder.<ElectricalArrowEntity>of(ElectricalArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("electrical_arrow"));
	public static final DeferredHolder<EntityType<?>, EntityType<MagmaticRocksEntity>> MAGMATIC_ROCKS = REGISTRY.register("magmatic_rocks",
			() -> EntityType.Builder.<MagmaticRocksEntity>of(MagmaticRocksEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("magmatic_rocks"));
	/**
	 * One block wide and tall, matching the 16-pixel cube of its model, and in the MONSTER
	 * category.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CryoCubeEntity>> CRYO_CUBE = REGISTRY.register("cryo_cube",
			() -> EntityType.Builder.<CryoCubeEntity>of(CryoCubeEntity::new, MobCategory.MONSTER).sized(1f, 1f).build("cryo_cube"));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Builds the attribute set from createAttributes; without this the cryo cube type would
		// have no attributes when spawned.
		event.put(CRYO_CUBE.get(), CryoCubeEntity.createAttributes().build());
	}
}
