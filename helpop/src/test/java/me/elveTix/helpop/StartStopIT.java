/*
 * Checks that start keeps a messages.yml already in the data folder and writes the default
 * config.yml, and that stop writes config.yml back after it was deleted.
 */
package me.elveTix.helpop;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartStopIT {

	@Test
	void keepsMessagesWritesDefaultConfigAndSavesItOnStop(@TempDir Path plugins) throws Exception {
		Files.createDirectories(plugins.resolve("HelpOP"));
		// This messages.yml holds only a prefix, so the later /helpop reply shows whether the
		// plug-in read it.
		Path messages = Files.write(plugins.resolve("HelpOP/messages.yml"), "helpop_prefix: '&9[Kept] '\n".getBytes(UTF_8));
		try (StandIn proxy = new StandIn(plugins)) {
			String start = proxy.until("Enabled Bungee HelpOP 3.2 successfully");
			assertTrue(start.contains("[Bungee] HelpOP Is Enabled."), start);
			// The file is unchanged byte for byte.
			assertEquals("helpop_prefix: '&9[Kept] '\n", new String(Files.readAllBytes(messages), UTF_8));
			Path config = proxy.dataFolder.resolve("config.yml");
			assertTrue(new String(Files.readAllBytes(config), UTF_8).contains("BlockSpamming: false"));

			Files.delete(config);
			String out = proxy.stop("join alice lobby bungee.helpop.default", "alice /helpop hi");
			assertTrue(out.contains("alice: §f§9[Kept] "), out);
			assertTrue(out.contains("[Bungee] HelpOP Is Disabled."), out);
			// config.yml was deleted while running, so its presence here shows that stopping saves
			// it.
			assertTrue(new String(Files.readAllBytes(config), UTF_8).contains("BlockSpamming: false"));
		}
	}
}
