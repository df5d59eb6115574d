/*
 * Replaces vanilla Mending repair when settings.better_mend.enabled is true. The event's repair is
 * cancelled and re-applied one durability point at a time to the worn or held Mending item with
 * the least remaining durability. The constructor registers the listener itself.
 */
package me.melririo.pvpFixes.Listeners;

import java.util.Objects;

import me.melririo.pvpFixes.PvpFixes;

import org.bukkit.Bukkit;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemMendEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

public class InterceptXP implements Listener {
    private final PvpFixes plugin;

    public InterceptXP(PvpFixes plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void mend(PlayerItemMendEvent event) {
        if (!plugin.getConfig().getBoolean("settings.better_mend.enabled")) return;

        int repair = event.getRepairAmount();
        // Zeroing the vanilla repair keeps the points from being applied twice.
        event.setRepairAmount(0);

        Player player = event.getPlayer();
        ItemStack stack = event.getItem();
        EquipmentSlot modifySlot = event.getSlot();

        // Spread each repair point to the mending item with the lowest remaining durability
        for (int c = 0; c < repair; c++) {
            // Reset for every point, so each point goes to whichever item is lowest after the
            // previous point's repair.
            int lowestDuraValue = Integer.MAX_VALUE;

            for (EquipmentSlot slot : EquipmentSlot.values()) {
                if(slot.equals(EquipmentSlot.BODY)) continue;

                ItemStack currentStack = Objects.requireNonNull(player.getEquipment()).getItem(slot);

                ItemMeta itemMeta = currentStack.getItemMeta();

                if (!(itemMeta instanceof Damageable damageable && currentStack.containsEnchantment(Enchantment.MENDING)))
                    continue;

                int dura = currentStack.getType().getMaxDurability() - damageable.getDamage();
                // Full items and items with zero durability left are skipped; e.g. with a helmet
                // at 10 left and boots at 50 left, the point goes to the helmet.
                if (dura < lowestDuraValue && dura > 0 && dura != currentStack.getType().getMaxDurability()) {
                    lowestDuraValue = dura;
                    stack = currentStack;
                    modifySlot = slot;
                }
            }

            // If no slot qualifies, the stack and slot from the previous pick are repaired
            // instead, or the event's own item if nothing was picked yet.
            Damageable mendDamage = (Damageable) stack.getItemMeta();
            mendDamage.setDamage(Math.max(mendDamage.getDamage() - 1, 0));
            stack.setItemMeta(mendDamage);

            Objects.requireNonNull(player.getEquipment()).setItem(modifySlot, stack);
        }
    }
}
