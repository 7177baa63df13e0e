// Stand-in for the server's Bukkit API: an item's display name, lore and enchantments.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.enchantments.Enchantment;

/**
 * Bukkit's ItemMeta is an interface whose addEnchant takes a flag to lift the level limit; here
 * addEnchant stores any level.
 */
public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new HashMap<Enchantment, Integer>();

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	public Map<Enchantment, Integer> getEnchants() {
		return new HashMap<Enchantment, Integer>(enchants);
	}

	public void addEnchant(Enchantment enchantment, int level) {
		enchants.put(enchantment, level);
	}

	/** Whether the other meta holds the same: what lets two items stack. */
	public boolean isSimilar(ItemMeta other) {
		return getClass() == other.getClass() && Objects.equals(displayName, other.displayName)
				&& Objects.equals(lore, other.lore) && enchants.equals(other.enchants);
	}

	public ItemMeta clone() {
		try {
			ItemMeta copy = (ItemMeta) super.clone();
			copy.enchants = new HashMap<Enchantment, Integer>(enchants);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
