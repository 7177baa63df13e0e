// Stand-in for the server's Bukkit API: a titled row of slots, such as a chest view.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class Inventory {
	private final ItemStack[] contents;
	private final String title;

	public Inventory(int size, String title) {
		contents = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return contents.length;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return contents[slot];
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = item;
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}

	public void clear() {
		Arrays.fill(contents, null);
	}

	/**
	 * Fills partial stacks of a like item first, then empty slots, up to the material's stack size.
	 * Returns what did not fit, by the index of the item it came from.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			int max = items[i].getType().getMaxStackSize();
			for (int pass = 0; pass < 2; pass++) {
				for (int slot = 0; slot < contents.length && amount > 0; slot++) {
					if (pass == 0 ? !items[i].isSimilar(contents[slot]) : contents[slot] != null) {
						continue;
					}
					if (contents[slot] == null) {
						contents[slot] = new ItemStack(items[i]);
						contents[slot].setAmount(0);
					}
					int moved = Math.min(amount, max - contents[slot].getAmount());
					contents[slot].setAmount(contents[slot].getAmount() + moved);
					amount -= moved;
				}
			}
			if (amount > 0) {
				ItemStack rest = new ItemStack(items[i]);
				rest.setAmount(amount);
				left.put(i, rest);
			}
		}
		return left;
	}
}
