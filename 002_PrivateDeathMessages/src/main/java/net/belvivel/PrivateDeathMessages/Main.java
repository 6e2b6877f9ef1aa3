/*
 * Suppresses the public death message on every player death and, when the killer is a player,
 * privately sends each side a line built from the "death" and "kill" config templates. Enabling
 * and disabling both write the config back with defaults filled in.
 */
package net.belvivel.PrivateDeathMessages;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	
	Logger logger = Logger.getLogger("Minecraft");

	
    @Override
    public void onEnable() {
    	// Makes saveConfig also write any keys missing from the file, taken from the default
    	// configuration.
    	this.getConfig().options().copyDefaults(true);
        saveConfig();
    	//Register the Listeners
    	Bukkit.getPluginManager().registerEvents(this, this);
    }
 
    @Override
    public void onDisable() {
	this.getConfig().options().copyDefaults(true);
        saveConfig();
    }
    
    
    /**
     * LOWEST priority runs this first, so later listeners still see and can override the blanked
     * message.
     */
    @EventHandler(priority=EventPriority.LOWEST)
    public void playerDeath(final PlayerDeathEvent event) {
    	
    	//Set the death message to blank.
    	event.setDeathMessage("");
    	
    	// getKiller gives null for non-player deaths, which fails instanceof, so those deaths are
    	// only silenced.
    	if (event.getEntity().getKiller() instanceof Player) {
    		
    		String deathMessage = getConfig().getString("death");
    		String killMessage = getConfig().getString("kill");
    		Player p = event.getEntity();
    		Player killer = event.getEntity().getKiller();
    		
    		String slayer = killer.getName();
    		String killed = p.getName();
    		
    		// Each template fills only its own placeholder, e.g. "You slew <killed>" with victim
    		// Steve becomes "You slew Steve".
    		killMessage = killMessage.replace("<killed>", killed);
    		deathMessage = deathMessage.replace("<killer>", slayer);
    		
    		p.sendMessage(deathMessage);
    		killer.sendMessage(killMessage);
    	}
    }
 
}
