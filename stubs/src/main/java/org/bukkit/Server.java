// Stand-in for the Minecraft server, the host program: it loads the plugin by its plugin.yml, routes
// commands, runs scheduled tasks as ticks pass, and carries out the players' actions, each firing its
// event through the plugin manager and applying the outcome as the server does.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final Set<String> commands = new HashSet<String>();
	private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<Long, List<Runnable>>();
	private final List<ItemStack> dropped = new ArrayList<ItemStack>();
	private final ConsoleCommandSender console = new ConsoleCommandSender(this);
	private JavaPlugin plugin;
	private long tick;

	/** Loads the plugin that the plugin.yml on the class path names, and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load() throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, (String) description.get("name"));
		for (String command : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.add(command.toLowerCase());
		}
		plugin.onEnable();
		return plugin;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * This stub matches the exact name only, ignoring case; Bukkit's getPlayer also finds a player
	 * by the start of the name.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/** A command line without its slash, as the player or the console typed it. */
	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		if (!commands.contains(words[0].toLowerCase())) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void schedule(Runnable task, long delay) {
		if (!tasks.containsKey(tick + delay)) {
			tasks.put(tick + delay, new ArrayList<Runnable>());
		}
		tasks.get(tick + delay).add(task);
	}

	public void advance(long ticks) {
		for (long end = tick + ticks; tick < end;) {
			tick++;
			while (!tasks.isEmpty() && tasks.firstKey() <= tick) {
				for (Runnable task : tasks.pollFirstEntry().getValue()) {
					task.run();
				}
			}
		}
	}

	/** The items that have fallen to the ground. */
	public List<ItemStack> getDropped() {
		return dropped;
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(this, name, permissions);
		players.put(name.toLowerCase(), player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	/** A click with the item in hand; the block is the clicked one, for the *_BLOCK actions. */
	public void click(Player player, Action action, Block block) {
		ItemStack item = player.getItemInHand();
		pluginManager.callEvent(new PlayerInteractEvent(player, action, item.getType() == Material.AIR ? null : item, block));
	}

	public void clickSlot(Player player, int slot) {
		Inventory view = player.getOpenInventory();
		InventoryClickEvent event = new InventoryClickEvent(player, view, view.getItem(slot));
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			// An uncancelled click here just empties the slot; on the server the item is picked up
			// onto the cursor.
			view.setItem(slot, null);
		}
	}

	public void drop(Player player) {
		PlayerDropItemEvent event = new PlayerDropItemEvent(player);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			dropped.add(player.getItemInHand());
			player.setItemInHand(null);
		}
	}

	public void die(Player player) {
		PlayerInventory inventory = player.getInventory();
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (ItemStack[] part : new ItemStack[][] {inventory.getContents(), inventory.getArmorContents()}) {
			for (ItemStack item : part) {
				if (item != null) {
					drops.add(item);
				}
			}
		}
		pluginManager.callEvent(new PlayerDeathEvent(player, drops));
		dropped.addAll(drops);
		inventory.clear();
		inventory.setArmorContents(null);
	}

	public void respawn(Player player) {
		// This stub only fires the event. The server also brings the player back with full health
		// and food and no potion effects; here these stay as they were.
		pluginManager.callEvent(new PlayerRespawnEvent(player));
	}

	public void changeFood(Player player, int foodLevel) {
		FoodLevelChangeEvent event = new FoodLevelChangeEvent(player, foodLevel);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			player.setFoodLevel(event.getFoodLevel());
		}
	}

	public void writeSign(Player player, Block sign, String... lines) {
		SignChangeEvent event = new SignChangeEvent(player, lines);
		pluginManager.callEvent(event);
		for (int i = 0; i < 4; i++) {
			sign.getState().setLine(i, event.getLine(i));
		}
	}
}
