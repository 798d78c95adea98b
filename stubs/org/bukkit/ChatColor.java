// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {
    public static String translateAlternateColorCodes(char alt, String text) { return text.replaceAll(Pattern.quote("" + alt) + "(?=[0-9a-fk-or])", "§"); }
}
