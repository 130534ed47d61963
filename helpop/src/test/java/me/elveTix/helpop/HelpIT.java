/*
 * Checks /help: a player holding bungee.helpop.helpcommand gets the command list, and one without
 * it is refused.
 */
package me.elveTix.helpop;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HelpIT {

	@Test
	void showsTheHelpTextWithThePermission(@TempDir Path plugins) throws Exception {
		try (StandIn proxy = new StandIn(plugins)) {
			String out = proxy.stop("join carol lobby bungee.helpop.helpcommand", "join dave lobby", "carol /help", "dave /help");
			// The help arrives as one message split by newlines, so only its first line carries
			// carol's name.
			assertTrue(out.contains("carol: §f§6HelpOP commands:\n§e/helpop <message> §7- ask the staff for help\n"), out);
			assertTrue(out.contains("§e/help §7- show this help\ndave: §cYou are not allowed to run this command.\n"), out);
		}
	}
}
