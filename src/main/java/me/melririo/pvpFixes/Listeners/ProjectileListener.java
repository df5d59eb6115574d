/*
 * Buffs player projectiles while settings.buff_projectiles.enabled is true. Arrow hits deal 1.35
 * times their damage, crossbow arrows start with a base damage of 3.5, and thrown trident hits
 * deal 2.35 times. The setting is re-read on every event.
 */
package me.melririo.pvpFixes.Listeners;

import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.entity.Trident;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ProjectileListener implements Listener {

    private final JavaPlugin plugin;

    public ProjectileListener(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    // Arrow hit
    @EventHandler
    public void onArrowHit(EntityDamageByEntityEvent event) {
        if(!plugin.getConfig().getBoolean("settings.buff_projectiles.enabled")) return;
        // Handlers also receive cancelled events, so they return here rather than alter them.
        if(event.isCancelled()) return;
        if (!(event.getDamager() instanceof Arrow arrow)) return;

        if (!(arrow.getShooter() instanceof Player)) return;

        // e.g. 10 damage becomes 13.5. Crossbow arrows shot by players pass through here too, on
        // top of their raised base damage.
        event.setDamage(event.getDamage() * 1.35);
    }

    // Crossbow arrow fire
    @EventHandler
    public void onCrossbowShoot(EntityShootBowEvent event) {
        if(!plugin.getConfig().getBoolean("settings.buff_projectiles.enabled")) return;
        if(event.isCancelled()) return;
        if (!(event.getEntity() instanceof Player)) return;
        if (event.getBow().getType() != Material.CROSSBOW) return;

        // Check if projectile is an arrow (crossbows can also fire other projectiles like fireworks)
        if (event.getProjectile() instanceof Arrow arrow) {
            arrow.setDamage(3.5);
        }
    }

    // Thrown Trident hit
    @EventHandler
    public void onTridentHit(EntityDamageByEntityEvent event) {
        if(!plugin.getConfig().getBoolean("settings.buff_projectiles.enabled")) return;
        if(event.isCancelled()) return;
        if (!(event.getDamager() instanceof Trident trident)) return;

        // Only handle player-thrown tridents
        if (!(trident.getShooter() instanceof Player)) return;

        // e.g. 8 damage becomes 18.8.
        event.setDamage(event.getDamage() * 2.35);
    }

}
