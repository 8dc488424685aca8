/*
 * Logs each item a player picks up, appending one line with time, name, material, numeric id and
 * count to the shared daily file under plugins/ServerLogs/log.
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
import org.bukkit.event.player.PlayerPickupItemEvent;

public class EventsPickupItem implements Listener{
	
	@EventHandler
	public void onPlayerPickupItem(PlayerPickupItemEvent e) throws Exception {
		// The count is read from the item entity on the ground, so it is that stack's size when
		// the event fires.
		Player p = e.getPlayer();
		Calendar cal = new GregorianCalendar();
		
		File folder = new File("plugins/ServerLogs/log"); 
		folder.mkdirs(); //создаем папку
		File logs = new File("plugins/ServerLogs/log/" + new SimpleDateFormat("dd-MM-yyyy").format(cal.getTime()) + ".txt"); //создаем файл
		if( !logs.exists()) 
			logs.createNewFile(); 
		// Append mode keeps earlier lines; closing right after the write flushes the buffer to
		// disk.
		BufferedWriter bw = new BufferedWriter(new FileWriter(logs, true)); 
		
		bw.write("[" + new SimpleDateFormat("HH:mm:ss").format(cal.getTime()) + "] " 
					+  p.getDisplayName() + " поднял " + e.getItem().getItemStack().getType() +  " [" + e.getItem().getItemStack().getTypeId() + "] " + e.getItem().getItemStack().getAmount());
		bw.newLine();
		bw.close();
		
	}

}
