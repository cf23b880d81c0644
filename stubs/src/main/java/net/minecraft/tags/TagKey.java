// Stand-in for Minecraft 1.20.6: a tag; its members come from data/<namespace>/tags/<kind>s/<path>.json on the classpath.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<String, Set<ResourceLocation>> MEMBERS = new ConcurrentHashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/** A missing tag file is an empty tag, as in the game. */
	public boolean contains(ResourceLocation id) {
		return id != null && members(registry.location().getPath() + "s", location).contains(id);
	}

	private static Set<ResourceLocation> members(String folder, ResourceLocation tag) {
		return MEMBERS.computeIfAbsent(folder + "/" + tag, k -> {
			Set<ResourceLocation> set = new HashSet<>();
			JsonObject json = BuiltInRegistries.readJson("data/" + tag.getNamespace() + "/tags/" + folder + "/" + tag.getPath() + ".json");
			if (json != null)
				for (JsonElement e : json.getAsJsonArray("values")) {
					// Only an object entry's id is read; its required flag and the file's replace
					// flag, which change the tag in the game, are ignored here.
					String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
					if (v.startsWith("#"))
						set.addAll(members(folder, new ResourceLocation(v.substring(1))));
					else
						set.add(new ResourceLocation(v));
				}
			return set;
		});
	}
}
