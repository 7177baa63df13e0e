// Stand-in for the server's Bukkit API: a task that the server runs once it has advanced the delay in ticks.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	public void runTaskLater(JavaPlugin plugin, long delay) {
		plugin.getServer().schedule(this, delay);
	}
}
