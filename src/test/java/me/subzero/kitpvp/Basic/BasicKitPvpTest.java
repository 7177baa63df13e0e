package me.subzero.kitpvp.Basic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Test;

/** Each test loads the plugin by its plugin.yml on the stand-in server and acts through the host's actions. */
public class BasicKitPvpTest {
	/**
	 * A new server for each test, so players, messages, scheduled tasks and dropped items never
	 * carry over from one test to the next.
	 */
	private Server server;

	@Before
	public void load() throws Exception {
		server = new Server();
		server.load();
	}

	/**
	 * Substring match over every message the player has received so far, so text sent earlier in
	 * the same test also counts; a test that must see only later messages clears the list first.
	 */
	private static boolean said(Player player, String text) {
		for (String message : player.getMessages()) {
			if (message.contains(text)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Adds up the amounts of all stacks of the type in the main inventory only; armour slots are
	 * not counted, and empty slots add 0.
	 */
	private static int count(Player player, Material type) {
		int count = 0;
		for (ItemStack item : player.getInventory().getContents()) {
			count += item != null && item.getType() == type ? item.getAmount() : 0;
		}
		return count;
	}

	/**
	 * Keeps a null for each empty slot so positions stay lined up with the slots, as in the armour
	 * order boots, leggings, chestplate, helmet.
	 */
	private static List<Material> types(ItemStack[] items) {
		List<Material> types = new ArrayList<Material>();
		for (ItemStack item : items) {
			types.add(item == null ? null : item.getType());
		}
		return types;
	}

	/**
	 * Reads the display names of slots 0 to slots minus one, so each of those slots must hold an
	 * item with meta.
	 */
	private static List<String> names(Inventory menu, int slots) {
		List<String> names = new ArrayList<String>();
		for (int slot = 0; slot < slots; slot++) {
			names.add(menu.getItem(slot).getItemMeta().getDisplayName());
		}
		return names;
	}

	private static String enchants(ItemStack item) {
		// Copying into an EnumMap orders the entries by their declaration in Enchantment, so the
		// string does not depend on the order they were added in; sharpness 4 and knockback 2
		// always give "{DAMAGE_ALL=4, KNOCKBACK=2}".
		return new EnumMap<Enchantment, Integer>(item.getItemMeta().getEnchants()).toString();
	}

	private static Set<PotionEffectType> effects(Player player) {
		// Only the types are kept, so durations and levels play no part when these sets are
		// compared.
		Set<PotionEffectType> types = EnumSet.noneOf(PotionEffectType.class);
		for (PotionEffect effect : player.getActivePotionEffects()) {
			types.add(effect.getType());
		}
		return types;
	}

	/** A player who took the Ninja kit and holds its beacon. */
	private Player ninja(String name) {
		// The kit puts the beacon in slot 1, so holding slot 1 makes the beacon the item used by
		// later clicks.
		Player player = server.join(name, "kitpvp.kit.ninja");
		player.performCommand("ninja");
		player.getInventory().setHeldItemSlot(1);
		return player;
	}

	@Test
	public void enableRegistersTheListenersAndLogs() throws Exception {
		final List<String> logged = new ArrayList<String>();
		// The server made in load() was enabled before this handler existed, so a second server is
		// loaded below to capture the enable message.
		Logger.getLogger("BasicKitPvp").addHandler(new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		Server server = new Server();
		server.load();
		assertEquals(Arrays.asList("[SubsKitPvp] has been enabled!"), logged);
		// A member joining this server gets the coal icon, which shows the join listener was
		// registered on enable.
		assertEquals(1, count(server.join("Alex", "kitpvp.inv.member"), Material.COAL));
	}

	@Test
	public void kitCommandClearsTheInventoryAndGivesTheKit() {
		Player player = server.join("Alex", "kitpvp.inv.member", "kitpvp.kit.demigod");
		// dispatch lowercases the word only to look the command up, so the mixed-case "DemiGod" is
		// found and passed on as typed.
		player.performCommand("DemiGod");
		assertTrue(said(player, "You chosen the DemiGod kit!"));
		// The coal icon from joining is gone, so the kit cleared the inventory first; the sword in
		// slot 0 plus 35 soups fill all 36 slots.
		assertEquals(0, count(player, Material.COAL));
		assertEquals(35, count(player, Material.MUSHROOM_SOUP));
		assertEquals("{DAMAGE_ALL=4, KNOCKBACK=2}", enchants(player.getInventory().getItem(0)));
		ItemStack[] armor = player.getInventory().getArmorContents();
		assertEquals(Arrays.asList(Material.DIAMOND_BOOTS, Material.DIAMOND_LEGGINGS, Material.DIAMOND_CHESTPLATE, Material.DIAMOND_HELMET), types(armor));
		// armor[3] is the helmet, in the getArmorContents order checked just above.
		assertEquals("{PROTECTION_ENVIRONMENTAL=3}", enchants(armor[3]));
		assertEquals(EnumSet.of(PotionEffectType.ABSORPTION, PotionEffectType.SPEED), effects(player));
	}

	@Test
	public void ninjaKitInFull() {
		Player player = ninja("Alex");
		assertTrue(said(player, "You have been given the Ninja kit!"));
		ItemStack[] armor = player.getInventory().getArmorContents();
		assertEquals(Arrays.asList(Material.LEATHER_BOOTS, Material.LEATHER_LEGGINGS, Material.LEATHER_CHESTPLATE, Material.LEATHER_HELMET), types(armor));
		for (ItemStack piece : armor) {
			assertEquals(Color.BLACK, ((LeatherArmorMeta) piece.getItemMeta()).getColor());
		}
		// armor[0] is the boots, the only piece that also has fall protection.
		assertEquals("{PROTECTION_ENVIRONMENTAL=3, PROTECTION_FALL=4}", enchants(armor[0]));
		assertEquals("{PROTECTION_ENVIRONMENTAL=2}", enchants(armor[1]));
		assertEquals("{PROTECTION_ENVIRONMENTAL=2}", enchants(armor[2]));
		assertEquals("{PROTECTION_ENVIRONMENTAL=3}", enchants(armor[3]));
		assertEquals(Material.STONE_SWORD, player.getInventory().getItem(0).getType());
		assertEquals("{DAMAGE_ALL=1, DURABILITY=3}", enchants(player.getInventory().getItem(0)));
		assertEquals(Material.BEACON, player.getItemInHand().getType());
		// One soup fewer than DemiGod: the sword in slot 0 and the beacon in slot 1 leave 34 of
		// the 36 slots.
		assertEquals(34, count(player, Material.MUSHROOM_SOUP));
	}

	@Test
	public void kitRefusedWithoutPermissionAndASecondTimeInOneLife() {
		Player player = server.join("Alex", "kitpvp.kit.tank");
		player.performCommand("pyro");
		// The refused kit gives nothing, not even soup.
		assertTrue(said(player, "You don't have permission to recieve this kit."));
		assertEquals(0, count(player, Material.MUSHROOM_SOUP));
		player.performCommand("tank");
		// Emptying slot 0 lets the assertion below tell whether the second /tank handed the kit
		// out again.
		player.getInventory().setItem(0, null);
		player.performCommand("tank");
		assertTrue(said(player, "You have already chosen a kit!"));
		assertNull(player.getInventory().getItem(0));
	}

	@Test
	public void kitsListsOnlyThePermittedKitsOrRefuses() {
		Player player = server.join("Alex", "kitpvp.kits", "kitpvp.kit.tank", "kitpvp.kit.snowman");
		player.performCommand("kits");
		// The exact list shows the only messages are the header and one green line per permitted
		// kit, in this order; Pyro and the others are left out.
		assertEquals(Arrays.asList(ChatColor.GOLD + "Kits that you have access to.", ChatColor.BLUE + "================================",
				ChatColor.GREEN + "Tank", ChatColor.GREEN + "Snowman"), player.getMessages());
		Player other = server.join("Sam", "kitpvp.kit.tank");
		other.performCommand("kits");
		// Without kitpvp.kits, holding a kit permission is not enough.
		assertEquals(Arrays.asList(ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You do not have permission to execute this command."), other.getMessages());
	}

	@Test
	public void resetkitClearsTheTargetAndTellsBoth() {
		Player staff = server.join("Staff", "kitpvp.resetkit");
		Player target = ninja("Target");
		target.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 0));
		// The player "Target" is found from "target" because the server keys player names in lower
		// case.
		staff.performCommand("resetkit target");
		assertTrue(said(staff, "The player's kit has been removed!"));
		assertTrue(said(target, "Your kit has been reset by a staff member!"));
		// The reset empties all 36 slots and the four armour slots, and removes every effect,
		// including one the kit did not give.
		assertEquals(Arrays.asList(new ItemStack[36]), Arrays.asList(target.getInventory().getContents()));
		assertEquals(Arrays.asList(new ItemStack[4]), Arrays.asList(target.getInventory().getArmorContents()));
		assertTrue(target.getActivePotionEffects().isEmpty());
		target.setItemInHand(new ItemStack(Material.BEACON));
		server.click(target, Action.RIGHT_CLICK_AIR, null);
		// The reset also drops the Ninja mark, so holding a beacon no longer works.
		assertTrue(said(target, "You are not a Ninja."));
		target.performCommand("ninja");
		// After a reset the kit can be chosen again.
		assertEquals(34, count(target, Material.MUSHROOM_SOUP));
		ConsoleCommandSender console = server.getConsoleSender();
		// dispatch returns what onCommand returned, so a kit command typed at the console gives
		// false.
		assertFalse(server.dispatch(console, "swordsman"));
		server.dispatch(console, "resetkit target");
		assertTrue(console.getMessages().contains(ChatColor.GREEN + "[KitPvP] " + ChatColor.AQUA + "The player's kit has been removed!"));
		// The console holds every permission, so its reset goes through and clears the kit again.
		assertEquals(0, count(target, Material.MUSHROOM_SOUP));
	}

	@Test
	public void resetkitUsageMissingTargetTooManyArgsAndNoPermission() {
		Player staff = server.join("Staff", "kitpvp.resetkit");
		server.join("Idle");
		staff.performCommand("resetkit");
		staff.performCommand("resetkit idle");
		staff.performCommand("resetkit nobody");
		staff.performCommand("resetkit idle staff");
		// One message per call, in order: no name gives the usage line; an online player who took
		// no kit and a name nobody has both get the same refusal; two names are too many.
		assertEquals(Arrays.asList(ChatColor.GREEN + "[KitPvP] " + ChatColor.AQUA + "Do /resetkit (Playername) to reset the player's kit.",
				ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "This person has not chosen a kit!",
				ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "This person has not chosen a kit!",
				ChatColor.DARK_RED + "[KitPvP] " + ChatColor.RED + "You have typed in to many args. Please only do /resetkit (playername)."), staff.getMessages());
		Player target = ninja("Target");
		// Member lacks kitpvp.resetkit, so the target keeps all 34 soups.
		server.join("Member").performCommand("resetkit target");
		assertEquals(34, count(target, Material.MUSHROOM_SOUP));
		assertTrue(said(server.getPlayer("member"), "You do not have permission to execute this command."));
	}

	@Test
	public void joinGivesTheIconsByPermission() {
		Player member = server.join("A", "kitpvp.inv.member");
		// Only slot 0 gets an icon; slot 1 stays empty.
		assertEquals(Arrays.asList(Material.COAL, null), types(Arrays.copyOf(member.getInventory().getContents(), 2)));
		assertEquals("Member Kits", member.getInventory().getItem(0).getItemMeta().getDisplayName());
		Player donator = server.join("B", "kitpvp.inv.donator");
		assertEquals(Arrays.asList(Material.GOLD_INGOT, null), types(Arrays.copyOf(donator.getInventory().getContents(), 2)));
		assertEquals("Donator Kits", donator.getInventory().getItem(0).getItemMeta().getDisplayName());
		// With neither permission, nothing is given.
		assertEquals(Arrays.asList(null, null), types(Arrays.copyOf(server.join("C").getInventory().getContents(), 2)));
		Player both = server.join("D", "kitpvp.inv.member", "kitpvp.inv.donator");
		assertEquals(1, count(both, Material.COAL));
		assertEquals(1, count(both, Material.GOLD_INGOT));
		// Dying empties the inventory, so one of each icon after respawn shows they are given
		// again on respawn rather than added on top.
		server.die(both);
		server.respawn(both);
		assertEquals(1, count(both, Material.COAL));
		assertEquals(1, count(both, Material.GOLD_INGOT));
	}

	@Test
	public void memberMenuIconRunsItsKit() {
		Player player = server.join("Alex", "kitpvp.inv.member", "kitpvp.kit.swordsman");
		// A left click in the air opens the menu as well as a right click.
		server.click(player, Action.LEFT_CLICK_AIR, null);
		Inventory menu = player.getOpenInventory();
		assertEquals("Member Kit", menu.getTitle());
		assertEquals(9, menu.getSize());
		assertEquals(Arrays.asList("Swordsman", "Archer", "Tank", "Pyro", "Snowman", "Ninja"), names(menu, 6));
		ItemStack icon = menu.getItem(0);
		server.clickSlot(player, 0);
		assertNull(player.getOpenInventory());
		// The slot still holds the same icon object, so the click was cancelled; an uncancelled
		// clickSlot would have emptied it.
		assertSame(icon, menu.getItem(0));
		assertTrue(said(player, "You have chosen the Swordsman kit!"));
		assertEquals(Material.DIAMOND_SWORD, player.getItemInHand().getType());
		// A chest holding a copy of the kit's sword checks that clicks in other inventories are
		// left alone.
		Inventory chest = new Inventory(27, "Chest");
		chest.setItem(0, new ItemStack(player.getItemInHand()));
		player.openInventory(chest);
		server.clickSlot(player, 0);
		// The chest stays open and its slot is emptied, so the click was neither cancelled nor
		// taken for a kit icon, and no second kit was tried.
		assertSame(chest, player.getOpenInventory());
		assertNull(chest.getItem(0));
		assertFalse(said(player, "You have already chosen a kit!"));
	}

	@Test
	public void menuClickOnAnEmptySlotOrAPlainItemClosesWithoutCancelling() {
		Player player = server.join("Alex", "kitpvp.inv.member");
		// Right-clicking a block while holding the coal icon also opens the menu.
		server.click(player, Action.RIGHT_CLICK_BLOCK, new Block(Material.BEACON));
		// Slot 7 of the menu is empty, yet the click still closes it.
		server.clickSlot(player, 7);
		assertNull(player.getOpenInventory());
		server.click(player, Action.RIGHT_CLICK_AIR, null);
		Inventory menu = player.getOpenInventory();
		menu.setItem(8, new ItemStack(Material.ARROW));
		server.clickSlot(player, 8);
		assertNull(player.getOpenInventory());
		// The arrow is gone, so a click on a plain item closes the menu without being cancelled.
		assertNull(menu.getItem(8));
		// A PHYSICAL action does not open the menu.
		server.click(player, Action.PHYSICAL, null);
		assertNull(player.getOpenInventory());
	}

	@Test
	public void donatorMenuIconRunsItsKit() {
		Player player = server.join("Alex", "kitpvp.inv.donator", "kitpvp.kit.ender");
		server.click(player, Action.RIGHT_CLICK_AIR, null);
		Inventory menu = player.getOpenInventory();
		assertEquals("Donator Kits", menu.getTitle());
		assertEquals(9, menu.getSize());
		assertEquals(Arrays.asList("Ender", "Legacy", "Demigod"), names(menu, 3));
		server.clickSlot(player, 0);
		assertNull(player.getOpenInventory());
		assertTrue(said(player, "You chosen the Ender kit!"));
		assertEquals(10, count(player, Material.ENDER_PEARL));
	}

	@Test
	public void kitSignIsMadeWithPermission() {
		Player player = server.join("Alex", "kitpvp.sign.create");
		Block sign = new Block(Material.SIGN_POST);
		// Lower-case "[kitpvp]" and "legacy" are accepted; the kit name comes back capitalised,
		// and the two free lines are blanked.
		server.writeSign(player, sign, "[kitpvp]", "legacy", "a", "b");
		assertEquals(Arrays.asList("", ChatColor.GOLD + "Click for kit", ChatColor.GREEN + "[Legacy]", ""),
				Arrays.asList(sign.getState().getLine(0), sign.getState().getLine(1), sign.getState().getLine(2), sign.getState().getLine(3)));
		assertTrue(said(player, "You have created a Legacy kit sign successfully."));
	}

	@Test
	public void kitSignStaysAsWrittenWithoutPermissionOrTheFirstLine() {
		Block sign = new Block(Material.WALL_SIGN);
		// Without kitpvp.sign.create, the lines are left as typed.
		server.writeSign(server.join("Alex"), sign, "[KitPvP]", "Tank", "", "");
		assertEquals("Tank", sign.getState().getLine(1));
		// With the permission but "[Kits]" as the first line, the sign is also left as typed.
		server.writeSign(server.join("Sam", "kitpvp.sign.create"), sign, "[Kits]", "Tank", "", "");
		assertEquals("[Kits]", sign.getState().getLine(0));
		assertEquals("Tank", sign.getState().getLine(1));
	}

	@Test
	public void kitSignClearsAtOnceAndGivesTheKitFiveTicksLater() {
		Player player = server.join("Alex", "kitpvp.sign.create", "kitpvp.sign.use", "kitpvp.kit.tank", "kitpvp.kit.archer");
		Block sign = new Block(Material.SIGN_POST);
		server.writeSign(player, sign, "[KitPvP]", "Archer", "", "");
		// Tank is taken first so the clearing can be seen: its soups and effects are gone on the
		// click itself.
		player.performCommand("tank");
		server.click(player, Action.RIGHT_CLICK_BLOCK, sign);
		assertEquals(0, count(player, Material.MUSHROOM_SOUP));
		assertTrue(player.getActivePotionEffects().isEmpty());
		// After 4 ticks the Archer kit has not come yet; the fifth tick brings it.
		server.advance(4);
		assertFalse(said(player, "chosen the Archer"));
		server.advance(1);
		assertTrue(said(player, "You have chosen the Archer kit!"));
		assertEquals(Material.BOW, player.getInventory().getItem(1).getType());
	}

	@Test
	public void kitSignDoesNothingWithoutUsePermission() {
		Block sign = new Block(Material.SIGN);
		server.writeSign(server.join("Maker", "kitpvp.sign.create"), sign, "[KitPvP]", "Archer", "", "");
		Player player = server.join("Alex", "kitpvp.kit.tank", "kitpvp.kit.archer");
		// Without kitpvp.sign.use, Tank is still whole after five ticks, and no Archer message
		// comes.
		player.performCommand("tank");
		server.click(player, Action.RIGHT_CLICK_BLOCK, sign);
		server.advance(5);
		assertEquals(35, count(player, Material.MUSHROOM_SOUP));
		assertFalse(said(player, "Archer"));
	}

	@Test
	public void ninjaPowerHidesTheArmourAndWeakensAfter300Ticks() {
		Player player = ninja("Alex");
		// The armour is kept so the test can check that the very same pieces come back after the
		// power ends.
		ItemStack[] armor = player.getInventory().getArmorContents();
		// At tick 0 the beacon gives five effects, each lasting 300 ticks.
		server.click(player, Action.RIGHT_CLICK_AIR, null);
		assertEquals(EnumSet.of(PotionEffectType.INCREASE_DAMAGE, PotionEffectType.INVISIBILITY, PotionEffectType.SPEED,
				PotionEffectType.DAMAGE_RESISTANCE, PotionEffectType.NIGHT_VISION), effects(player));
		for (PotionEffect effect : player.getActivePotionEffects()) {
			assertEquals(300, effect.getDuration());
		}
		server.advance(1);
		// One tick later the armour slots are empty.
		assertEquals(Arrays.asList(new ItemStack[4]), Arrays.asList(player.getInventory().getArmorContents()));
		// At tick 299 there is still no weakness; at tick 300 weakness and slowness come and the
		// saved armour is put back.
		server.advance(298);
		assertFalse(effects(player).contains(PotionEffectType.WEAKNESS));
		server.advance(1);
		assertTrue(effects(player).containsAll(EnumSet.of(PotionEffectType.WEAKNESS, PotionEffectType.SLOW)));
		assertArrayEquals(armor, player.getInventory().getArmorContents());
		// Sam uses the power, dies at tick 100, respawns and takes Archer; at tick 300 the Archer
		// armour must be untouched and no weakness given, so the ending of the power must not
		// reach the new kit.
		Player other = server.join("Sam", "kitpvp.kit.ninja", "kitpvp.kit.archer");
		other.performCommand("ninja");
		other.getInventory().setHeldItemSlot(1);
		server.click(other, Action.RIGHT_CLICK_AIR, null);
		server.advance(100);
		server.die(other);
		server.respawn(other);
		other.performCommand("archer");
		ItemStack[] archer = other.getInventory().getArmorContents();
		server.advance(200);
		assertArrayEquals(archer, other.getInventory().getArmorContents());
		assertFalse(effects(other).contains(PotionEffectType.WEAKNESS));
	}

	@Test
	public void ninjaPowerWaits1200TicksAndIsOnlyForNinjas() {
		Player player = ninja("Alex");
		// The power is used at tick 0; at 1199 a second use, here on a beacon block, is refused;
		// at 1200 it works again.
		server.click(player, Action.RIGHT_CLICK_AIR, null);
		server.advance(1199);
		server.click(player, Action.RIGHT_CLICK_BLOCK, new Block(Material.BEACON));
		assertTrue(said(player, "You must wait a little while longer"));
		server.advance(1);
		// Clearing the messages makes sure "Ninja time." comes from the use at tick 1200, not from
		// the first one.
		player.getMessages().clear();
		server.click(player, Action.RIGHT_CLICK_AIR, null);
		assertTrue(said(player, "Ninja time."));
		Player other = server.join("Sam");
		other.setItemInHand(new ItemStack(Material.BEACON));
		server.click(other, Action.RIGHT_CLICK_AIR, null);
		// A player without the Ninja kit gets only the refusal and no effects.
		assertEquals(Arrays.asList(ChatColor.RED + "You are not a Ninja."), other.getMessages());
		assertTrue(other.getActivePotionEffects().isEmpty());
	}

	@Test
	public void soupHealsSevenUpToTheMaximumAndLeavesABowl() {
		Player player = server.join("Alex", "kitpvp.kit.swordsman");
		player.performCommand("swordsman");
		// Slot 1 holds a soup; slot 0 holds the sword.
		player.getInventory().setHeldItemSlot(1);
		player.setHealth(10);
		// A left click does not eat the soup.
		server.click(player, Action.LEFT_CLICK_AIR, null);
		assertEquals(10, player.getHealth(), 0);
		// A right click heals 7, from 10 to 17, and leaves a bowl.
		server.click(player, Action.RIGHT_CLICK_AIR, null);
		assertEquals(17, player.getHealth(), 0);
		assertEquals(Material.BOWL, player.getItemInHand().getType());
		player.getInventory().setHeldItemSlot(2);
		// From 17 the heal stops at the maximum of 20 rather than 24; a right click on a block
		// eats too.
		server.click(player, Action.RIGHT_CLICK_BLOCK, new Block(Material.BEACON));
		assertEquals(20, player.getHealth(), 0);
		assertEquals(Material.BOWL, player.getItemInHand().getType());
		player.getInventory().setHeldItemSlot(3);
		// At full health the soup in slot 3 is kept.
		server.click(player, Action.RIGHT_CLICK_AIR, null);
		assertEquals(Material.MUSHROOM_SOUP, player.getItemInHand().getType());
	}

	@Test
	public void dropIsCancelled() {
		Player player = server.join("Alex", "kitpvp.inv.member");
		// The drop is cancelled: the coal stays in hand and nothing reaches the ground.
		server.drop(player);
		assertEquals(Material.COAL, player.getItemInHand().getType());
		assertTrue(server.getDropped().isEmpty());
	}

	@Test
	public void deathDropsNothingAndFreesTheKit() {
		Player player = server.join("Alex", "kitpvp.kit.swordsman");
		player.performCommand("swordsman");
		server.die(player);
		// die adds the death event's drop list to the ground after the event, so an empty ground
		// shows the list was emptied.
		assertTrue(server.getDropped().isEmpty());
		server.respawn(player);
		// After respawn the same kit can be taken again with no refusal.
		player.performCommand("swordsman");
		assertEquals(35, count(player, Material.MUSHROOM_SOUP));
		assertFalse(said(player, "You have already chosen a kit!"));
	}

	@Test
	public void respawnClearsEffectsAndTheNinjaMark() {
		Player player = ninja("Alex");
		player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 0));
		// Respawn removes an effect the test added, and the Ninja mark, so the beacon is refused
		// afterwards.
		server.respawn(player);
		assertTrue(player.getActivePotionEffects().isEmpty());
		server.click(player, Action.RIGHT_CLICK_AIR, null);
		assertTrue(said(player, "You are not a Ninja."));
	}

	@Test
	public void foodStaysFullOnlyWithNoHunger() {
		Player player = server.join("Alex", "kitpvp.nohunger");
		Player other = server.join("Sam");
		// Both players' food is set to 15; only the kitpvp.nohunger holder stays at 20.
		server.changeFood(player, 15);
		server.changeFood(other, 15);
		server.advance(1);
		assertEquals(20, player.getFoodLevel());
		assertEquals(15, other.getFoodLevel());
	}
}
