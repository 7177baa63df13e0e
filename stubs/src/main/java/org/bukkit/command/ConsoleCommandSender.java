// Stand-in for the server's Bukkit API: the server console, which holds every permission and keeps
// the messages sent to it.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;

public class ConsoleCommandSender implements CommandSender {
	private final Server server;
	private final List<String> messages = new ArrayList<String>();

	public ConsoleCommandSender(Server server) {
		this.server = server;
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public Server getServer() {
		return server;
	}
}
