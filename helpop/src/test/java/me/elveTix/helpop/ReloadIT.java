/*
 * Checks that /helpopreload reads an edited messages.yml again, refuses extra arguments and
 * players without permission, and leaves the file as edited.
 */
package me.elveTix.helpop;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReloadIT {

	@Test
	void readsAnEditedMessagesFileAgain(@TempDir Path plugins) throws Exception {
		try (StandIn proxy = new StandIn(plugins)) {
			// Waiting for the enable line lets the plug-in write messages.yml first, so the edit
			// below changes that file.
			proxy.until("HelpOP Is Enabled.");
			Path messages = proxy.dataFolder.resolve("messages.yml");
			String edited = new String(Files.readAllBytes(messages), UTF_8).replaceFirst("helpop_prefix: .*", "helpop_prefix: '&9[New] '");
			Files.write(messages, edited.getBytes(UTF_8));

			String out = proxy.stop("join alice lobby bungee.helpop.default",
					"join bob hub bungee.helpop.admin bungee.helpop.default",
					"bob /helpopreload", "bob /horl x", "bob /helpop hello", "alice /horl");
			// The reload replies show both the old and the new prefix, and the later /helpop
			// message uses the new one.
			assertTrue(out.contains("bob: §7[§cHelpOP§7] §aconfig.yml and messages.yml were reloaded.\n"
					+ "bob: §9[New] §aconfig.yml and messages.yml were reloaded.\n"
					+ "bob: §cUnknown argument. Use /helpopreload alone.\n"
					+ "bob: §f§9[New] §abob, your message was sent to the staff: §fhello \n"), out);
			assertTrue(out.contains("alice: §cYou are not allowed to run this command.\n"), out);
			// Reloading leaves the edit in place.
			assertTrue(new String(Files.readAllBytes(messages), UTF_8).contains("[New]"));
		}
	}
}
