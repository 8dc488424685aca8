/*
 * Logs each item a player throws out, appending one line per drop to the shared daily file under
 * plugins/ServerLogs/log and closing the file at once.
 */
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
import org.bukkit.event.player.PlayerDropItemEvent;

public class EventsDropItem implements Listener{
	
	@EventHandler
	public void onEventsDropItem(PlayerDropItemEvent e) throws Exception {
		// Material, numeric id and count come from the dropped entity's stack, so a full stack
		// thrown at once ends the line with 64.
		Player p = e.getPlayer();
		Calendar cal = new GregorianCalendar();
		File folder = new File("plugins/ServerLogs/log"); 
		folder.mkdirs(); //создаем папку
		File logs = new File("plugins/ServerLogs/log/" + new SimpleDateFormat("dd-MM-yyyy").format(cal.getTime()) + ".txt"); //создаем file
		if( !logs.exists()) //если файл не существует
			logs.createNewFile(); //создаем
		// The true flag opens the file in append mode, so the day's earlier lines are kept.
		BufferedWriter bw = new BufferedWriter(new FileWriter(logs, true)); //для записи в файл
		
		//пишем
		bw.write("[" + new SimpleDateFormat("HH:mm:ss").format(cal.getTime()) + "] " 
					+  p.getDisplayName() + " выбросил " + e.getItemDrop().getItemStack().getType() +  " [" + e.getItemDrop().getItemStack().getTypeId() + "] " + e.getItemDrop().getItemStack().getAmount());
		bw.newLine();
		bw.close();
	}
	
}
