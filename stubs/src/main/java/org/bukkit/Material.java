// Stand-in for the server's Bukkit API: the item and block types, each with its stack size.
package org.bukkit;

public enum Material {
	AIR, COAL, GOLD_INGOT, FEATHER, BEACON, ARROW, BOWL, SIGN(16), SIGN_POST, WALL_SIGN,
	SNOW_BALL(16), ENDER_PEARL(16), MUSHROOM_SOUP(1), BOW(1), FLINT_AND_STEEL(1),
	DIAMOND_SWORD(1), IRON_SWORD(1), STONE_SWORD(1),
	DIAMOND_HELMET(1), DIAMOND_CHESTPLATE(1), DIAMOND_LEGGINGS(1), DIAMOND_BOOTS(1),
	IRON_HELMET(1), IRON_CHESTPLATE(1), IRON_LEGGINGS(1), IRON_BOOTS(1),
	CHAINMAIL_HELMET(1), CHAINMAIL_CHESTPLATE(1), CHAINMAIL_LEGGINGS(1), CHAINMAIL_BOOTS(1),
	LEATHER_HELMET(1), LEATHER_CHESTPLATE(1), LEATHER_LEGGINGS(1), LEATHER_BOOTS(1), GOLD_HELMET(1);

	private final int maxStackSize;

	Material() {
		this(64);
	}

	Material(int maxStackSize) {
		this.maxStackSize = maxStackSize;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}
}
