// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Entity;

public class World {
    private final List<Entity> entities = new ArrayList<>();

    public List<Entity> getEntities() { return entities; }

    /**
     * Compares only each entity's location against the box, inclusive on each axis; Bukkit checks
     * entity bounding boxes.
     */
    public List<Entity> getNearbyEntities(Location l, double x, double y, double z) {
        return entities.stream().filter(e -> Math.abs(e.getLocation().x() - l.x()) <= x
                && Math.abs(e.getLocation().y() - l.y()) <= y && Math.abs(e.getLocation().z() - l.z()) <= z).toList();
    }
}
