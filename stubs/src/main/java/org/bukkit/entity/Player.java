// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	String getDisplayName();

	UUID getUniqueId();

	World getWorld();
}
