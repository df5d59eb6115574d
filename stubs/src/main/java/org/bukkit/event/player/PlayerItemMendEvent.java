// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

/**
 * Not cancellable and has no experience orb, unlike Bukkit's.
 */
public class PlayerItemMendEvent {
    private final Player player;
    private final ItemStack item;
    private final EquipmentSlot slot;
    private int repairAmount;

    public PlayerItemMendEvent(Player player, ItemStack item, EquipmentSlot slot, int repairAmount) {
        this.player = player;
        this.item = item;
        this.slot = slot;
        this.repairAmount = repairAmount;
    }

    public Player getPlayer() { return player; }

    public ItemStack getItem() { return item; }

    public EquipmentSlot getSlot() { return slot; }

    public int getRepairAmount() { return repairAmount; }

    public void setRepairAmount(int repairAmount) { this.repairAmount = repairAmount; }
}
