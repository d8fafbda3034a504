// Stands in for the Bukkit API: the chat colours, each printed as its colour code.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), GRAY('7'), RED('c'), AQUA('b');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
