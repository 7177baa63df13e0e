// Stand-in for the server's Bukkit API: a player drops the held item; unless cancelled, it leaves the inventory.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerDropItemEvent extends PlayerEvent {
	public PlayerDropItemEvent(Player player) {
		super(player);
	}
}
