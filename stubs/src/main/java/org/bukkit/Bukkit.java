// Stand-in for the server's Bukkit API: the static entry point, here only for making inventories.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit {
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}
}
