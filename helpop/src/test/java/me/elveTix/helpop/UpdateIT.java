/*
 * Checks that /helpopupdate shows the update notes to a holder of bungee.helpop.admin and refuses
 * a player with only bungee.helpop.default.
 */
package me.elveTix.helpop;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UpdateIT {

	@Test
	void showsTheNotesToAdminsOnly(@TempDir Path plugins) throws Exception {
		try (StandIn proxy = new StandIn(plugins)) {
			String out = proxy.stop("join alice lobby bungee.helpop.default", "join bob hub bungee.helpop.admin",
					"bob /helpopupdate", "alice /helpopupdate");
			// Each line of the notes is its own message, so every line is led by bob's name.
			assertTrue(out.contains("bob: §6======|| §aUpdate§6 ||======\n"
					+ "bob: §cVersion: §b 3.3 (ENG)\n"
					+ "bob: §cNew Version: §b 3.4 (ENG)\n"
					+ "bob: §cAdding in the new Version (3.4):\n"
					+ "bob: §a- §7Any suggestions are welcome!\n"
					+ "bob: §6====================\n"
					+ "alice: §cYou are not allowed to run this command.\n"), out);
		}
	}
}
