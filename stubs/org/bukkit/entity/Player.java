// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final UUID uniqueId = UUID.randomUUID();
    private final List<String> permissions;
    public final List<String> messages = new ArrayList<>();

    public Player(String... permissions) { this.permissions = List.of(permissions); }
    public UUID getUniqueId() { return uniqueId; }
    public void sendMessage(String message) { messages.add(message); }
    /**
     * Only the listed names pass here, whereas Bukkit also honors permission defaults and operator
     * status.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
