// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

public class EntityShootBowEvent extends Cancellable {
    private final Entity entity;
    private final ItemStack bow;
    /**
     * Final here; Bukkit's event also has setProjectile to swap it.
     */
    private final Entity projectile;

    public EntityShootBowEvent(Entity entity, ItemStack bow, Entity projectile) {
        this.entity = entity;
        this.bow = bow;
        this.projectile = projectile;
    }

    public Entity getEntity() { return entity; }

    public ItemStack getBow() { return bow; }

    public Entity getProjectile() { return projectile; }
}
