// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.*;

public class ItemStack {
    private final Material type;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this.type = type;
        if (type != Material.AIR) meta = type.name().endsWith("POTION") ? new PotionMeta() : new Damageable();
    }

    public Material getType() { return type; }

    public boolean hasItemMeta() { return meta != null; }

    // A copy, as on a server: edits reach the item only through setItemMeta.
    public ItemMeta getItemMeta() { return meta == null ? null : meta.clone(); }

    /**
     * A null meta throws here; Bukkit's setItemMeta accepts null and clears the meta.
     */
    public void setItemMeta(ItemMeta meta) { this.meta = meta.clone(); }

    public boolean containsEnchantment(Enchantment ench) { return meta != null && meta.getEnchants().containsKey(ench); }
}
