/*
 * When settings.merge_orbs.enabled is true, each newly spawned experience orb absorbs every other
 * orb within a box of merge_radius blocks in each direction. Their experience is added to the new
 * orb and the absorbed orbs are removed.
 */
package me.melririo.pvpFixes.Listeners;

import me.melririo.pvpFixes.PvpFixes;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;

public class XpListener implements Listener {

    private final PvpFixes plugin;

    public XpListener(PvpFixes plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onXpSpawn(EntitySpawnEvent event) {
        if (!plugin.getConfig().getBoolean("settings.merge_orbs.enabled")) return;

        Entity xpOrb = event.getEntity();

        // Only handle experience orbs
        if (xpOrb.getType() != EntityType.EXPERIENCE_ORB) return;

        // Read on each spawn; it is the half-size of the search box along x, y and z.
        double radius = plugin.getConfig().getDouble("settings.merge_orbs.merge_radius");
        ExperienceOrb newOrb = (ExperienceOrb) xpOrb;
        World world = newOrb.getWorld();
        Location location = newOrb.getLocation();
        // Check for nearby XP orbs to merge with
        world.getNearbyEntities(location, radius, radius, radius).forEach(nearbyEntity -> {
            // The new orb is excluded so its own value is not added to itself; e.g. a new orb of 3
            // near orbs of 5 and 7 ends with 15, and the other two are removed.
            if (nearbyEntity instanceof ExperienceOrb existingOrb && !nearbyEntity.equals(newOrb)) {
                // Combine XP (Minecraft recalculates orb size based on this)
                newOrb.setExperience(newOrb.getExperience() + existingOrb.getExperience());

                // Remove the old orb
                existingOrb.remove();
            }
        });
    }
}
