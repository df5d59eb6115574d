// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, ARROW, TRIDENT, ITEM, EXPERIENCE_ORB
}
