// Bukkit API stand-in.
package org.bukkit.event.enchantment;

import org.bukkit.inventory.ItemStack;

public class EnchantItemEvent {
    private final ItemStack item;

    public EnchantItemEvent(ItemStack item) { this.item = item; }

    public ItemStack getItem() { return item; }
}
