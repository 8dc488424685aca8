// Bukkit stand-in.
package org.bukkit;

/**
 * Only two colours exist here, while Bukkit's enum defines every chat colour and format.
 */
public enum ChatColor {
	GREEN('a'), DARK_RED('4');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
