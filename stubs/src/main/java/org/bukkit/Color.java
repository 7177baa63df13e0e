// Stand-in for the server's Bukkit API: the colours given to leather armour.
package org.bukkit;

public enum Color {
	WHITE, BLACK
}
