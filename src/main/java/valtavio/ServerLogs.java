package valtavio;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point; every listener below writes into plugins/ServerLogs relative to the server's
 * working directory.
 */
public class ServerLogs extends JavaPlugin{

	@Override
	public void onEnable() {
		System.out.println(ChatColor.GREEN + "Enable");
		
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
		
		// getCommand returns null unless "logs" is declared in the plugin's descriptor, which
		// would make enabling fail here.
		getCommand("logs").setExecutor(new logs());
		
	}
	
	
	
	
	@Override
	public void onDisable() {
		System.out.println(ChatColor.DARK_RED + "Disable"); 
	}
	
}
