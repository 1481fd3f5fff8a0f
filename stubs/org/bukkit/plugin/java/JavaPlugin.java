// Stand-in for Bukkit's API: a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	private final Map<String, PluginCommand> commands = new HashMap<>();
	private File configFile;
	private FileConfiguration config;

	// Creates plugin.yml's main class, with the commands it declares.
	@SuppressWarnings("unchecked")
	public static JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.configFile = new File(pluginsFolder, description.get("name") + "/config.yml");
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			plugin.commands.put(name, new PluginCommand());
		}
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Unlike in Bukkit, the jar's config.yml is not loaded as defaults here; only the defaults the
	 * plugin adds apply.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(configFile);
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				configFile.getParentFile().mkdirs();
				Files.copy(in, configFile.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/**
	 * I/O failures throw here; Bukkit's saveConfig logs them instead.
	 */
	public void saveConfig() {
		getConfig().save(configFile);
	}

}
