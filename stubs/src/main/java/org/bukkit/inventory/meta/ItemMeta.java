// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta implements Cloneable {
    private EnumMap<Enchantment, Integer> enchants = new EnumMap<>(Enchantment.class);

    public Map<Enchantment, Integer> getEnchants() { return Collections.unmodifiableMap(enchants.clone()); }

    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        if (!ignoreLevelRestriction && (level < 1 || level > ench.getMaxLevel())) return false;
        enchants.put(ench, level);
        return true;
    }

    /**
     * Returns nothing, where Bukkit's removeEnchant reports whether the enchantment was there.
     */
    public void removeEnchant(Enchantment ench) {
        enchants.remove(ench);
    }

    @Override
    public ItemMeta clone() {
        try {
            ItemMeta copy = (ItemMeta) super.clone();
            copy.enchants = enchants.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
