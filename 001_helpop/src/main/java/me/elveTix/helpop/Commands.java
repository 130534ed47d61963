/*
 * Registers a proxy command, gated by the admin permission, that prints a fixed block of version
 * text to the sender. The constructor registers the object with the plugin manager as both command
 * and listener, so constructing it is all it takes to activate it. The cooldown map and input list
 * are declared here, but execute only reads the input list.
 */
package me.elveTix.helpop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.Listener;

public class Commands extends Command implements Listener
{
	public Commands(Main plugin)
	{
		super("helpopupdate", "bungee.helpop.admin",  new String[0]);
		this.plugin = plugin;
		plugin.getProxy().getPluginManager().registerCommand(plugin, this);
		plugin.getProxy().getPluginManager().registerListener(plugin, this);
	}
	public HashMap<String, Long> cooldowns = new HashMap();
	
    public Main plugin;

    public List<String> input = new ArrayList();
	
	public void execute(CommandSender sender, String[] args)
	{
	    // Senders whose name is in input get no reply, but the list starts empty and nothing in
	    // this class adds to it.
	    if (!this.input.contains(sender.getName())) {
		    if (args.length >= 0) {
		      sender.sendMessage(ChatColor.GOLD + "======|| " + ChatColor.GREEN + "Update" + ChatColor.GOLD + " ||======");
		      sender.sendMessage(ChatColor.RED + "Version: " + ChatColor.AQUA + " 3.2 (ENG)");
		      sender.sendMessage(ChatColor.RED + "New Version: " + ChatColor.AQUA + " 3.3 (ENG)");
		      sender.sendMessage(ChatColor.RED + "Adding in the new Version (3.3):");
		      sender.sendMessage(ChatColor.GREEN + "- " + ChatColor.GRAY + "Any suggestions are welcome!");
		      sender.sendMessage(ChatColor.GOLD + "====================");
		    }
		    
		    
		    }
	    
	  }
}
