// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.Map;
import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	public File file;
	public Map<String, Object> config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Bukkit getServer() {
		return new Bukkit();
	}

	public JavaPlugin getConfig() {
		return this;
	}

	public JavaPlugin options() {
		return this;
	}

	/**
	 * Ignores its argument, unlike Bukkit, where true makes saved config include the defaults.
	 */
	public void copyDefaults(boolean value) {
	}

	public String getString(String path) {
		return (String) config.get(path);
	}

	public void saveDefaultConfig() {
		if (!file.exists()) {
			saveConfig();
		}
	}

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(config, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
