/*
 * Checks chat spam blocking: with BlockSpamming on, a second chat line right after the first is
 * cancelled, and with the default config every line goes through.
 */
package me.elveTix.helpop;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpamIT {

	private static final String[] QUICK_LINES = { "join alice lobby bungee.helpop.default", "join bob hub",
			"alice hello", "alice hello again", "alice /helpop help" };

	@Test
	void cancelsAQuickSecondLineWhenTurnedOn(@TempDir Path plugins) throws Exception {
		Files.createDirectories(plugins.resolve("HelpOP"));
		// A config.yml already present at start is kept by the plug-in, so this file alone decides
		// the setting.
		Files.write(plugins.resolve("HelpOP/config.yml"), "BlockSpamming: true\n".getBytes(UTF_8));
		try (StandIn proxy = new StandIn(plugins)) {
			String out = proxy.stop(QUICK_LINES);
			// The first line reaches both players, the quick second one only earns alice a
			// warning, and the /helpop command still passes.
			assertTrue(out.contains("alice: <alice> hello\nbob: <alice> hello\n"
					+ "alice: §f§7[§cHelpOP§7] §cPlease slow down, you are chatting too fast.\n"
					+ "alice: §f§7[§cHelpOP§7] §aalice, your message was sent to the staff: §fhelp \n"), out);
			assertFalse(out.contains("hello again"), out);
		}
	}

	@Test
	void letsEveryLineThroughWhenOff(@TempDir Path plugins) throws Exception {
		try (StandIn proxy = new StandIn(plugins)) {
			String out = proxy.stop(QUICK_LINES);
			assertTrue(out.contains("bob: <alice> hello again\n"), out);
			assertFalse(out.contains("slow down"), out);
		}
	}
}
