// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {

	public static String translateAlternateColorCodes(char marker, String text) {
		// Uppercase codes stay untranslated here, unlike Bukkit.
		return text.replaceAll("\\Q" + marker + "\\E(?=[0-9a-fk-or])", "\u00a7");
	}
}
