// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    /**
     * Only seven materials exist, unlike Bukkit's full list.
     */
    AIR(0), POTION(0), SPLASH_POTION(0), LINGERING_POTION(0), CROSSBOW(465), DIAMOND_SWORD(1561), DIAMOND_CHESTPLATE(528);

    private final int maxDurability;

    Material(int maxDurability) { this.maxDurability = maxDurability; }

    public int getMaxDurability() { return maxDurability; }
}
