// Stand-in for the server's Bukkit API: enchantments, each with the game's maximum level.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL(5), KNOCKBACK(2), PROTECTION_ENVIRONMENTAL(4), PROTECTION_FALL(4), FIRE_ASPECT(2),
	DURABILITY(3), ARROW_FIRE(1), ARROW_INFINITE(1), ARROW_DAMAGE(5);

	private final int maxLevel;

	Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int getMaxLevel() {
		return maxLevel;
	}
}
