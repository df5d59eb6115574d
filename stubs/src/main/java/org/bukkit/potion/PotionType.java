// Bukkit API stand-in.
package org.bukkit.potion;

public enum PotionType {
    STRENGTH, STRONG_STRENGTH, SWIFTNESS, LONG_SWIFTNESS, HARMING, POISON
}
