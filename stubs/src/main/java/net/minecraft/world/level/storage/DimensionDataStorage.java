// Stand-in for Minecraft 1.20.6: a level's saved data, one plain-text file each under world/data/.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Path dir;
	private final Map<String, SavedData> cache = new LinkedHashMap<>();

	public DimensionDataStorage(Path dir) {
		this.dir = dir;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, n -> {
			Path file = dir.resolve(n + ".json");
			if (!Files.exists(file))
				return factory.constructor().get();
			// A failed read throws here, while Minecraft logs it and starts the data afresh.
			try {
				CompoundTag tag = CompoundTag.parse(Files.readString(file, StandardCharsets.UTF_8));
				return factory.deserializer().apply(tag.getCompound("data"), RegistryAccess.ALL);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	/** Writes each changed entry. */
	public void save() {
		cache.forEach((name, data) -> {
			if (!data.isDirty())
				return;
			// Minecraft also stores a DataVersion beside data, while this stub writes only data.
			CompoundTag tag = new CompoundTag();
			tag.put("data", data.save(new CompoundTag(), RegistryAccess.ALL));
			try {
				Files.createDirectories(dir);
				Files.writeString(dir.resolve(name + ".json"), tag.toText(), StandardCharsets.UTF_8);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			data.setDirty(false);
		});
	}
}
