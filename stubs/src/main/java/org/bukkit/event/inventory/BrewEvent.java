// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.inventory.BrewerInventory;

/**
 * Not cancellable, unlike Bukkit's BrewEvent.
 */
public class BrewEvent {
    private final BrewerInventory contents;

    public BrewEvent(BrewerInventory contents) { this.contents = contents; }

    public BrewerInventory getContents() { return contents; }
}
