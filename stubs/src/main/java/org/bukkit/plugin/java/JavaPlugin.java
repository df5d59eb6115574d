// Bukkit API stand-in: a plugin's base class.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private String name;
    private FileConfiguration config;

    public void setName(String name) { this.name = name; }

    public void onEnable() {}

    private Path configFile() { return Path.of("plugins", name, "config.yml"); }

    public void saveDefaultConfig() {
        if (Files.exists(configFile())) return;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            Files.createDirectories(configFile().getParent());
            Files.copy(in, configFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            try (Reader reader = Files.newBufferedReader(configFile())) {
                // No defaults from the bundled config.yml are attached, unlike Bukkit's getConfig,
                // so absent keys give the getter's fallback.
                config = new FileConfiguration(new Yaml().load(reader));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public Logger getLogger() { return Logger.getLogger(name); }
}
