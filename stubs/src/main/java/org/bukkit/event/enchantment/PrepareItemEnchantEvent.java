// Bukkit API stand-in.
package org.bukkit.event.enchantment;

import org.bukkit.inventory.ItemStack;

/**
 * Not cancellable and has no offers, unlike Bukkit's.
 */
public class PrepareItemEnchantEvent {
    private final ItemStack item;

    public PrepareItemEnchantEvent(ItemStack item) { this.item = item; }

    public ItemStack getItem() { return item; }
}
