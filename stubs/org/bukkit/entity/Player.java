// Stands in for the Bukkit API and the Minecraft server: a player, who prints what it is sent and what changes.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final boolean op;
	private final List<String> permissions;
	private boolean allowFlight;

	public Player(boolean op, List<String> permissions) {
		this.op = op;
		this.permissions = permissions;
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public boolean isOp() {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(message);
	}

	/**
	 * Unlike Bukkit's Player, this prints each change to standard output.
	 */
	public void setGameMode(GameMode mode) {
		System.out.println("* game mode: " + mode.name());
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		System.out.println("* allow flight: " + flight);
	}
}
