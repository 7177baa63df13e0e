// Stand-in for the server's Bukkit API: the kinds of potion effect.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, SLOW, ABSORPTION, INCREASE_DAMAGE, INVISIBILITY, DAMAGE_RESISTANCE, NIGHT_VISION, WEAKNESS
}
