/*
 * Runs a kit PvP game as a Bukkit plugin, with this one class serving as both the plugin and the
 * listener for every event it handles. Players with the matching permissions get a coal or gold
 * ingot on join and respawn. Right-clicking either item opens a one-row chest menu, and clicking
 * an icon there dispatches the kit's command. Kit signs do the same, and every path ends in
 * onCommand. onCommand hands out gear only if the player's name is absent from the kits list, and
 * a death or /resetkit takes the name back out. The Ninja kit adds the player to a second list,
 * which unlocks a timed beacon power whose cooldown is tracked in a third list. The remaining
 * handlers block item drops, empty death drops, heal with soup and hold hunger full.
 */
package me.subzero.kitpvp.Basic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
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
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Per-player state lives only in the three name lists below, which are plain instance fields, so
 * each new instance of the class starts with all of them empty.
 */
public class BasicKitPvp extends JavaPlugin implements Listener {
	//Initiate ArrayLists
	ArrayList<String> kits = new ArrayList<String>();
	/**
	 * Names barred from reusing the beacon power. A name is added on activation and removed by a
	 * task 1200 ticks later; nothing removes it on death or respawn.
	 */
	ArrayList<String> NinjaCooldown = new ArrayList<String>();
	/**
	 * Names that took the Ninja kit, which onClickItem requires before granting the power.
	 * potionRemove drops a name on respawn and /resetkit drops it too; the death handler does not.
	 */
	ArrayList<String> Ninja = new ArrayList<String>();
	/**
	 * Each join and respawn handler builds its own local list named lore, which shadows this
	 * field.
	 */
	List<String> lore = new ArrayList<String>();
	
