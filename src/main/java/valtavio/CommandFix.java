package valtavio;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandFix implements Listener{

	
	//блокировка команд
	@EventHandler
	public void noCommandFix(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer(); //получаем игрока
		// Only the exact messages /? and /pl in any letter case match; with arguments added they
		// pass through.
		if(e.getMessage().equalsIgnoreCase("/?") || e.getMessage().equalsIgnoreCase("/pl")) { //если это команды /? или /pl
			e.setCancelled(true); //отменяем событие
			p.sendMessage(" "); // отправляем пустое сообщение
		}
	}
	
}
