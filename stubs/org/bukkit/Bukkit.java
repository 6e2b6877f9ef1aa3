// Stand-in for a Minecraft server with the Bukkit API.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	static Map<String, Player> players = new LinkedHashMap<>();
	static Listener listener;

	public static void main(String[] args) throws Exception {
		var yaml = new Yaml();
		Map<String, String> description = yaml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		var plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.file = new File("plugins/" + description.get("name"), "config.yml");
		plugin.config = yaml.load(Bukkit.class.getResourceAsStream("/config.yml"));
		if (plugin.file.exists()) {
			plugin.config.putAll(yaml.load(new FileInputStream(plugin.file)));
		}
		for (String name : args) {
			player(name).op = true;
		}
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			var names = in.nextLine().split(" ");
			var event = new PlayerDeathEvent();
			event.entity = player(names[0]);
			event.entity.killer = names.length > 1 ? player(names[1]) : null;
			event.deathMessage = names[0] + " died";
			// Every @EventHandler method gets each death event, whatever its parameter type or
			// priority, unlike Bukkit.
			for (var method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					method.invoke(listener, event);
				}
			}
			if (!event.deathMessage.isEmpty()) {
				System.out.println(event.deathMessage);
			}
		}
		plugin.onDisable();
	}

	static Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static Bukkit getPluginManager() {
		return new Bukkit();
	}

	/**
	 * Only the last listener is kept, unlike Bukkit, which keeps every registered listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		Bukkit.listener = listener;
	}
}
