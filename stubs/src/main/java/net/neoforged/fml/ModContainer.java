// Stand-in for NeoForge 20.6 (FML): a loaded mod. Its configs are read from config/<file> under the game
// folder (night-config TOML); a missing file is written with the defaults, as the game does.
package net.neoforged.fml;

import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
	private final String modId;
	private final IEventBus eventBus;
	private final Path configDir;

	public ModContainer(String modId, IEventBus eventBus, Path configDir) {
		this.modId = modId;
		this.eventBus = eventBus;
		this.configDir = configDir;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
		// In this stub every type goes under config/ and loads now, while NeoForge keeps SERVER
		// configs per world and loads configs later.
		Path file = configDir.resolve(fileName);
		boolean existed = Files.exists(file);
		try {
			Files.createDirectories(configDir);
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().build()) {
			if (existed)
				config.load();
			for (ModConfigSpec.ConfigValue value : spec.getValues()) {
				Object read = existed ? config.get(value.getPath()) : null;
				if (read instanceof Number n && value.getDefault() instanceof Double)
					read = n.doubleValue();
				// Only the type is checked here, while NeoForge also checks defined ranges.
				boolean valid = read != null && read.getClass() == value.getDefault().getClass();
				value.set(valid ? read : null);
				if (!valid) {
					config.set(value.getPath(), value.getDefault());
					if (value.getComment() != null)
						config.setComment(value.getPath(), " " + value.getComment());
				}
			}
			config.save();
		}
	}
}
