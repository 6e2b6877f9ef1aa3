/*
 * Replaces the public broadcast for deaths with a player killer by private messages: the victim
 * and killer each get their configured text, and players with the see permission get a plain
 * summary. Both texts are read once in onEnable, and other deaths keep their default message.
 */
package net.belvivel.PrivateDeathMessages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	String deathMessage;
	String killMessage;


	public void onEnable() {
		this.getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		this.getServer().getPluginManager().registerEvents(this, this);

		// '&' codes become colour codes here, so "&cKilled by <killer>" shows red, with the name
		// filled in per death.
		this.deathMessage = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("death"));
		this.killMessage = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("kill"));
	}

	@EventHandler(priority = EventPriority.LOWEST)
	public void playerDeath(PlayerDeathEvent event) {
		// instanceof is false for a null killer, such as a fall death.
		if (!(event.getEntity().getKiller() instanceof Player)) {
			return;
		} else {
			// An empty message stops the server-wide broadcast.
			event.setDeathMessage("");
			Player p = event.getEntity();
			Player killer = event.getEntity().getKiller();
			String slayer = killer.getName();
			String killed = p.getName();
			String kMessage = killMessage.replaceAll("<killed>", killed);
			String dMessage = deathMessage.replaceAll("<killer>", slayer);

			p.sendMessage(dMessage);
			killer.sendMessage(kMessage);

			// A victim or killer holding the permission also gets this summary.
			for (Player staff : Bukkit.getOnlinePlayers()) {
				if (staff.hasPermission("privatedeathmessages.see")) {
					staff.sendMessage(killed + " was killed by " + slayer + ".");
				}
			}
		}
	}
}
