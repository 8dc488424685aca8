/*
 * Plugin entry point: on enable it registers the logging listeners and the CommandFix listener and
 * binds the logs command to its executor. A static helper appends one time-stamped line to the
 * same daily file the chat, command, kick and item listeners use.
 */
package valtavio;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerLogs extends JavaPlugin{

	@Override
	public void onEnable() {
		System.out.println(ChatColor.GREEN + "Enable");
		
		// registerEvents ties the listener's @EventHandler methods to this plugin, so they stop
		// receiving events once it is disabled.
		Bukkit.getServer().getPluginManager().registerEvents(new EventsJoin(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new EventsKick(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new EventsChat(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new EventsCommandPreprocess(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new EventsPickupItem(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new EventsDropItem(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new EventsPlayerQuit(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new EventsTeleport(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new EventsBlockBreak(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new EventsPlaceBlock(), this);
		
		
		Bukkit.getServer().getPluginManager().registerEvents(new CommandFix(), this);
		
		// The logs command must be declared in plugin.yml; otherwise getCommand returns null here
		// and enabling fails with an exception.
		getCommand("logs").setExecutor(new logs());
		
	}
	
	
	
	
	@Override
	public void onDisable() {
		System.out.println(ChatColor.DARK_RED + "Disable"); 
	}
	
	//дописывает строку со временем в общий лог за сегодня
	static void log(String text) throws IOException {
		Calendar cal = new GregorianCalendar();
		File folder = new File("plugins/ServerLogs/log");
		folder.mkdirs();
		// FileWriter in append mode creates the file when it is missing, so no exists check is
		// done; the date pattern yields the same file name the listeners use.
		BufferedWriter bw = new BufferedWriter(new FileWriter(new File(folder, new SimpleDateFormat("dd-MM-yyyy").format(cal.getTime()) + ".txt"), true));
		bw.write("[" + new SimpleDateFormat("HH:mm:ss").format(cal.getTime()) + "] " + text);
		bw.newLine();
		bw.close();
	}
	
}
