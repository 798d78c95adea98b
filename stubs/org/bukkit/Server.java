// Stand-in for the Bukkit API and server.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

import ro.dalsalin.hungerwarning.HungerWarningPlugin;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Command> commands = new HashMap<>();

    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    /**
     * Any name gets a command here, whereas Bukkit returns null for a command the plugin did not
     * declare.
     */
    public Command getPluginCommand(String name) { return commands.computeIfAbsent(name, key -> new Command()); }

    public void play(Player player, String input) {
        if (input.matches("\\d+")) {
            for (Listener listener : listeners) ((HungerWarningPlugin) listener).onFood(new FoodLevelChangeEvent(player, Integer.parseInt(input)));
        } else {
            String[] words = input.split(" ");
            getPluginCommand(words[0]).execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static void main(String[] args) {
        Server server = new Server();
        new HungerWarningPlugin().enable(server, new File("plugins/HungerWarning"));
        Player player = new Player("hungerwarning.use", "hungerwarning.admin");
        for (String input : args) server.play(player, input);
        player.messages.forEach(System.out::println);
    }
}
