/*
 * Hands each player quit to ServerLogs.log as the display name plus a Russian left-the-server
 * message.
 */
package valtavio;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class EventsPlayerQuit implements Listener {
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) throws Exception {
		ServerLogs.log(e.getPlayer().getDisplayName() + " вышел с сервера");
	}

}
