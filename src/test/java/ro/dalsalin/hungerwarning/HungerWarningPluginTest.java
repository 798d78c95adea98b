/*
 * Tests the plugin against the stubbed server: each test enables a fresh plugin in a temporary
 * data folder, feeds food levels and command lines through Server.play, and checks the chat
 * messages collected on a player.
 */
package ro.dalsalin.hungerwarning;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HungerWarningPluginTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Server server = new Server();
    private final Player player = new Player("hungerwarning.use");

    @Before
    public void enable() {
        new HungerWarningPlugin().enable(server, folder.getRoot());
    }

    /**
     * Returns the player's whole message list, so results build up across calls on the same
     * player.
     */
    private List<String> play(Player who, String... inputs) {
        for (String input : inputs) server.play(who, input);
        return who.messages;
    }

    @Test
    public void warnsAtThresholdOncePerCooldown() {
        // Only the drop to 6 warns, because 7 is above the default threshold of 6 and 5 falls
        // inside the cooldown.
        assertEquals(List.of("§eHunger low (§f6§e)."), play(player, "7", "6", "5"));
        assertEquals(List.of(), play(new Player(), "6"));
    }

    @Test
    public void commandsShowStatusUsageAndReloadForAdmins() throws Exception {
        Path config = folder.getRoot().toPath().resolve("config.yml");
        // Edits the config on disk only, so status still reports 6 until an admin reloads it.
        Files.writeString(config, Files.readString(config).replace("true", "false").replace(": 6", ": 3"));
        assertEquals(List.of("§6[HungerWarn] §fThreshold: §e6", "§6[HungerWarn] §eUsage: /hungerwarn status | /hungerwarn reload",
                "§cNo permission."), play(player, "hungerwarn status", "hungerwarn help", "hungerwarn reload"));
        assertEquals(List.of("§6[HungerWarn] §aConfig reloaded.", "§6[HungerWarn] §fThreshold: §e3"),
                play(new Player("hungerwarning.admin"), "hungerwarn reload", "hungerwarn"));
        // After the reload the player still has only the three earlier messages, so food level 1
        // gives no warning.
        assertEquals(3, play(player, "1").size());
    }
}
