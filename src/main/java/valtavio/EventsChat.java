/*
 * Appends chat messages to the shared daily file in plugins/ServerLogs/log, the same file the
 * command, item and kick listeners write to. Each call opens the file for append, writes one
 * time-stamped line with name, UUID and message text, then closes it.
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
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class EventsChat implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) throws Exception {
		Player p = e.getPlayer();
		Calendar cal = new GregorianCalendar();
		File folder = new File("plugins/ServerLogs/log");
		folder.mkdirs();
		// The relative path resolves against the server's working directory, and the date pattern
		// yields one file per calendar day.
		File logs = new File("plugins/ServerLogs/log/" + new SimpleDateFormat("dd-MM-yyyy").format(cal.getTime()) + ".txt");
		if( !logs.exists())
			logs.createNewFile();
		BufferedWriter bw = new BufferedWriter(new FileWriter(logs, true));
		
		// The UUID ties the line to the account even if the display name changes; HH prints hours
		// 00-23.
		bw.write("[" + new SimpleDateFormat("HH:mm:ss").format(cal.getTime()) + "] " 
					+ p.getDisplayName() + " (" + p.getUniqueId() + ")" 
					+ " Написал в чат: " + e.getMessage());
		bw.newLine();		
		bw.close();
	}
	
}
