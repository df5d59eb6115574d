// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.inventory.ItemStack;

/**
 * Not cancellable and has no setCurrentItem, unlike Bukkit's.
 */
public class InventoryClickEvent {
    private final ItemStack currentItem;

    public InventoryClickEvent(ItemStack currentItem) { this.currentItem = currentItem; }

    public ItemStack getCurrentItem() { return currentItem; }
}
