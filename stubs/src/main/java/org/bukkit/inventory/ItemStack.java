// Stand-in for the server's Bukkit API: an amount of one material with its meta. Enchantments live
// in the meta, so setItemMeta replaces them; getItemMeta and setItemMeta work on copies.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/**
 * Unlike Bukkit, addEnchantment here checks only the level and not whether the enchantment fits
 * the material, and setItemMeta returns true even for meta Bukkit would refuse.
 */
public class ItemStack {
	private final Material type;
	private int amount;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
		meta = newMeta(type);
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount);
		meta = stack.meta.clone();
	}

	private static ItemMeta newMeta(Material type) {
		return type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? newMeta(type) : meta.clone();
		return true;
	}

	public boolean hasItemMeta() {
		return !meta.isSimilar(newMeta(type));
	}

	public boolean isSimilar(ItemStack other) {
		return other != null && type == other.type && meta.isSimilar(other.meta);
	}

	public void addEnchantment(Enchantment enchantment, int level) {
		if (level < 1 || level > enchantment.getMaxLevel()) {
			throw new IllegalArgumentException("Level " + level + " is outside 1 to " + enchantment.getMaxLevel() + " for " + enchantment);
		}
		addUnsafeEnchantment(enchantment, level);
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		meta.addEnchant(enchantment, level);
	}

	public String toString() {
		return type + (meta.getDisplayName() == null ? "" : " \"" + meta.getDisplayName() + "\"")
				+ (meta.getEnchants().isEmpty() ? "" : " " + meta.getEnchants());
	}
}
