// Example: does the server's part, and no more. It starts the stand-in server of stubs/, which loads
// the plugin by its plugin.yml and enables it, joins one player and plays that player: the menu icon,
// the Swordsman icon of the member menu, then /kits.
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class Example {
	public static void main(String[] args) throws Exception {
		System.setErr(System.out); // the server's log, on the console with the rest
		Server server = new Server();
		server.load();
		Player player = server.join("Steve", "kitpvp.inv.member", "kitpvp.kits", "kitpvp.kit.swordsman", "kitpvp.kit.archer", "kitpvp.kit.snowman");
		System.out.println("Joining gave: " + summary(player.getInventory().getContents()));
		server.click(player, Action.RIGHT_CLICK_AIR, null);
		System.out.println("Right-clicking it opened \"" + player.getOpenInventory().getTitle() + "\": " + summary(player.getOpenInventory().getContents()));
		server.clickSlot(player, 0);
		System.out.println("After clicking slot 0 of it:");
		System.out.println("  inventory: " + summary(player.getInventory().getContents()));
		System.out.println("  armour: " + summary(player.getInventory().getArmorContents()));
		player.performCommand("kits");
		System.out.println("Messages received, the last after /kits:");
		for (String message : player.getMessages()) {
			System.out.println("  " + message.replaceAll("\u00a7.", ""));
		}
	}

	/** Each kind of item once, with its total amount. */
	static String summary(ItemStack[] items) {
		Map<String, Integer> amounts = new LinkedHashMap<String, Integer>();
		for (ItemStack item : items) {
			if (item != null) {
				Integer amount = amounts.get(item.toString());
				amounts.put(item.toString(), (amount == null ? 0 : amount) + item.getAmount());
			}
		}
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, Integer> entry : amounts.entrySet()) {
			text.append(text.length() == 0 ? "" : ", ").append(entry.getValue()).append(" x ").append(entry.getKey());
		}
		return text.toString();
	}
}
