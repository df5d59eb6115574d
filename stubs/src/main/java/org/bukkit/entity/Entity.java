// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
    private final EntityType type;
    private final Location location;

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
        // Construction alone adds the entity to its world; Bukkit spawns entities through the
        // world.
        location.world().getEntities().add(this);
    }

    public EntityType getType() { return type; }

    public World getWorld() { return location.world(); }

    public Location getLocation() { return location; }

    public void remove() {
        getWorld().getEntities().remove(this);
    }
}
