/*
 * Hands each player join to ServerLogs.log as the display name plus a Russian joined message.
 */
package valtavio;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class EventsJoin implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) throws Exception {
		ServerLogs.log(e.getPlayer().getDisplayName() + " зашел на сервер");
	}

}
