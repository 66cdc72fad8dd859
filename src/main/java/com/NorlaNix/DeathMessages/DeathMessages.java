/*
 * Replaces the server's default death announcement with a configurable broadcast. On enable the
 * plugin registers itself as its own listener and saves its config; each player death then reads
 * "Chat-Prefix" and "DeathMessage", substitutes %p with the player's name, translates & colour
 * codes and broadcasts both joined by a space.
 */
package com.NorlaNix.DeathMessages;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class DeathMessages extends JavaPlugin implements Listener{
	
	Logger logger = Logger.getLogger("Minecraft");
	PluginDescriptionFile pdfFile=this.getDescription();
	String name = pdfFile.getName();
	@Override
	public void onDisable() {
		logger.info(name + " has been disabled");
	}
	
	@Override
	public void onEnable() {
		logger.info(name + " has been enabled");
		
		registerListeners();
		registerConfig();
	}
	
	///////////////////////REGISTER LISTENERS//////////////////////
	public void registerListeners(){
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	public void registerConfig() {
		// Defaults from the bundled config are merged in and saved, so keys the file lacks are
		// added without overwriting values already set.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	
	/////////EVENT WHEN PLAYER DIES/////////
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event){
		final Player p = event.getEntity().getPlayer();
		String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Chat-Prefix").replace("%p", p.getName()));
		String deathmess = ChatColor.translateAlternateColorCodes('&', getConfig().getString("DeathMessage").replace("%p", p.getName()));
		// Clearing the message stops the vanilla line, leaving only the broadcast below.
		event.setDeathMessage(null);
		Bukkit.broadcastMessage(prefix + " " + deathmess);
	}
	
	public static DeathMessages deathMessages;

	}
