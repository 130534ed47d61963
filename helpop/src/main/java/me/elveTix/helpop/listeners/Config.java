package me.elveTix.helpop.listeners;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import me.elveTix.helpop.Main;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

/**
 * The plug-in's config.yml in its data folder; the jar's default is copied there when it is missing.
 */
public class Config {

	// Get our main class
	public Main plugin;

	// The file in the data folder and what was last read from it
	private File file;
	private Configuration configuration;

	public Config(Main plugin) {
		this.plugin = plugin;
		this.file = new File(plugin.getDataFolder(), "config.yml");
	}

	public void loadConfig() {
		// A config.yml already in the data folder is kept
		if (!file.exists()) {
			try {
				plugin.getDataFolder().mkdirs();
				// Files.copy without a replace option fails if the target exists, which is why the
				// exists check guards it.
				Files.copy(plugin.getResourceAsStream("config.yml"), file.toPath());
			} catch (IOException e) {
				// Rethrown unchecked, so a failed copy or read ends onEnable at this point.
				throw new UncheckedIOException(e);
			}
		}
		reloadConfig();
	}

	public void reloadConfig() {
		try {
			configuration = ConfigurationProvider.getProvider(YamlConfiguration.class).load(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			ConfigurationProvider.getProvider(YamlConfiguration.class).save(configuration, file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// Whether chat spam blocking is turned on
	public boolean BlockSpamming() {
		return configuration.getBoolean("BlockSpamming");
	}
}
