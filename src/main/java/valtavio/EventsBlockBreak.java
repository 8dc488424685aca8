/*
 * Appends one line per broken block to a daily text file under plugins/ServerLogs/block, which
 * EventsPlaceBlock shares. Each call opens the file for append, writes time, display name, block
 * type, numeric id, whole-block coordinates and world name, then closes it.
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
import org.bukkit.event.block.BlockBreakEvent;

public class EventsBlockBreak implements Listener {
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) throws Exception {
		Player p = e.getPlayer();
		// One calendar snapshot feeds both the file name and the time stamp, so a line never lands
		// in another day's file.
		Calendar cal = new GregorianCalendar();
		File folder = new File("plugins/ServerLogs/block");
		folder.mkdirs();
		File logs = new File("plugins/ServerLogs/block/" + new SimpleDateFormat("dd-MM-yyyy").format(cal.getTime()) + ".txt");
		if( !logs.exists())
			logs.createNewFile();
		BufferedWriter bw = new BufferedWriter(new FileWriter(logs, true));
		
		bw.write("[" + new SimpleDateFormat("HH:mm:ss").format(cal.getTime()) + "] " 
					+ p.getDisplayName() + " сломал " + e.getBlock().getType() + " [" + e.getBlock().getTypeId() + "] ["
					+ e.getBlock().getLocation().getBlockX() + " " + e.getBlock().getLocation().getBlockY() + " " + e.getBlock().getLocation().getBlockZ() + "] ["
					+ p.getWorld().getName() + "]");
		bw.newLine();
		bw.close();
	}

}
