// Stand-in for Minecraft 1.20.6: the game's registries (damage types are data, read from JSON on the classpath).
package net.minecraft.core.registries;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
	public static final Registry<Block> BLOCK = new MappedRegistry<>(Registries.BLOCK);
	public static final Registry<Item> ITEM = new MappedRegistry<>(Registries.ITEM);
	public static final Registry<EntityType<?>> ENTITY_TYPE = new MappedRegistry<>(Registries.ENTITY_TYPE);
	public static final Registry<MobEffect> MOB_EFFECT = new MappedRegistry<>(Registries.MOB_EFFECT);
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = new MappedRegistry<>(Registries.PARTICLE_TYPE);
	public static final Registry<SoundEvent> SOUND_EVENT = new MappedRegistry<>(Registries.SOUND_EVENT);
	public static final Registry<Attribute> ATTRIBUTE = new MappedRegistry<>(Registries.ATTRIBUTE);
	public static final Registry<Enchantment> ENCHANTMENT = new MappedRegistry<>(Registries.ENCHANTMENT);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new MappedRegistry<>(Registries.CREATIVE_MODE_TAB);
	/**
	 * Damage types sit in this class behind an on-demand loader, unlike the game, where they are
	 * data-driven, load with the world and are reached through registry access.
	 */
	static final Registry<DamageType> DAMAGE_TYPE = new MappedRegistry<>(Registries.DAMAGE_TYPE, BuiltInRegistries::loadDamageType);

	/** Makes the vanilla (and NeoForge) entries, as the game does before anything else. */
	public static void bootStrap() {
		for (Class<?> type : new Class<?>[] {net.minecraft.world.level.block.Blocks.class, net.minecraft.world.item.Items.class, EntityType.class, net.minecraft.world.effect.MobEffects.class,
				net.minecraft.world.entity.ai.attributes.Attributes.class, net.minecraft.core.particles.ParticleTypes.class, net.minecraft.world.item.enchantment.Enchantments.class,
				net.minecraft.world.item.CreativeModeTabs.class, net.neoforged.neoforge.common.NeoForgeMod.class, net.neoforged.neoforge.registries.NeoForgeRegistries.class})
			try {
				Class.forName(type.getName(), true, type.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
	}

	/** Reads data/<namespace>/damage_type/<path>.json from the classpath; null when there is none. */
	private static DamageType loadDamageType(ResourceLocation id) {
		JsonObject json = readJson("data/" + id.getNamespace() + "/damage_type/" + id.getPath() + ".json");
		// Only message_id and exhaustion (0 when absent) are read; the scaling, effects and death
		// message type that the game also reads are ignored.
		return json == null ? null : new DamageType(json.get("message_id").getAsString(), json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0);
	}

	public static JsonObject readJson(String path) {
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}
}
