/*
 * Adds a proxy help command, restricted by a permission node, that replies with a shared help
 * message unless the sender's name is listed in input.
 */
package me.elveTix.helpop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.Listener;

public class HelpCommand extends Command implements Listener {
    public HashMap<String, Long> cooldowns = new HashMap<>();
    public Main plugin;
    public List<String> input = new ArrayList<String>();

    public HelpCommand(Main plugin) {
        super("help", "bungee.helpop.helpcommand");
        this.plugin = plugin;
        // Registration happens in the constructor, so building one instance activates it as both
        // command and listener.
        this.plugin.getProxy().getPluginManager().registerCommand(this.plugin, this);
        this.plugin.getProxy().getPluginManager().registerListener(this.plugin, this);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void execute(CommandSender sender, String[] args) {
        // Senders whose name appears in input are silently ignored.
        if (input.contains(sender.getName()) || !(args.length >= 0)) {
            return;
        }

        sender.sendMessage(Main.helpop_help_command.create());

    }
}
