/*
 * Handles the player help request command by checking a ten-second per-sender cooldown, then
 * echoing the joined arguments to the sender and relaying them to every online player holding the
 * admin permission. The message templates come from static fields filled by Main, and their &
 * color codes are turned into § before sending. Cooldown state is a map from sender name to the
 * time of the last accepted use, in milliseconds.
 */
package me.elveTix.helpop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.Listener;

public class Helpop extends Command implements Listener
{
  public Helpop(Main plugin){
    super("helpop", "bungee.helpop.default", new String[0]);
    this.plugin = plugin;
    plugin.getProxy().getPluginManager().registerCommand(plugin, this);
    plugin.getProxy().getPluginManager().registerListener(plugin, this);
  }
  
  public HashMap<String, Long> cooldowns = new HashMap();
  
  public Main plugin;

  public List<String> input = new ArrayList();
  
  public void execute(CommandSender sender, String[] args)
  {
    int cooldownTime = 10;
    if (!this.input.contains(sender.getName()))
    {
      // still on cooldown: tell the sender how many seconds remain
      if (this.cooldowns.containsKey(sender.getName()))
        if (this.cooldowns.get(sender.getName()).longValue() / 1000L + cooldownTime - System.currentTimeMillis() / 1000L > 0L)
        {
          // Both times are cut to whole seconds before subtracting, so a last use at 100,500 ms
          // and a current time of 104,900 ms give 100 + 10 - 104 = 6 seconds left.
          long secondsLeft = this.cooldowns.get(sender.getName()).longValue() / 1000L + cooldownTime - System.currentTimeMillis() / 1000L;
          sender.sendMessage(new ComponentBuilder(new StringBuilder(String.valueOf(Main.helpop_command_cooldown.replace("&", "§"))).append(secondsLeft).append(" ").append(Main.helpop_command_cooldown_seconds.replace("&", "§")).toString()).create());
          return;
        }
      this.cooldowns.put(sender.getName(), System.currentTimeMillis());
      // The timestamp was stored just above, so removing it here means a call with no arguments
      // only shows the usage line and starts no cooldown; the block below is then skipped.
      if (args.length == 0){
    	  sender.sendMessage(new ComponentBuilder((Main.helpop_command_line).replace("&", "§")).create());
		  this.cooldowns.remove(sender.getName());
      }
      String superArg = "";
      if (args.length >= 1)
      {
    	  for (int i = 0; i < args.length; i++)
    	  {
          // Each argument is followed by a space, so "need help" becomes "need help " with a
          // trailing space in both messages.
          superArg = superArg + args[i] + " ";
    	  }
    		sender.sendMessage(new ComponentBuilder((Main.helpop_prefix.replace("&", "§") + " " + (Main.helpop_received_playermessage.replace("&", "§")).replace("%player", sender.getName()).replace("%arg", superArg))).create());
      
          for (ProxiedPlayer pl : this.plugin.getProxy().getPlayers())
            if (((pl instanceof ProxiedPlayer)) && (pl.hasPermission("bungee.helpop.admin")))
            	pl.sendMessage(new ComponentBuilder((Main.helpop_prefix.replace("&", "§")+ " " + (Main.helpop_received_playermessage_admin.replace("&", "§"))
            	.replace("%server", sender instanceof ProxiedPlayer ? ((ProxiedPlayer) sender).getServer().getInfo().getName() : sender.getName()).replace("%player", sender.getName()).replace("%arg", superArg))).create());
          return;
      }
    }
  }
}
