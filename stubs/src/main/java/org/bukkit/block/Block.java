// Stand-in for the server's Bukkit API: a block in the world; a sign block carries its Sign state.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private final Material type;
	private final Sign state;

	public Block(Material type) {
		this.type = type;
		state = type.name().contains("SIGN") ? new Sign() : null;
	}

	public Material getType() {
		return type;
	}

	public Sign getState() {
		return state;
	}
}
