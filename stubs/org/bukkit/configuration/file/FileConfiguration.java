// Stand-in for Bukkit's API: the keys of a YAML file and their defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	/**
	 * Keys are flat here; Bukkit reads a dotted path as nested sections.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file) {
		if (file.exists()) {
			try (Reader in = Files.newBufferedReader(file.toPath())) {
				values.putAll(new Yaml().load(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		copyDefaults = value;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public double getDouble(String path) {
		Object value = values.getOrDefault(path, defaults.get(path));
		// A value that is not a number gives 0 here; Bukkit falls back to the numeric default
		// instead.
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public void save(File file) {
		Map<String, Object> saved = new LinkedHashMap<>(values);
		if (copyDefaults) {
			defaults.forEach(saved::putIfAbsent);
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(saved, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
