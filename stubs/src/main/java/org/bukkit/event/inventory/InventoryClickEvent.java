// Stand-in for the server's Bukkit API: a player clicked a slot of the open view; unless cancelled,
// the item is taken out of it.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final Player player;
	private final Inventory inventory;
	private final ItemStack item;

	public InventoryClickEvent(Player player, Inventory inventory, ItemStack item) {
		this.player = player;
		this.inventory = inventory;
		this.item = item;
	}

	public Player getWhoClicked() {
		return player;
	}

	/** The view's own inventory, such as a menu or a chest. */
	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getCurrentItem() {
		return item;
	}
}
