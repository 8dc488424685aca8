/*
 * Appends one line per placed block to the daily file in plugins/ServerLogs/block, shared with
 * EventsBlockBreak, so a day's placing and breaking sit in one file in event order.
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
import org.bukkit.event.block.BlockPlaceEvent;

public class EventsPlaceBlock implements Listener {

	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) throws Exception {
		Player p = e.getPlayer();
		
		// The same calendar instance names the file and stamps the time, keeping both on the same
		// day.
		Calendar cal = new GregorianCalendar();
		File folder = new File("plugins/ServerLogs/block");
		folder.mkdirs();
		File logs = new File("plugins/ServerLogs/block/" + new SimpleDateFormat("dd-MM-yyyy").format(cal.getTime()) + ".txt");
		if( !logs.exists())
			logs.createNewFile();
		BufferedWriter bw = new BufferedWriter(new FileWriter(logs, true));
		
		// e.getBlock() is the block just placed; getBlockX, getBlockY and getBlockZ give
		// whole-block coordinates, so a line ends like [10 64 -3] followed by the world name in
		// brackets.
		bw.write("[" + new SimpleDateFormat("HH:mm:ss").format(cal.getTime()) + "] " 
					+ p.getDisplayName() + " поставил " + e.getBlock().getType() + " [" + e.getBlock().getTypeId() + "] ["
					+ e.getBlock().getLocation().getBlockX() + " " + e.getBlock().getLocation().getBlockY() + " " + e.getBlock().getLocation().getBlockZ() + "] ["
					+ p.getWorld().getName() + "]");
		bw.newLine();
		bw.close();
		
	}
	
}
