/*
 * Handles player commands that change the sender's own game mode (gm or gamemode) or toggle flight
 * (fly). Non-player senders are rejected before anything else happens. Each request is then
 * dispatched on the command name and the argument count. Every action requires a specific
 * permission node, the gamemode.* wildcard, or operator status before it changes the player.
 * Otherwise the player gets the shared refusal message.
 */
package me.zaltarix;

import java.util.Locale;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
/**
 * Only prints a notice to standard output on enable and sets up no state.
 */
@Override
public void onEnable() {
	System.out.print("For errors, bugs or suggestions go to the spigot page.");
	
	}

/**
 * Returns false only for non-player senders, which lets Bukkit show the command's usage text;
 * every player request returns true, even when no case matched.
 */
@Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	// This guard must come before the cast to Player below, which would otherwise throw
	// ClassCastException for the console.
	if (!(sender instanceof Player)){
		  sender.sendMessage(ChatColor.GREEN + "this command is meant for in game. can not be used in console");
		  return false;
		  }
		  Player p = (Player) sender;

	// Both command names share one handler and are compared ignoring case.
	if(cmd.getName().equalsIgnoreCase("gm") || (cmd.getName().equalsIgnoreCase("gamemode") && sender instanceof Player)) {
		        // Only zero or one argument is handled; two or more arguments, or an unknown mode
		        // name, match no case, so nothing is sent to the player.
		        switch (args.length) {
	
		            case 0:
		            	// With no arguments, a player holding any single mode node, the wildcard
		            	// or op gets a usage hint; anyone else is told they lack permission.
		            	if(p.hasPermission("gamemode.survival") || p.hasPermission("gamemode.creative") || p.hasPermission("gamemode.adventure") || p.hasPermission("gamemode.spectator") || p.hasPermission("gamemode.*") || p.isOp()) {
		            		p.sendMessage(ChatColor.GRAY + "You need to use " + ChatColor.RED + "/gamemode <arguments>");
		            	}
		                else {
		                	p.sendMessage(ChatColor.GRAY + "You do " + ChatColor.RED + "not" + ChatColor.GRAY + " have permission to this command");
		                }
		                break;
		            case 1:
		                // mode names are matched case-insensitively
		                switch (args[0].toLowerCase(Locale.ROOT)) {
		                    // The numeric aliases fall through to the named case, so "/gm 1" and
		                    // "/gm Creative" both end in CREATIVE; "Creative" becomes "creative"
		                    // after the Locale.ROOT lowercasing above.
		                    case "0" :
		                    case "survival":
		                    	// Each mode checks its own node, so holding only gamemode.survival
		                    	// allows "/gm 0" but not "/gm 1".
		                    	if(p.hasPermission("gamemode.survival") || p.hasPermission("gamemode.*") || p.isOp()) {
		                    	    p.setGameMode(GameMode.SURVIVAL);
		                    	    p.sendMessage(ChatColor.GRAY + "You have been put into " + ChatColor.AQUA + "Survival" + ChatColor.GRAY + " mode");
		                    	}
		                    	else {
		                        	p.sendMessage(ChatColor.GRAY + "You do " + ChatColor.RED + "not" + ChatColor.GRAY + " have permission to this command");
		                        }
		                        break;
		                    case "1" :
		                    case "creative" :
		                    	if(p.hasPermission("gamemode.creative") || p.hasPermission("gamemode.*") || p.isOp()) {
		                    	    p.setGameMode(GameMode.CREATIVE);
		                    	    p.sendMessage(ChatColor.GRAY + "You have been put into " + ChatColor.AQUA + "Creative" + ChatColor.GRAY + " mode");
		                    	}
		                    	else {
		                        	p.sendMessage(ChatColor.GRAY + "You do " + ChatColor.RED + "not" + ChatColor.GRAY + " have permission to this command");
		                        }
		                        break;
		                    case "2" :
		                    case "adventure" :
		                    	if(p.hasPermission("gamemode.adventure") || p.hasPermission("gamemode.*") || p.isOp()) {
		                    	    p.setGameMode(GameMode.ADVENTURE);
		                    	    p.sendMessage(ChatColor.GRAY + "You have been put into " + ChatColor.AQUA + "Adventure" + ChatColor.GRAY + " mode");
		                    	}
		                    	else {
		                        	p.sendMessage(ChatColor.GRAY + "You do " + ChatColor.RED + "not" + ChatColor.GRAY + " have permission to this command");
		                        }
		                        break;
		                    case "3" :
		                    case "spectator" :
		                    	if(p.hasPermission("gamemode.spectator") || p.hasPermission("gamemode.*") || p.isOp()) {
		                    	    p.setGameMode(GameMode.SPECTATOR);
		                    	    p.sendMessage(ChatColor.GRAY + "You have been put into " + ChatColor.AQUA + "Spectator" + ChatColor.GRAY + " mode");
		                    	}
		                    	else {
		                        	p.sendMessage(ChatColor.GRAY + "You do " + ChatColor.RED + "not" + ChatColor.GRAY + " have permission to this command");
		                        }
		                        break;
		                  }
		      }
	}
	
	// Only the no-argument form acts; "/fly Steve" has one argument, matches no case and sends
	// nothing.
	if(cmd.getName().equalsIgnoreCase("fly")) {
	       switch(args.length)
	       {
	       case 0:
	           if(!(sender instanceof Player)){
	               sender.sendMessage(ChatColor.RED + "Usage: fly or /fly <Player>");
	           }
	           else
	           {
	              // Flight uses the gamemode.fly node under the same wildcard-or-op rule as the
	              // modes.
	              if(p.hasPermission("gamemode.fly") || p.hasPermission("gamemode.*") || p.isOp()) {
	                  // Flips the current allow-flight flag, so repeated /fly calls alternate
	                  // between disabled and enabled.
	                  if(p.getAllowFlight())
	                  {
	                      p.setAllowFlight(false);
	                      p.sendMessage(ChatColor.GRAY + "Your fly has been " + ChatColor.AQUA + "disabled" + ChatColor.GRAY + "!");
	                  }
	                  else
	                  {
	                      p.setAllowFlight(true);
	                      p.sendMessage(ChatColor.GRAY + "Your fly has been " + ChatColor.AQUA + "enabled" + ChatColor.GRAY + "!");
	                  }
	              }
	             else {
	                  p.sendMessage(ChatColor.GRAY + "You do " + ChatColor.RED + "not" + ChatColor.GRAY + " have permission to this command");
	              }
	           }
	        	   break;
	       }
	   }

	return true;
}
}
