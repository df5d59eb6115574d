// Bukkit API stand-in.
package org.bukkit.enchantments;

import org.bukkit.NamespacedKey;

public enum Enchantment {
    /**
     * Only three enchantments exist here, unlike Bukkit's full set.
     */
    SHARPNESS(5), KNOCKBACK(2), MENDING(1);

    private final int maxLevel;

    Enchantment(int maxLevel) { this.maxLevel = maxLevel; }

    public NamespacedKey getKey() { return new NamespacedKey("minecraft", name().toLowerCase()); }

    public int getMaxLevel() { return maxLevel; }

    @Override
    public String toString() { return getKey().toString(); }
}
