// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;

public class Player extends Entity {
    private final EntityEquipment equipment = new EntityEquipment();

    public Player(Location location) {
        super(EntityType.PLAYER, location);
    }

    public EntityEquipment getEquipment() { return equipment; }
}
