// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;

public class EntityEquipment {
    private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);

    public ItemStack getItem(EquipmentSlot slot) { return items.getOrDefault(slot, new ItemStack(Material.AIR)); }

    public void setItem(EquipmentSlot slot, ItemStack item) {
        // A null item is kept as null here, so getItem then returns null, unlike Bukkit, where
        // null empties the slot and getItem gives air.
        items.put(slot, item);
    }
}
