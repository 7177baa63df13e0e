// Stand-in for the server's Bukkit API: whoever sends a command, a player or the console.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
	boolean hasPermission(String permission);

	void sendMessage(String message);

	Server getServer();
}
