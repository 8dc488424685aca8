package valtavio;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;

/**
 * Records only that the player was kicked; the kick reason is not written.
 */
public class EventsKick implements Listener {
	
	@EventHandler
	public void onKick(PlayerKickEvent e) throws Exception {
		Player p = e.getPlayer(); //получаем игрока
		Calendar cal = new GregorianCalendar(); //получаем дату день месяц год
		File folder = new File("plugins/ServerLogs/log"); // обращаемся к папке логов
		folder.mkdirs(); //создаем папку
		File logs = new File("plugins/ServerLogs/log/" + new SimpleDateFormat("dd-MM-yyyy").format(cal.getTime()) + ".txt"); //создаем файл
		if( !logs.exists()) //если файл не существует
			logs.createNewFile(); //создаем новый
		BufferedWriter bw = new BufferedWriter(new FileWriter(logs, true)); //для записи
		
		// HH prints hours 00-23, so a kick just after midnight shows as [00:00:30] in the new day's
		// file.
		bw.write("[" + new SimpleDateFormat("HH:mm:ss").format(cal.getTime()) + "] " 
					+  p.getDisplayName() + " был кикнут");
		bw.newLine();
		bw.close();
	}

}
