// Stand-in for Bukkit's Player.
package org.bukkit.entity;

public class Player {

	String name;
	public boolean op;
	public Player killer;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Player getKiller() {
		return killer;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Any permission follows op status here, unlike Bukkit, which checks each permission node.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}
}
