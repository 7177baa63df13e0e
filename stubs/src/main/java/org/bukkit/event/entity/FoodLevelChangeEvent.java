// Stand-in for the server's Bukkit API: a player's food level is about to change to this event's.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
	private final Player player;
	private int foodLevel;

	public FoodLevelChangeEvent(Player player, int foodLevel) {
		this.player = player;
		this.foodLevel = foodLevel;
	}

	public Player getEntity() {
		return player;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}
}
