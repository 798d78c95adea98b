// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

public record FoodLevelChangeEvent(Object getEntity, int getFoodLevel) {
}
