// Bukkit stand-in: a small server that loads the plug-in that plugin.yml names and turns console lines into player events.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	private final Map<String, StandInPlayer> players = new HashMap<>();

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		Bukkit.setServer(server);
		Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		if (yml.get("commands") != null)
			for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
				server.commands.put(name.toString(), new PluginCommand());
		Plugin plugin = (Plugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.console(line.trim());
			} catch (RuntimeException ex) {
				System.out.println("Error: " + ex);
			}
		}
		plugin.onDisable();
	}

	private void console(String line) {
		String[] a = line.split(" +");
		if (a[0].equals("join"))
			players.put(a[1], new StandInPlayer(a[1]));
		StandInPlayer p = players.get(a[1]);
		if (p == null)
			throw new IllegalArgumentException("unknown player " + a[1]);
		switch (a[0]) {
		case "join":
			callEvent(new PlayerJoinEvent(p));
			break;
		case "chat":
			callEvent(new AsyncPlayerChatEvent(p, line.split(" +", 3)[2]));
			break;
		case "cmd":
			String message = line.split(" +", 3)[2];
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(p, message);
			callEvent(event);
			if (event.isCancelled())
				break;
			String[] words = message.substring(1).split(" ");
			// Command names match case-sensitively here, unlike Bukkit, which lowercases the typed
			// label.
			PluginCommand command = commands.get(words[0]);
			if (command == null)
				p.sendMessage("Unknown command. Type \"/help\" for help.");
			else
				command.execute(p, words[0], Arrays.copyOfRange(words, 1, words.length));
			break;
		case "pickup":
		case "drop":
			ItemStack stack = new ItemStack(Material.valueOf(a[2]), Integer.parseInt(a[3]));
			callEvent(a[0].equals("drop") ? new PlayerDropItemEvent(p, () -> stack) : new PlayerPickupItemEvent(p, () -> stack));
			break;
		case "break":
		case "place":
			Block block = block(Material.valueOf(a[2]), new Location(p.getWorld(), Integer.parseInt(a[3]), Integer.parseInt(a[4]), Integer.parseInt(a[5])));
			callEvent(a[0].equals("break") ? new BlockBreakEvent(block, p) : new BlockPlaceEvent(block, p));
			break;
		case "tp":
			World world = a.length > 5 ? world(a[5]) : p.getWorld();
			Location to = new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
			callEvent(new PlayerTeleportEvent(p, p.location, to));
			p.location = to;
			break;
		case "kick": // as on a real server, a kick is followed by a quit
			callEvent(new PlayerKickEvent(p));
		case "quit":
			players.remove(a[1]);
			callEvent(new PlayerQuitEvent(p));
			break;
		default:
			throw new IllegalArgumentException("unknown action " + a[0]);
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public handler methods are found here, while Bukkit also registers non-public ones
		// declared on the listener class.
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class))
				handlers.put(m, listener);
	}

	// Every handler whose parameter fits gets the event, also after another cancelled it.
	private void callEvent(Event event) {
		// Handlers run in registration order on the console thread, chat included, while Bukkit
		// orders them by priority and fires player chat asynchronously.
		handlers.forEach((m, listener) -> {
			if (m.getParameterTypes()[0].isInstance(event)) {
				try {
					m.invoke(listener, event);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
	}

	private static World world(String name) {
		return () -> name;
	}

	private static Block block(Material type, Location location) {
		return new Block() {
			public Material getType() {
				return type;
			}

			public int getTypeId() {
				return type.getId();
			}

			public Location getLocation() {
				return location;
			}
		};
	}

	private static class StandInPlayer implements org.bukkit.entity.Player {
		private final String name;
		private Location location = new Location(world("world"), 0, 64, 0);

		StandInPlayer(String name) {
			this.name = name;
		}

		public String getDisplayName() {
			return name;
		}

		public UUID getUniqueId() {
			return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		}

		public World getWorld() {
			return location.getWorld();
		}

		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}
	}
}