	//Load plugin
	public void onEnable(){ 
		// Every @EventHandler method in this class fires only because of this registration.
		// Commands still reach onCommand through JavaPlugin either way.
		getServer().getPluginManager().registerEvents(this, this);
		getLogger().info("[SubsKitPvp] has been enabled!");
	}
	//Inventory - Member kits
	public void openGUI(Player player){ 
		    // With a null holder and 9 slots, the menu is a single chest row. The title "Member
		    // Kit" is the exact string onInventoryClick compares against to recognise this view,
		    // so changing it here means changing it there.
		    Inventory inv = Bukkit.createInventory(null, 9,"Member Kit");

		    ItemStack swordsman = new ItemStack(Material.DIAMOND_SWORD);
		    ItemMeta swordsmanMeta = swordsman.getItemMeta();
		    
		    ItemStack archer = new ItemStack(Material.BOW);
		    ItemMeta archerMeta = archer.getItemMeta();
		    
		    ItemStack tank = new ItemStack(Material.DIAMOND_CHESTPLATE);
		    ItemMeta tankMeta = tank.getItemMeta();
		    
		    ItemStack pyro = new ItemStack(Material.FLINT_AND_STEEL);
		    ItemMeta pyroMeta = pyro.getItemMeta();
		    
		    ItemStack snowman = new ItemStack(Material.SNOW_BALL);
		    ItemMeta snowmanMeta = snowman.getItemMeta();
		    
		    ItemStack ninja = new ItemStack(Material.BEACON);
		    ItemMeta ninjaMeta = ninja.getItemMeta();
		    
		    // Setting a display name gives each icon item meta. The click handler closes the menu
		    // without running anything for items that have no meta, so an icon without it would do
		    // nothing.
		    swordsmanMeta.setDisplayName("Swordsman");
		    swordsman.setItemMeta(swordsmanMeta);
		    
		    archerMeta.setDisplayName("Archer");
		    archer.setItemMeta(archerMeta);
		    
		    tankMeta.setDisplayName("Tank");
		    tank.setItemMeta(tankMeta);
		    
		    pyroMeta.setDisplayName("Pyro");
		    pyro.setItemMeta(pyroMeta);
		    
		    snowmanMeta.setDisplayName("Snowman");
		    snowman.setItemMeta(snowmanMeta);
		    
		    ninjaMeta.setDisplayName("Ninja");
		    ninja.setItemMeta(ninjaMeta);
		    
		    // Icons sit in slots 0 to 5. Clicks on the empty slots 6 to 8 hit the null or air
		    // check in onInventoryClick and just close the menu.
		    inv.setItem(0,swordsman);
		    inv.setItem(1,archer);
		    inv.setItem(2,tank);
		    inv.setItem(3,pyro);
		    inv.setItem(4,snowman);
		    inv.setItem(5,ninja);
		   
		    // From here on, clicks in this view reach onInventoryClick, which matches this view by
		    // its title.
		    player.openInventory(inv);	
		}
	//Inventory - Donator
	public void openGUIDonator(Player player){
		// The materials here must match the cases in onInventoryClickDonator.
		Inventory inv = Bukkit.createInventory(null, 9, "Donator Kits");
		// "Donator Kits" is the title onInventoryClickDonator matches. Its cases are
		// DIAMOND_BOOTS, FEATHER and ENDER_PEARL.
		ItemStack demigod = new ItemStack(Material.DIAMOND_BOOTS);
		ItemMeta demigodMeta  = demigod.getItemMeta();
		
		ItemStack legacy = new ItemStack(Material.FEATHER);
		ItemMeta legacyMeta = legacy.getItemMeta();
		
		ItemStack ender = new ItemStack(Material.ENDER_PEARL);
		ItemMeta enderMeta = ender.getItemMeta();
		
		// As in openGUI, the display names give each icon the item meta that the click handler
		// requires.
		demigodMeta.setDisplayName("Demigod");
		demigod.setItemMeta(demigodMeta);
		
		legacyMeta.setDisplayName("Legacy");
		legacy.setItemMeta(legacyMeta);
		
		enderMeta.setDisplayName("Ender");
		ender.setItemMeta(enderMeta);
		
		// The icons are placed in reverse order, with Ender at 0, Legacy at 1 and Demigod at 2.
		// Only the material matters on click, so slot order has no effect on which kit runs.
		inv.setItem(2, demigod);
		inv.setItem(1, legacy);
		inv.setItem(0, ender);
		
		player.openInventory(inv);
	}
	//PlayerJoin - Sets Donator Kit item
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		// This handler and onPlayerJoinMember each check their own permission, so a player holding
		// both permissions receives both menu items.
		if(event.getPlayer().hasPermission("kitpvp.inv.donator")){
			event.getPlayer().getInventory();
			// onPlayerInteractDonator reacts to any gold ingot by material alone, so the name and
			// lore are only for display.
			ItemStack i = new ItemStack(Material.GOLD_INGOT);
			ItemMeta m = i.getItemMeta();
			m.setDisplayName("Donator Kits");
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.YELLOW + "Right click me to view all of the donator kits!");
			m.setLore(lore);
			i.setItemMeta(m);
			// addItem places the ingot in the first free slot. Its leftover map is not read, so a
			// player whose inventory is full gets no ingot, and a player who already holds one
			// gets another.
			event.getPlayer().getInventory().addItem(i);	
			}	
		}
	//PlayerJoin - Sets Member Kit item
	@EventHandler
	public void onPlayerJoinMember(PlayerJoinEvent event){
		if(event.getPlayer().hasPermission("kitpvp.inv.member")){
			event.getPlayer().getInventory();
			// Coal is the material onPlayerInteract opens the member menu for.
			ItemStack i = new ItemStack(Material.COAL);
			ItemMeta m = i.getItemMeta();
			m.setDisplayName("Member Kits");
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.YELLOW + "Right click me to view all of the member kits!");
			m.setLore(lore);
			i.setItemMeta(m);
			event.getPlayer().getInventory().addItem(i);	
			}
	}
	//PlayerRespawnEvent - Sets Member Kit item
	@EventHandler
	public void onPlayerRespawnMember(PlayerRespawnEvent event){
		// This re-issues the member item after death. onPlayerDeath empties the death drops, so
		// the old item does not survive to be picked up again.
		if(event.getPlayer().hasPermission("kitpvp.inv.member")){
			event.getPlayer().getInventory();
			ItemStack i = new ItemStack(Material.COAL);
			ItemMeta m = i.getItemMeta();
			m.setDisplayName("Member Kits");
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.YELLOW + "Right click me to view all of the member kits!");
			m.setLore(lore);
			i.setItemMeta(m);
			event.getPlayer().getInventory().addItem(i);	
			}
	}
	//playerRespawnEvent - Sets Donator Kit item
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent event){
		// This is the donator counterpart of onPlayerRespawnMember. It gives a new gold ingot on
		// each respawn to players who have kitpvp.inv.donator.
		if(event.getPlayer().hasPermission("kitpvp.inv.donator")){
			event.getPlayer().getInventory();
			ItemStack i = new ItemStack(Material.GOLD_INGOT);
			ItemMeta m = i.getItemMeta();
			m.setDisplayName("Donator Kits");
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.YELLOW + "Right click me to view all of the donator kits!");
			m.setLore(lore);
			i.setItemMeta(m);
			event.getPlayer().getInventory().addItem(i);	
			}
	}
	//Member kit inventory click - runs the matching kit command
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event){
		// Only clicks in the "Member Kit" view are handled. Dispatch is by the clicked item's
		// material, not by slot or name. The icon materials in openGUI have to stay in step with
		// these cases.
		if(!event.getInventory().getTitle().equals("Member Kit")){
			return;
		}
		// The cast assumes a player clicked. getWhoClicked returns a HumanEntity, and players are
		// the only humans that open these menus here.
		Player player = (Player) event.getWhoClicked();
		
		// On this path the menu closes but the click is not cancelled. Empty slots, air, and
		// unnamed items such as those in the player's own half of the view all end up here.
		if(event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR || event.getCurrentItem().hasItemMeta() == false){
			player.closeInventory();
			return;
			}
		// For example, clicking the bow in slot 1 leads to performCommand("Archer"), which goes
		// through the server's command dispatch to the Archer branch of onCommand. The permission
		// check and the one-kit-per-life rule still apply there.
		switch(event.getCurrentItem().getType()){
		case BEACON:
			// The menu is closed after the command has run. The click is then cancelled so that
			// the icon does not move into the player's inventory.
			player.performCommand("Ninja");
			player.closeInventory();
			event.setCancelled(true);
			break;
		
		case FLINT_AND_STEEL:
			player.performCommand("Pyro");
			player.closeInventory();
			event.setCancelled(true);
			break;
			
		case BOW:
			player.performCommand("Archer");
			player.closeInventory();
			event.setCancelled(true);
			break;
		case DIAMOND_SWORD:
			player.performCommand("Swordsman");
			player.closeInventory();
			event.setCancelled(true);
			break;
		case DIAMOND_CHESTPLATE:
			player.performCommand("Tank");
			player.closeInventory();
			event.setCancelled(true);
			break;
		case SNOW_BALL:
			player.performCommand("Snowman");
			player.closeInventory();
			event.setCancelled(true);
			break;
		// Any other item with meta closes the inventory and cancels the click.
		default:
			player.closeInventory();
			event.setCancelled(true);
			break;
		}
	}
	//Donator kit inventory click - runs the matching kit command
	@EventHandler
	public void onInventoryClickDonator(InventoryClickEvent event){
		// This handler mirrors onInventoryClick for the "Donator Kits" view. Clicks in the member
		// view return here at once, and clicks in this view return at once from onInventoryClick.
		if(!event.getInventory().getTitle().equals("Donator Kits")){
			return;
		}
		Player player = (Player) event.getWhoClicked();
		player.hasPermission("kitpvp.inv.member");
			
		// As in the member menu, empty or unnamed items close the menu without cancelling the
		// click.
		if(event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR || event.getCurrentItem().hasItemMeta() == false){
			player.closeInventory();
			return;
			}
		switch(event.getCurrentItem().getType()){
		case FEATHER:
			// The command names match onCommand's labels without regard to case, so "Legacy" and
			// "Ender" each reach their own branch.
			player.performCommand("Legacy");
			player.closeInventory();
			event.setCancelled(true);
			break;
		case DIAMOND_BOOTS:
			// "Demigod" still reaches onCommand's "DemiGod" branch, because labels are compared
			// with equalsIgnoreCase.
			player.performCommand("Demigod");
			player.closeInventory();
			event.setCancelled(true);
			break;
		case ENDER_PEARL:
			player.performCommand("Ender");
			player.closeInventory();
			event.setCancelled(true);
			break;
		// Any other named item closes the menu and is cancelled, the same as in the member view.
		default:
			player.closeInventory();
			event.setCancelled(true);
			break;
		}

	}
		//Clicking Kit icon, opens kit inventory
		@EventHandler
		public void onPlayerInteract(PlayerInteractEvent event) {
			// Every PlayerInteractEvent handler in this class receives the same event, and none of
			// them cancels it. A single click can therefore open a menu, use a sign and eat soup
			// at once.
			Action action = event.getAction();
			ItemStack item = event.getItem();
			// PHYSICAL actions, such as treading on pressure plates, are skipped, as is an empty
			// hand. Left and right clicks, aimed at air or at a block, all pass.
			if (action == Action.PHYSICAL || item == null || item.getType() == Material.AIR) {
				return;
			}
			
			// The check uses only the material, so any coal item opens the member menu, including
			// coal the player did not get from the join handler.
			if (item.getType() == Material.COAL) {
				openGUI(event.getPlayer());
			}
		}
		//Clicking Kit Icon, opens kit inventory
		@EventHandler
		public void onPlayerInteractDonator(PlayerInteractEvent event) {
			Action action = event.getAction();
			ItemStack item = event.getItem();
			// Uses the same filter as onPlayerInteract, so left clicks with the ingot open the
			// menu too.
			if (action == Action.PHYSICAL || item == null || item.getType() == Material.AIR) {
				return;
			}
			
			// Any gold ingot counts, whatever its name, because only the material is compared.
			if (item.getType() == Material.GOLD_INGOT) {
				openGUIDonator(event.getPlayer());
			}
		}
		//PlayerDropItemEvent - Disables dropping items
		@EventHandler
		public void onPlayerDropItem(PlayerDropItemEvent pde){
			Player player = pde.getPlayer();
			player.hasPermission("kitpvp.nodrop");
			// Every drop is cancelled for every player, whatever permissions they hold. Along with
			// the cleared death drops, this means items never leave an inventory as dropped
			// entities.
			pde.setCancelled(true);
			
		}
		//PlayerDeathEvent - Death without items
		@EventHandler
		public void onPlayerDeath( PlayerDeathEvent e ) {
			// Clearing the list stops any item from falling on death, so kit gear and menu items
			// are simply lost.
			e.getDrops().clear(); 
		}
		//PlayerDeathEvent - Kit removal upon death
		@EventHandler
		public void playerDeath(PlayerDeathEvent e){
			// Removing the name frees the player to choose a new kit after respawning. If the name
			// is absent, remove does nothing.
			kits.remove(e.getEntity().getName());
		}
		//FoodLevelChangeEvent
		@EventHandler(priority = EventPriority.MONITOR)
		public void onFoodLevelChange(final FoodLevelChangeEvent e)
		{
			// Players without kitpvp.nohunger keep normal hunger. MONITOR priority makes this
			// handler run after listeners of every other priority.
			if(!e.getEntity().hasPermission("kitpvp.nohunger")){
				return;
			}
			// A food level of 20 is a full bar, so any hunger change for these players ends at
			// full.
			e.setFoodLevel(20);
			new BukkitRunnable()
			{
				public void run()
				{
					e.setCancelled(true);
				}
			}
			.runTaskLater(this, 1L);
		}
		//PlayerRespawnEvent - Removes all potion effects
		@EventHandler
		public void potionRemove(PlayerRespawnEvent e){
			Player player = e.getPlayer();
			// Dropping the name means a Ninja who respawns must take the kit again to use the
			// beacon. NinjaCooldown is left untouched, so a running cooldown carries over.
			Ninja.remove(player.getName());
			// This also strips the kit effects that were given for Integer.MAX_VALUE ticks, such
			// as Speed and Slowness, which would otherwise outlast the life.
			for (PotionEffect effect : player.getActivePotionEffects()){
				player.removePotionEffect(effect.getType());
			}
		}
		//PlayerInteractEvent - Soup
		@EventHandler
		public void OnPlayerSoup(PlayerInteractEvent event){	
			Player player = event.getPlayer();
			// Soup heals only on a right click while the player is below max health, so clicks at
			// full health keep the soup. For example, at 10 of 20 health the player rises to 17,
			// and at 15 the value is capped at 20 instead of 22.
			if((event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) && player.getItemInHand().getType() == Material.MUSHROOM_SOUP && player.getHealth() < player.getMaxHealth()){
				player.setHealth(Math.min(player.getHealth() + 7, player.getMaxHealth()));
				// The soup becomes an empty bowl, so each soup heals once.
				player.setItemInHand(new ItemStack(Material.BOWL));
			}
		}

	//SignCreate
	@EventHandler
	public void onSignCreate(SignChangeEvent sign){
		Player player = sign.getPlayer();
		// Signs need both the permission and a first line of "[KitPvP]" in any case. A sign whose
		// second line names no kit keeps exactly what was typed and gets no message.
		if(!player.hasPermission("kitpvp.sign.create") || !sign.getLine(0).equalsIgnoreCase("[KitPvP]")){
			return;
		}		
			// For example, "[kitpvp]" over "swordsman" becomes a blank line, a gold "Click for
			// kit", a green "[Swordsman]" and a blank line. onSignClick matches that green third
			// line.
			if(sign.getLine(1).equalsIgnoreCase("Swordsman")){
				// Once the second line holds "Click for kit", none of the later getLine(1) checks
				// can match, so at most one kit branch rewrites a given sign.
				sign.setLine(1, ChatColor.GOLD + "Click for kit");
				sign.setLine(0, "");
				sign.setLine(2, ChatColor.GREEN + "[Swordsman]");
				sign.setLine(3, "");
				player.sendMessage(ChatColor.GREEN + "[KitPvP] " + ChatColor.YELLOW + "You have created a Swordsman kit sign successfully.");
					}
			if(sign.getLine(1).equalsIgnoreCase("Archer")){
				sign.setLine(1, ChatColor.GOLD + "Click for kit");
				sign.setLine(0, "");
				sign.setLine(2, ChatColor.GREEN + "[Archer]");
				sign.setLine(3, "");
				player.sendMessage(ChatColor.GREEN + "[KitPvP] " + ChatColor.YELLOW + "You have created an Archer kit sign successfully.");
					}
			if(sign.getLine(1).equalsIgnoreCase("Tank")){
				sign.setLine(1, ChatColor.GOLD + "Click for kit");
				sign.setLine(0, "");
				sign.setLine(2, ChatColor.GREEN + "[Tank]");
				sign.setLine(3, "");
				player.sendMessage(ChatColor.GREEN + "[KitPvP] " + ChatColor.YELLOW + "You have created a Tank kit sign successfully");
					}
			if(sign.getLine(1).equalsIgnoreCase("Ninja")){
				sign.setLine(1, ChatColor.GOLD + "Click for kit");
				sign.setLine(0, "");
				sign.setLine(2, ChatColor.GREEN + "[Ninja]");
				sign.setLine(3, "");
				player.sendMessage(ChatColor.GREEN + "[KitPvP] " + ChatColor.YELLOW + "You have created a Ninja kit sign successfully.");
					}
			if(sign.getLine(1).equalsIgnoreCase("Pyro")){
				sign.setLine(1, ChatColor.GOLD + "Click for kit");
				sign.setLine(0, "");
				sign.setLine(2, ChatColor.GREEN + "[Pyro]");
				sign.setLine(3, "");
				player.sendMessage(ChatColor.GREEN + "[KitPvP] " + ChatColor.YELLOW + "You have created a Pyro kit sign successfully.");
					}
			// The sign reads "[DemiGod]", and onSignClick runs the "DemiGod" command for it, which
			// matches onCommand's label exactly.
			if(sign.getLine(1).equalsIgnoreCase("DemiGod")){
				sign.setLine(1, ChatColor.GOLD + "Click for kit");
				sign.setLine(0, "");
				sign.setLine(2, ChatColor.GREEN + "[DemiGod]");
				sign.setLine(3, "");
				player.sendMessage(ChatColor.GREEN + "[KitPvP] " + ChatColor.YELLOW + "You have created a DemiGod kit sign successfully.");
					}
			if(sign.getLine(1).equalsIgnoreCase("Ender")){
				sign.setLine(1, ChatColor.GOLD + "Click for kit");
				sign.setLine(0, "");
				sign.setLine(2, ChatColor.GREEN + "[Ender]");
				sign.setLine(3, "");
				player.sendMessage(ChatColor.GREEN + "[KitPvP] " + ChatColor.YELLOW + "You have created a Ender kit sign successfully.");
					}
			if(sign.getLine(1).equalsIgnoreCase("Legacy")){
				sign.setLine(1, ChatColor.GOLD + "Click for kit");
				sign.setLine(0, "");
				sign.setLine(2, ChatColor.GREEN + "[Legacy]");
				sign.setLine(3, "");
				player.sendMessage(ChatColor.GREEN + "[KitPvP] " + ChatColor.YELLOW + "You have created a Legacy kit sign successfully.");
					}
			if(sign.getLine(1).equalsIgnoreCase("Snowman")){
				sign.setLine(1, ChatColor.GOLD + "Click for kit");
				sign.setLine(0, "");
				sign.setLine(2, ChatColor.GREEN + "[Snowman]");
				sign.setLine(3, "");
				player.sendMessage(ChatColor.GREEN + "[KitPvP] " + ChatColor.YELLOW + "You have created a Snowman kit sign successfully.");
					}
						
			}
	//SignClick
	@EventHandler
	public void onSignClick(PlayerInteractEvent event){
		final Player player = event.getPlayer();
		// getClickedBlock is non-null for RIGHT_CLICK_BLOCK, which is why no null check is needed
		// before the material test.
		if(event.getAction() == Action.RIGHT_CLICK_BLOCK){
			Block block = event.getClickedBlock();
			// Once the block is one of these sign types, the cast of its state to Sign succeeds.
			if(block.getType() == Material.SIGN_POST || block.getType() == Material.SIGN || block.getType() == Material.WALL_SIGN){
				Sign sign = (Sign) event.getClickedBlock().getState();
				// Players without kitpvp.sign.use get no message, and the click has no effect on
				// them.
				if(player.hasPermission("kitpvp.sign.use")){
					// The text is compared together with its green colour code. A sign someone
					// types by hand as "[Swordsman]" without the colour therefore does not match,
					// while signs made by onSignCreate do.
					if(sign.getLine(2).equalsIgnoreCase(ChatColor.GREEN + "[Swordsman]")){
					// Clearing the inventory, the effects and the kits entry before the command
					// lets a sign hand out a fresh kit even if the player already has one.
					// Clearing the inventory also removes the coal and gold ingot menu items.
					player.getInventory().clear();
					for (PotionEffect effect : player.getActivePotionEffects()){
						player.removePotionEffect(effect.getType());
					}
					kits.remove(player.getName());
					
					// The command runs 5 ticks later, a quarter of a second at 20 ticks per
					// second. It still passes through onCommand's permission check, and because of
					// the removal just above it finds no kit recorded.
					new BukkitRunnable(){
						public void run(){
							player.performCommand("Swordsman");
						}
					}.runTaskLater(this, 5L);
					}
					// Each branch follows the same clear, reset and delayed-command pattern. A
					// sign's third line holds a single value, so at most one branch fires per
					// click.
					if(sign.getLine(2).equalsIgnoreCase(ChatColor.GREEN + "[Ender]")){
						player.getInventory().clear();
						for (PotionEffect effect : player.getActivePotionEffects()){
							player.removePotionEffect(effect.getType());
						}
						kits.remove(player.getName());
						new BukkitRunnable(){
							public void run(){
								player.performCommand("Ender");
							}
						}.runTaskLater(this,5L);
						}
					if(sign.getLine(2).equalsIgnoreCase(ChatColor.GREEN + "[Legacy]")){
						player.getInventory().clear();
						for (PotionEffect effect : player.getActivePotionEffects()){
							player.removePotionEffect(effect.getType());
						}
						kits.remove(player.getName());
						new BukkitRunnable(){
							public void run(){
								player.performCommand("Legacy");
							}
						}.runTaskLater(this,5L);
					}
					if(sign.getLine(2).equalsIgnoreCase(ChatColor.GREEN + "[Archer]")){
						player.getInventory().clear();
						for (PotionEffect effect : player.getActivePotionEffects()){
							player.removePotionEffect(effect.getType());
						}
						kits.remove(player.getName());
						new BukkitRunnable(){
							public void run(){
								player.performCommand("Archer");
							}
						}.runTaskLater(this, 5L);
					}
					if(sign.getLine(2).equalsIgnoreCase(ChatColor.GREEN + "[Snowman]")){
						player.getInventory().clear();
						for (PotionEffect effect : player.getActivePotionEffects()){
							player.removePotionEffect(effect.getType());
						}
						kits.remove(player.getName());
						new BukkitRunnable(){
							public void run(){
								player.performCommand("Snowman");
							}
						}.runTaskLater(this,5L);
					}
					if(sign.getLine(2).equalsIgnoreCase(ChatColor.GREEN + "[Tank]")){
						player.getInventory().clear();
						for (PotionEffect effect : player.getActivePotionEffects()){
							player.removePotionEffect(effect.getType());
						}
						kits.remove(player.getName());
						new BukkitRunnable(){
							public void run(){
								player.performCommand("Tank");
							}
						}.runTaskLater(this,5L);
					}
					if(sign.getLine(2).equalsIgnoreCase(ChatColor.GREEN + "[Ninja]")){
						player.getInventory().clear();
						for (PotionEffect effect : player.getActivePotionEffects()){
							player.removePotionEffect(effect.getType());
						}
						kits.remove(player.getName());
						new BukkitRunnable(){
							public void run(){
								player.performCommand("Ninja");
							}
						}.runTaskLater(this,5L);
					}
					// The "DemiGod" command here matches onCommand's label exactly.
					if(sign.getLine(2).equalsIgnoreCase(ChatColor.GREEN + "[DemiGod]")){
						player.getInventory().clear();
						for (PotionEffect effect : player.getActivePotionEffects()){
							player.removePotionEffect(effect.getType());
						}
						kits.remove(player.getName());
						new BukkitRunnable(){
							public void run(){
								player.performCommand("DemiGod");
							}
						}.runTaskLater(this,5L);
					}
					if(sign.getLine(2).equalsIgnoreCase(ChatColor.GREEN + "[Pyro]")){
						player.getInventory().clear();
						for (PotionEffect effect : player.getActivePotionEffects()){
							player.removePotionEffect(effect.getType());
						}
						kits.remove(player.getName());
						new BukkitRunnable(){
							public void run(){
								player.performCommand("Pyro");
							}
						}.runTaskLater(this,5L);
					}
				}
			}
		}
	}
	//Beacon right click - Ninja mode with cooldown
	@EventHandler
	public void onClickItem(PlayerInteractEvent event){
		Player player = event.getPlayer();
		// The cooldown is checked before the action, so while it runs, even a left click with the
		// beacon gets the wait message. Activation itself needs a right click.
		if(event.hasItem()){
			if(event.getPlayer().getItemInHand().getType().equals(Material.BEACON)){
				if(!NinjaCooldown.contains(player.getName())){
					if(event.getAction().equals(Action.RIGHT_CLICK_AIR) || event.getAction().equals(Action.RIGHT_CLICK_BLOCK)){
						// Only names added by the Ninja kit command pass. A beacon obtained any
						// other way only produces the refusal message.
						if(Ninja.contains(player.getName())){
							player.sendMessage(ChatColor.AQUA + "Ninja time.");
							player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 300, 0));
							player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 300, 9));
							player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 300, 1));
							player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 300, 1));
							player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 300, 1));
							// The cooldown starts at activation, not when the power ends.
							NinjaCooldown.add(player.getName());
							// The map is local to this activation and holds only this player. Both
							// later tasks capture it, which is how the armor taken off at
							// activation is found again 300 ticks later.
							final Map<Player, ItemStack[]> pArmor = new HashMap<Player, ItemStack[]>();
							pArmor.put(player, player.getInventory().getArmorContents());
							// One tick later the armor slots are emptied, so no armor is worn
							// during the power. The pieces remain saved in pArmor.
							new BukkitRunnable(){
								public void run(){
									player.getInventory().setArmorContents(null);
								}
							}.runTaskLater(this, 1L);
							// At 300 ticks, when the 15-second power runs out, the player gets
							// Weakness III for 15 s and Slowness II for 5 s. The armor captured at
							// activation is put back, replacing anything worn since. A player who
							// is no longer a Ninja (respawned or reset) is left alone.
							new BukkitRunnable(){
								public void run(){
									if(!Ninja.contains(player.getName())){
										return;
									}
									player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 300, 2));
									player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1));

									if (pArmor.containsKey(player))
									{
										// The map was filled at activation, so this check passes
										// here and the captured array is written back into the
										// armor slots.
										player.getInventory().setArmorContents(pArmor.get(player));
									}
									player.sendMessage(ChatColor.GRAY + "You're weakening.");
									}
							}.runTaskLater(this, 300L);
							// The cooldown ends 1200 ticks (60 seconds) after activation, which is
							// 45 seconds after the power wears off. Dying in the meantime does not
							// shorten it.
							new BukkitRunnable(){
								public void run(){
									NinjaCooldown.remove(player.getName());
								}
							}.runTaskLater(this, 1200L);
						} else {
						// Players who are not in the Ninja list get this refusal, and no cooldown
						// starts.
						player.sendMessage(ChatColor.RED + "You are not a Ninja.");
						}
					}
				} 
				 else {
					player.sendMessage(ChatColor.RED + "You must wait a little while longer before you are able to activate Ninja mode again.");
				}
			}
		}
	}
	//Kits
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, final String[] args){
		// The command label is matched case-insensitively. Each kit follows the same rule:
		// permission first, then one kit per life through the kits list, then the inventory is
		// cleared and the kit is given. Only /resetkit is also open to the console.
		final Player player = sender instanceof Player ? (Player) sender : null;
		// The instanceof check in each kit condition guarantees that player is non-null inside the
		// branch. A console that sends a kit label matches no branch and falls through to return
		// false.
		if(commandLabel.equalsIgnoreCase("Swordsman") && sender instanceof Player){
			if(player.hasPermission("kitpvp.kit.swordsman")){
				// The check comes before the add. For example, a first /swordsman records the name
				// and hands out gear, and a second gets "already chosen" until death, a sign or
				// /resetkit removes the name.
				if(!kits.contains(player.getName())){
					player.sendMessage(ChatColor.BLUE + "[KitPvP] " + ChatColor.GOLD + "You have chosen the Swordsman kit!");
					kits.add(player.getName());
					player.getInventory().clear();
					ItemStack SMSword = new ItemStack(Material.DIAMOND_SWORD);
					// addUnsafeEnchantment skips the level and item checks that addEnchantment
					// performs, which throws for a level above the enchantment's maximum or for an
					// item that cannot take it.
					SMSword.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
					player.getInventory().addItem(new ItemStack (SMSword));
					player.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
					player.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
					player.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
					player.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
					// A player's main inventory has 36 slots. The sword takes one, so 35 soups
					// fill the rest: 1 + 35 = 36.
					for(int i=0;i<35;i++){
					player.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
					}
					return true;
					
				}else{
					player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You have already chosen a kit!");
					}
				} else {
					player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You don't have permission to recieve this kit.");
					}
				// Each matched branch returns true, whatever the permission or kit outcome. false
				// is reached only by a label that matches no branch.
				return true;
				}
			if(commandLabel.equalsIgnoreCase("Pyro") && sender instanceof Player){
				if(player.hasPermission("kitpvp.kit.pyro")){
					if (!kits.contains(player.getName())){
						ItemStack Arrow = new ItemStack(Material.ARROW, 64);
						ItemStack SSword = new ItemStack(Material.STONE_SWORD);
						SSword.addEnchantment(Enchantment.FIRE_ASPECT, 1);
						ItemStack FBow = new ItemStack(Material.BOW);
						// Flame's normal maximum level is 1, so level 2 can be applied only
						// through addUnsafeEnchantment.
						FBow.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 2);
						player.sendMessage(ChatColor.BLUE + "[KitPvP] " + ChatColor.GOLD + "You have chosen the Pyro kit!");
						kits.add(player.getName());
						player.getInventory().clear();
						player.getInventory().setHelmet(new ItemStack(Material.CHAINMAIL_HELMET));
						player.getInventory().setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
						player.getInventory().setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS));
						player.getInventory().setBoots(new ItemStack(Material.CHAINMAIL_BOOTS));
						player.getInventory().addItem(SSword);
						player.getInventory().addItem(FBow);
						// The sword, the bow and 33 soups take 35 slots, and the arrow stack added
						// afterwards takes the 36th.
						for(int i=0;i<33;i++){
						player.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
						}
						player.getInventory().addItem(Arrow);
						return true;
					} else {
						player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You have already chosen a kit!");
						}
					} else {
						player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You don't have permission to recieve this kit.");
					}
			return true;
			}
			if(commandLabel.equalsIgnoreCase("Archer") && sender instanceof Player){
				if(player.hasPermission("kitpvp.kit.archer")){
					if(!kits.contains(player.getName())){
						ItemStack ABow = new ItemStack(Material.BOW);
						// With Infinity, the single arrow added below is enough for endless shots,
						// since a bow with Infinity does not use up a normal arrow.
						ABow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
						ABow.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 1);
						ABow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 1);
						
						player.sendMessage(ChatColor.BLUE + "[KitPvP] " + ChatColor.GOLD + "You have chosen the Archer kit!");
						kits.add(player.getName());
						player.getInventory().clear();
						player.getInventory().addItem(new ItemStack(Material.STONE_SWORD));
						player.getInventory().addItem(ABow);
						player.getInventory().setHelmet(new ItemStack(Material.GOLD_HELMET));
						player.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
						player.getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
						player.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
						// The stone sword, the bow, 33 soups and one arrow fill the 36 slots: 2 +
						// 33 + 1 = 36.
						for(int i=0;i<33;i++){
						player.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
						}
						player.getInventory().addItem(new ItemStack(Material.ARROW));
						return true;
					} else {
						player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You have already chosen a kit!");
						}
					} else {
						player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You don't have permission to recieve this kit.");
					}
			return true;
			}
			if(commandLabel.equalsIgnoreCase("Tank") && (sender instanceof Player)){
				if(player.hasPermission("kitpvp.kit.tank")){
					if(!kits.contains(player.getName())){
						player.sendMessage(ChatColor.BLUE + "[KitPvP] " + ChatColor.GOLD + "You chosen the Tank kit!");
						kits.add(player.getName());
						player.getInventory().clear();
						player.getInventory().addItem(new ItemStack(Material.DIAMOND_SWORD));
						player.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
						player.getInventory().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
						player.getInventory().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
						player.getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
						for(int i=0;i<35;i++){
							player.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
							// Slowness II lasting Integer.MAX_VALUE ticks lasts until
							// potionRemove, a sign click or /resetkit clears it.
							player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 1));
						}
						return true;
					} else {
						player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You have already chosen a kit!");
					}
				} else {
					player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You don't have permission to recieve this kit.");
				}
			return true;
			}
			if(commandLabel.equalsIgnoreCase("DemiGod") && sender instanceof Player){
				if(player.hasPermission("kitpvp.kit.demigod")){
					if(!kits.contains(player.getName())){
						player.sendMessage(ChatColor.BLUE + "[KitPvP] " + ChatColor.GOLD + "You chosen the DemiGod kit!");
						kits.add(player.getName());
						player.getInventory().clear();
						ItemStack DSword = new ItemStack(Material.DIAMOND_SWORD);
						ItemStack DChestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
						ItemStack DHelmet = new ItemStack(Material.DIAMOND_HELMET);
						ItemStack DLeggings = new ItemStack(Material.DIAMOND_LEGGINGS);
						ItemStack DBoots = new ItemStack(Material.DIAMOND_BOOTS);
						// The checked addEnchantment accepts these levels: Sharpness 4, Knockback
						// 2 and Protection 3 are all within their maximums.
						DSword.addEnchantment(Enchantment.DAMAGE_ALL, 4);
						DSword.addEnchantment(Enchantment.KNOCKBACK,  2);
						DHelmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
						DChestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
						DLeggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
						DBoots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
						player.getInventory().addItem(new ItemStack(DSword));
						player.getInventory().setHelmet(new ItemStack(DHelmet));
						player.getInventory().setChestplate(new ItemStack(DChestplate));
						player.getInventory().setLeggings(new ItemStack(DLeggings));
						player.getInventory().setBoots(new ItemStack(DBoots));
						for(int i=0;i<35;i++){
							player.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
							// Absorption II lasts 500 ticks, which is 25 seconds. Speed II lasts
							// until potionRemove clears it on respawn.
							player.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 500, 1));
							player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1));
						}
						return true;
					} else {
						player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You have already chosen a kit!");
						}
					}else{
						player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You don't have permission to recieve this kit.");
						}
				return true;
				}
			if(commandLabel.equalsIgnoreCase("Ender") && sender instanceof Player) {
				if(player.hasPermission("kitpvp.kit.ender")){
					if(!kits.contains(player.getName())){
						player.sendMessage(ChatColor.BLUE + "[KitPvP] " + ChatColor.GOLD + "You chosen the Ender kit!");
						kits.add(player.getName());
						player.getInventory().clear();
						ItemStack KDSword = new ItemStack(Material.DIAMOND_SWORD);
						ItemStack KDChestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
						ItemStack KDHelmet = new ItemStack(Material.DIAMOND_HELMET);
						ItemStack KDLeggings = new ItemStack(Material.DIAMOND_LEGGINGS);
						ItemStack KDBoots = new ItemStack(Material.DIAMOND_BOOTS);
						KDSword.addEnchantment(Enchantment.DAMAGE_ALL, 2);
						KDSword.addEnchantment(Enchantment.FIRE_ASPECT, 1);
						KDHelmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
						KDChestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
						KDLeggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
						KDBoots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
						player.getInventory().addItem(new ItemStack(KDSword));
						player.getInventory().setHelmet((new ItemStack(KDHelmet)));
						player.getInventory().setChestplate(new ItemStack(KDChestplate));
						player.getInventory().setLeggings(new ItemStack(KDLeggings));
						player.getInventory().setBoots((new ItemStack(KDBoots)));
						// Ten ender pearls make a single stack, since pearls stack up to 16.
						player.getInventory().addItem(new ItemStack(Material.ENDER_PEARL, 10));
						for(int i=0;i<35;i++){
							player.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
							player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1));
						}
					return true;
					} else {
						player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You have already chosen a kit!");
						}
					} else {
						player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You don't have permission to recieve this kit.");
						}
				return true;
				}
			if(commandLabel.equalsIgnoreCase("Snowman") && sender instanceof Player) {
				if(player.hasPermission("kitpvp.kit.snowman")){
					if(!kits.contains(player.getName())){
						player.sendMessage(ChatColor.BLUE + "[KitPvP] " + ChatColor.GOLD + "You chosen the Snowman kit!");
						kits.add(player.getName());
						player.getInventory().clear();
						ItemStack KDSword = new ItemStack(Material.IRON_SWORD);
						ItemStack KDChestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
						// The cast holds because leather armor carries LeatherArmorMeta. The
						// coloured meta is written back before the enchantments are added below;
						// calling setItemMeta after enchanting would replace the enchantments with
						// the meta taken before them.
						LeatherArmorMeta AChestplate = (LeatherArmorMeta) KDChestplate.getItemMeta();
						AChestplate.setColor(Color.WHITE);
						KDChestplate.setItemMeta(AChestplate);
						ItemStack KDHelmet = new ItemStack(Material.LEATHER_HELMET);
						LeatherArmorMeta AHelmet = (LeatherArmorMeta) KDHelmet.getItemMeta();
						AHelmet.setColor(Color.WHITE);
						KDHelmet.setItemMeta(AHelmet);
						ItemStack KDLeggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta ALeggings = (LeatherArmorMeta) KDLeggings.getItemMeta();
						ALeggings.setColor(Color.WHITE);
						KDLeggings.setItemMeta(ALeggings);
						ItemStack KDBoots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta ABoots = (LeatherArmorMeta) KDBoots.getItemMeta();
						ABoots.setColor(Color.WHITE);
						KDBoots.setItemMeta(ABoots);
						// These enchantments are added after setItemMeta, so the item keeps both
						// its white colour and the enchantments.
						KDSword.addEnchantment(Enchantment.DAMAGE_ALL, 2);
						KDHelmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
						KDChestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
						KDLeggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
						KDBoots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
						player.getInventory().addItem(new ItemStack(KDSword));
						player.getInventory().setHelmet((new ItemStack(KDHelmet)));
						player.getInventory().setChestplate(new ItemStack(KDChestplate));
						player.getInventory().setLeggings(new ItemStack(KDLeggings));
						player.getInventory().setBoots((new ItemStack(KDBoots)));
						player.getInventory().addItem(new ItemStack(Material.SNOW_BALL, 64));
						for(int i=0;i<35;i++){
							player.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
							player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1));
						}
					return true;
					} else {
						player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You have already chosen a kit!");
						}
					} else {
						player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You don't have permission to recieve this kit.");
			 				}
				return true;
				}
			if(commandLabel.equalsIgnoreCase("Ninja") && sender instanceof Player) {
				if(player.hasPermission("kitpvp.kit.ninja")){
					if(!kits.contains(player.getName())){
						ItemStack NinjaHat = new ItemStack(Material.LEATHER_HELMET);
						// The same order is used here: first the colour, then setItemMeta, then
						// addEnchantment, so the black dye and the protection both stay on the
						// item.
						LeatherArmorMeta AHat = (LeatherArmorMeta) NinjaHat.getItemMeta();
						AHat.setColor(Color.BLACK);
						NinjaHat.setItemMeta(AHat);
						NinjaHat.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
						ItemStack NinjaChest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta AChest = (LeatherArmorMeta) NinjaChest.getItemMeta();
						AChest.setColor(Color.BLACK);
						NinjaChest.setItemMeta(AChest);
						NinjaChest.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
						ItemStack NinjaLegs = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta ALegs = (LeatherArmorMeta) NinjaLegs.getItemMeta();
						ALegs.setColor(Color.BLACK);
						NinjaLegs.setItemMeta(ALegs);
						NinjaLegs.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
						ItemStack NinjaBoots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta ABoots = (LeatherArmorMeta) NinjaBoots.getItemMeta();
						ABoots.setColor(Color.BLACK);
						NinjaBoots.setItemMeta(ABoots);
						NinjaBoots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
						// Feather Falling's normal maximum level is 4, so the checked
						// addEnchantment accepts it.
						NinjaBoots.addEnchantment(Enchantment.PROTECTION_FALL, 4);
						ItemStack SSword = new ItemStack(Material.STONE_SWORD);
						SSword.addEnchantment(Enchantment.DAMAGE_ALL, 1);
						SSword.addEnchantment(Enchantment.DURABILITY, 3);
						player.sendMessage(ChatColor.BLUE + "[KitPvP] " + ChatColor.GOLD + "You have been given the Ninja kit!");
						// The beacon added below is the item onClickItem turns into the timed
						// power.
						player.sendMessage(ChatColor.BLUE + "[Tip] " + ChatColor.GOLD + "Right click the beacon for Ninja Power, but beware...");
						kits.add(player.getName());
						// Joining the Ninja list is what unlocks the beacon power in onClickItem.
						Ninja.add(player.getName());
						player.getInventory().clear();
						// These pieces become the armor that the beacon power saves at activation
						// and puts back when the power ends.
						player.getInventory().setHelmet(NinjaHat);
						player.getInventory().setBoots(NinjaBoots);
						player.getInventory().setChestplate(NinjaChest);
						player.getInventory().setLeggings(NinjaLegs);
						player.getInventory().addItem(SSword);
						player.getInventory().addItem(new ItemStack(Material.BEACON));
						AHat.setDisplayName("Test");
						// The sword, the beacon and 34 soups fill all 36 slots: 2 + 34 = 36.
						for(int i=0;i<34;i++){
							player.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
						}
						return true;
					}else {
						player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You have already chosen a kit!");
					}
				}else {
						player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You don't have permission to recieve/use this kit.");
					}
			return true;
				}
			// /kits lists only the kits the sender has permission for, in a fixed order. It does
			// not read the kits list, so it does not show which kit has already been taken.
			if(commandLabel.equalsIgnoreCase("Kits") && sender instanceof Player) {
				if(player.hasPermission("kitpvp.kits")) {
					player.sendMessage(ChatColor.GOLD +"Kits that you have access to.");
					player.sendMessage(ChatColor.BLUE + "================================");
					if(player.hasPermission("kitpvp.kit.swordsman")){
						player.sendMessage(ChatColor.GREEN + "Swordsman");
					}
					if(player.hasPermission("kitpvp.kit.demigod")){
						player.sendMessage(ChatColor.GREEN + "DemiGod");
					}
					if(player.hasPermission("kitpvp.kit.legacy")){
						player.sendMessage(ChatColor.GREEN + "Legacy");
					}
					if(player.hasPermission("kitpvp.kit.ender")){
						player.sendMessage(ChatColor.GREEN + "Ender");
					}
					if(player.hasPermission("kitpvp.kit.archer")){
						player.sendMessage(ChatColor.GREEN + "Archer");
					}
					if(player.hasPermission("kitpvp.kit.tank")){
						player.sendMessage(ChatColor.GREEN + "Tank");
					}
					if(player.hasPermission("kitpvp.kit.pyro")){
						player.sendMessage(ChatColor.GREEN + "Pyro");
					}
					if(player.hasPermission("kitpvp.kit.ninja")){
						player.sendMessage(ChatColor.GREEN + "Ninja");
					}
					if(player.hasPermission("kitpvp.kit.snowman")){
						player.sendMessage(ChatColor.GREEN + "Snowman");
					}
				} else {
					player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED +"You do not have permission to execute this command.");
				}
			return true;
			}
			if(commandLabel.equalsIgnoreCase("Legacy") && sender instanceof Player) {
				if(player.hasPermission("kitpvp.kit.legacy")){
					if(!kits.contains(player.getName())){
						player.sendMessage(ChatColor.BLUE + "[KitPvP] " + ChatColor.GOLD + "You chosen the Legacy kit!");
						kits.add(player.getName());
						player.getInventory().clear();
						ItemStack LDSword = new ItemStack(Material.DIAMOND_SWORD);
						ItemStack LDChestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
						ItemStack LDHelmet = new ItemStack(Material.DIAMOND_HELMET);
						ItemStack LDLeggings = new ItemStack(Material.DIAMOND_LEGGINGS);
						ItemStack LDBoots = new ItemStack(Material.DIAMOND_BOOTS);
						LDSword.addEnchantment(Enchantment.DAMAGE_ALL, 2);
						LDSword.addEnchantment(Enchantment.FIRE_ASPECT, 2);
						LDHelmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
						LDChestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
						LDLeggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
						LDBoots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
						player.getInventory().addItem(new ItemStack(LDSword));
						player.getInventory().setHelmet((new ItemStack(LDHelmet)));
						player.getInventory().setChestplate(new ItemStack(LDChestplate));
						player.getInventory().setLeggings(new ItemStack(LDLeggings));
						player.getInventory().setBoots((new ItemStack(LDBoots)));
						for(int i=0;i<35;i++){
							player.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
							player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1));
						} return true;
					} else {
							player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You have already chosen a kit!");
						}
				} else {
					player.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You don't have permission to recieve this kit.");
				} return true;
				}if(commandLabel.equalsIgnoreCase("Resetkit")) {
					if(sender.hasPermission("kitpvp.resetkit")){
						// Zero arguments prints usage and exactly one performs the reset. Because
						// one argument is handled first, the later length check catches only two
						// or more, as in "/resetkit a b".
						if(args.length == 0){
							sender.sendMessage(ChatColor.GREEN + "[KitPvP] " + ChatColor.AQUA + "Do /resetkit (Playername) to reset the player's kit.");
						} else if(args.length == 1){
						// Bukkit's getPlayer(String) looks up an online player by name, accepting
						// partial matches, and returns null if none is found.
						final Player target = sender.getServer().getPlayer(args[0]);
						// Players who are offline and players who are online but kit-less both get
						// the "has not chosen a kit" reply.
						if(target != null && kits.contains(target.getName())){
							kits.remove(target.getName());
							// The Ninja flag is cleared together with the kit, but NinjaCooldown
							// is kept, so a running cooldown still applies.
							Ninja.remove(target.getName());
							target.getInventory().clear();
							// setArmorContents(null) empties the armor slots, while clear()
							// handles the main inventory.
							target.getInventory().setArmorContents(null);
							for (PotionEffect effect : target.getActivePotionEffects()){
								target.removePotionEffect(effect.getType());
							}
							target.sendMessage(ChatColor.GREEN + "[KitPvP] " + ChatColor.AQUA + "Your kit has been reset by a staff member!");
							sender.sendMessage(ChatColor.GREEN + "[KitPvP] " + ChatColor.AQUA + "The player's kit has been removed!");
							return true;
						} else {
							sender.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "This person has not chosen a kit!");
						}
					} else if(args.length >= 1){
						sender.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You have typed in to many args. Please only do /resetkit (playername).");
					}
				} else {
					sender.sendMessage(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You do not have permission to execute this command.");
				}
				return true;
				}
		// Bukkit treats a false return as a usage error, so this path is used for labels that
		// match no branch, including kit labels sent from the console.
		return false;
		}
	}
