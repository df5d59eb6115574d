// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.inventory.ItemStack;

public class PlayerItemConsumeEvent {
    private ItemStack item;

    public PlayerItemConsumeEvent(ItemStack item) { this.item = item; }

    /**
     * Returns the stored stack itself; Bukkit's returns a copy, so edits there need setItem.
     */
    public ItemStack getItem() { return item; }

    public void setItem(ItemStack item) { this.item = item; }
}
