// Bukkit API stand-in.
package org.bukkit.inventory;

public class BrewerInventory extends Inventory {
    public BrewerInventory() {
        super(5);
    }
}
