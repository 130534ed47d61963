package me.elveTix.helpop.util;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import me.elveTix.helpop.Main;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class YamlGenerator {

	// The messages last read from messages.yml; Main.loadYaml copies them into Main's fields
	public static Configuration message;

	/**
	 * Copies the jar's default messages.yml into the data folder when it is missing, then reads the
	 * file there; a file already there is kept.
	 */
	public void saveDefaultMessage() {
		// Main.getPlugin() is still null while onEnable runs, so the plug-in comes from Main.plugin
		File file = new File(Main.plugin.getDataFolder(), "messages.yml");
		try {
			if (!file.exists()) {
				Main.plugin.getDataFolder().mkdirs();
				Files.copy(Main.plugin.getResourceAsStream("messages.yml"), file.toPath());
			}
			// message is replaced only after a successful load, so a failed read leaves the
			// previous messages in place.
			message = ConfigurationProvider.getProvider(YamlConfiguration.class).load(file);
		} catch (IOException e) {
			// Unchecked, so a failing reload ends HelpOPReload.execute after its first reply.
			throw new UncheckedIOException(e);
		}
	}
}
