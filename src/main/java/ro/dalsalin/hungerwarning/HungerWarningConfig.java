/*
 * Loads warning settings from the plugin's config and uses built-in defaults for any absent key.
 * The constructor loads them at once, and reload() overwrites the public fields in place.
 */
package ro.dalsalin.hungerwarning;

public class HungerWarningConfig {

    private final HungerWarningPlugin plugin;

    public boolean enabled;
    public int threshold;
    public int cooldownSeconds;
    public String message;
    public String prefix;

    public HungerWarningConfig(HungerWarningPlugin plugin) {
        this.plugin = plugin;
        reload();
    }

    public void reload() {
        // Re-reads the file from disk first, so edits made while the server runs are picked up.
        plugin.reloadConfig();
        enabled = plugin.getConfig().getBoolean("enabled", true);
        threshold = plugin.getConfig().getInt("threshold", 6);
        cooldownSeconds = plugin.getConfig().getInt("cooldown-seconds", 15);
        message = plugin.getConfig().getString("message", "&eHunger low (&f{food}&e).");
        prefix = plugin.getConfig().getString("prefix", "&6[HungerWarn] ");
    }
}
