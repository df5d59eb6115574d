// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.potion.PotionType;

public class PotionMeta extends ItemMeta {
    private PotionType basePotionType;

    public PotionType getBasePotionType() { return basePotionType; }

    public void setBasePotionType(PotionType basePotionType) { this.basePotionType = basePotionType; }
}
