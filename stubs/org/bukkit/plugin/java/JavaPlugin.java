// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    private Server server;
    private File configFile;
    private YamlConfiguration config;

    public abstract void onEnable();

    public void enable(Server server, File dataFolder) {
        this.server = server;
        configFile = new File(dataFolder, "config.yml");
        onEnable();
    }

    public Server getServer() { return server; }
    public Command getCommand(String name) { return server.getPluginCommand(name); }

    public void saveDefaultConfig() {
        configFile.getParentFile().mkdirs();
        try {
            if (!configFile.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unlike Bukkit, no bundled defaults are attached.
     */
    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(configFile); }
    /**
     * This is null until reloadConfig runs, whereas Bukkit's getConfig loads the file itself on
     * first use.
     */
    public YamlConfiguration getConfig() { return config; }
}
