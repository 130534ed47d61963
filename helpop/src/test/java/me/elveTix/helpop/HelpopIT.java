/*
 * Checks that /helpop forwards a message only to holders of bungee.helpop.admin, tagged with the
 * sender's server, and then holds a cooldown.
 */
package me.elveTix.helpop;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HelpopIT {

	@Test
	void forwardsToAdminsThenHoldsTheCooldown(@TempDir Path plugins) throws Exception {
		try (StandIn proxy = new StandIn(plugins)) {
			String out = proxy.stop("join alice lobby bungee.helpop.default", "join bob hub bungee.helpop.admin",
					"join carol hub bungee.helpop.default",
					"alice /helpop", "alice /helpop my sword vanished", "alice /helpop again", "console /helpop restart soon");
			// The bare /helpop gives the usage, the next one sends, and the third, coming at once,
			// meets a 10-second wait; each word of the message is followed by a space.
			assertTrue(out.contains("alice: §f§cUsage: /helpop <message>\n"
					+ "alice: §f§7[§cHelpOP§7] §aalice, your message was sent to the staff: §fmy sword vanished \n"
					+ "bob: §f§7[§cHelpOP§7] §e[lobby] §balice§7: §fmy sword vanished \n"
					+ "alice: §f§cPlease wait 10 §cseconds before you use /helpop again.\n"), out);
			// The console's message is tagged with console in place of a server name.
			assertTrue(out.contains("bob: §f§7[§cHelpOP§7] §e[console] §bconsole§7: §frestart soon \n"), out);
			assertFalse(out.contains("carol:"), out);
			assertFalse(out.contains("§fagain"), out);
		}
	}
}
