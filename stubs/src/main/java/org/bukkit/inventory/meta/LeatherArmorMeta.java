// Stand-in for the server's Bukkit API: the meta of leather armour, which adds its colour.
package org.bukkit.inventory.meta;

import java.util.Objects;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {
	private Color color;

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public boolean isSimilar(ItemMeta other) {
		return super.isSimilar(other) && Objects.equals(color, ((LeatherArmorMeta) other).color);
	}
}
