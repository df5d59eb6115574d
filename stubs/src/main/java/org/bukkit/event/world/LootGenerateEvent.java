// Bukkit API stand-in.
package org.bukkit.event.world;

import java.util.List;

import org.bukkit.inventory.ItemStack;

/**
 * Not cancellable and has no setLoot, unlike Bukkit's.
 */
public class LootGenerateEvent {
    private final List<ItemStack> loot;

    public LootGenerateEvent(List<ItemStack> loot) { this.loot = loot; }

    public List<ItemStack> getLoot() { return loot; }
}
