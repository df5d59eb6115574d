// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;

/**
 * Not cancellable and has no picking entity, unlike Bukkit's.
 */
public class EntityPickupItemEvent {
    private final Item item;

    public EntityPickupItemEvent(Item item) { this.item = item; }

    public Item getItem() { return item; }
}
