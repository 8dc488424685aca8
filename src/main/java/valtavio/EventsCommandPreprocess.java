/*
 * Records each command a player types into the shared daily log file before the server runs it.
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
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class EventsCommandPreprocess implements Listener{
	
	/**
	 * No ignoreCancelled flag is set, so commands cancelled by another listener, such as /pl
	 * blocked by CommandFix, are still written.
	 */
	@EventHandler
	public void onCommandPreprocess(PlayerCommandPreprocessEvent e) throws Exception {
		Player p = e.getPlayer(); 
		
		Calendar cal = new GregorianCalendar();
		File folder = new File("plugins/ServerLogs/log");
		folder.mkdirs();
		File logs = new File("plugins/ServerLogs/log/" + new SimpleDateFormat("dd-MM-yyyy").format(cal.getTime()) + ".txt");
		if( !logs.exists())
			logs.createNewFile();
		BufferedWriter bw = new BufferedWriter(new FileWriter(logs, true));
		
		
		
		// getMessage holds the leading slash and all arguments, so typing /tp a b is logged
		// exactly as typed.
		bw.write("[" + new SimpleDateFormat("HH:mm:ss").format(cal.getTime()) + "] "
					+ p.getDisplayName() + " написал команду: " + e.getMessage()); //пишет в файл
		bw.newLine();
		bw.close();
	
	
	}
	
	
	
	
}
