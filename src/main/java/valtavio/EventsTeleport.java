/*
 * Logs each teleport through ServerLogs.log with the player's display name, the place left and the
 * place reached.
 */
package valtavio;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;

public class EventsTeleport implements Listener {
	
	@EventHandler
	public void onTeleport(PlayerTeleportEvent e) throws Exception {
		ServerLogs.log(e.getPlayer().getDisplayName() + " телепортировался из " + place(e.getFrom()) + " в " + place(e.getTo()));
	}
	
	//координаты блока и мир: [x y z] [world]
	private static String place(Location l) {
		// Coordinates are floored, so a z of -200.5 gives -201.
		return "[" + l.getBlockX() + " " + l.getBlockY() + " " + l.getBlockZ() + "] [" + l.getWorld().getName() + "]";
	}

}
