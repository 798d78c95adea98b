/*
 * Sends a player a chat warning when their food level falls to or below a configured threshold, at
 * most once per cooldown for each player, and answers a status or reload command. onEnable must
 * run first: it writes the default config, builds the settings object that both handlers read, and
 * registers the command and the event listener. The cooldown map keys each player's UUID to the
 * earliest time another warning may be sent.
 */
package ro.dalsalin.hungerwarning;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class HungerWarningPlugin extends JavaPlugin implements Listener, CommandExecutor {

    private HungerWarningConfig config;
    private final Map<UUID, Long> cooldowns = new ConcurrentHashMap<>();

    @Override
    public void onEnable() {
        saveDefaultConfig();
        this.config = new HungerWarningConfig(this);
        // A command not declared in the plugin descriptor resolves to null, so the executor is set
        // only when the lookup succeeds.
        if (getCommand("hungerwarn") != null) {
            getCommand("hungerwarn").setExecutor(this);
        }
        getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onFood(FoodLevelChangeEvent event) {
        if (!config.enabled) {
            return;
        }
        if (!(event.getEntity() instanceof Player)) {
            return;
        }
        Player player = (Player) event.getEntity();
        if (!player.hasPermission("hungerwarning.use")) {
            return;
        }
        int food = event.getFoodLevel();
        // With threshold 6, a level of 6 warns and a level of 7 does not.
        if (food > config.threshold) {
            return;
        }
        long now = System.currentTimeMillis();
        long next = cooldowns.getOrDefault(player.getUniqueId(), 0L);
        if (now < next) {
            return;
        }
        // Multiplying by 1000L does the arithmetic in long. With 15 seconds, a warning at time t
        // blocks further warnings until t + 15000 ms.
        cooldowns.put(player.getUniqueId(), now + (config.cooldownSeconds * 1000L));
        player.sendMessage(color(config.message.replace("{food}", String.valueOf(food))));
    }

    private String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // No arguments defaults to status, which any sender may run; only reload checks a
        // permission.
        if (args.length == 0 || "status".equalsIgnoreCase(args[0])) {
            sender.sendMessage(color(config.prefix + "&fThreshold: &e" + config.threshold));
            return true;
        }
        if ("reload".equalsIgnoreCase(args[0])) {
            if (!sender.hasPermission("hungerwarning.admin")) {
                sender.sendMessage(color("&cNo permission."));
                return true;
            }
            config.reload();
            sender.sendMessage(color(config.prefix + "&aConfig reloaded."));
            return true;
        }
        sender.sendMessage(color(config.prefix + "&eUsage: /hungerwarn status | /hungerwarn reload"));
        return true;
    }
}
