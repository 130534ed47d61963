package me.elveTix.helpop.listeners;

import java.util.HashMap;

import me.elveTix.helpop.Main;

import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ChatEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

/**
 * Cancels a player's chat line that comes too soon after that player's last accepted one;
 * commands pass.
 */
public class SpamChatListener implements Listener {

	// Shortest time between two chat lines of one player, in milliseconds
	private static final long CHAT_DELAY = 3000L;

	// The time of each player's last accepted chat line, by name
	public HashMap<String, Long> lastChat = new HashMap<>();

	public SpamChatListener(Main plugin) {
	}

	@EventHandler
	public void onChat(ChatEvent e) {
		if (e.isCommand() || !(e.getSender() instanceof ProxiedPlayer)) {
			return;
		}
		ProxiedPlayer p = (ProxiedPlayer) e.getSender();
		Long last = lastChat.get(p.getName());
		// Only accepted lines update lastChat, so a cancelled line does not restart the wait. With
		// lines at 0s, 2.9s and 3.0s, the second is cancelled and the third passes.
		if (last != null && System.currentTimeMillis() - last < CHAT_DELAY) {
			e.setCancelled(true);
			p.sendMessage(new ComponentBuilder(Main.helpop_prefix.replace("&", "§") + "§cPlease slow down, you are chatting too fast.").create());
			return;
		}
		lastChat.put(p.getName(), System.currentTimeMillis());
	}
}
