// Stand-in for the server's Bukkit API: whoever sends a command.
package org.bukkit.command;

public interface CommandSender {
}
