/*
 * Caps enchantment levels from the enchant-limits config section wherever enchanted items appear:
 * table previews and enchanting, anvil results, generated loot and clicked inventory items. Each
 * handler passes its item to sanitizeItem, which lowers listed enchantments above their cap and
 * removes those whose cap is zero or less. onEnchant also caps the pending table enchantments
 * directly. Config keys are full namespaced keys such as minecraft:sharpness.
 */
package me.melririo.pvpFixes.Listeners;

import java.util.Map;
import java.util.Set;

import me.melririo.pvpFixes.PvpFixes;

import org.bukkit.NamespacedKey;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.event.world.LootGenerateEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EnchantListener implements Listener {

    @EventHandler
    public void onEnchant(EnchantItemEvent e) {
        sanitizeItem(e.getItem());
        // The table adds these to the item only after the event, so they are limited here.
        FileConfiguration cfg = PvpFixes.getInstance().getConfig();
        // A missing config entry defaults to the offered level, so unlisted enchantments pass
        // unchanged; e.g. Sharpness offered at 5 with a cap of 3 becomes 3.
        e.getEnchantsToAdd().replaceAll((ench, level) -> Math.min(level, cfg.getInt("enchant-limits." + ench.getKey(), level)));
        // A cap of zero or below leaves a level of zero or less here, and this drops the
        // enchantment entirely.
        e.getEnchantsToAdd().values().removeIf(level -> level <= 0);
    }

    @EventHandler
    public void onPrepareEnchant(PrepareItemEnchantEvent e) {
        sanitizeItem(e.getItem());
    }

    @EventHandler
    public void onPrepareAnvil(PrepareAnvilEvent e) {
        if (e.getResult() != null) {
            ItemStack result = e.getResult();
            sanitizeItem(result);
            // The result is set back so the anvil shows the capped item.
            e.setResult(result);
        }
    }

    @EventHandler
    public void onLoot(LootGenerateEvent e) {
        for (ItemStack item : e.getLoot()) {
            sanitizeItem(item);
        }
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        ItemStack item = e.getCurrentItem();
        if (item != null) {
            sanitizeItem(item);
        }
    }

    private void sanitizeItem(ItemStack item) {
        if (item == null || !item.hasItemMeta()) return;
        ItemMeta meta = item.getItemMeta();
        if (meta == null) return;

        Map<Enchantment, Integer> enchants = meta.getEnchants();
        if (enchants.isEmpty()) return;

        FileConfiguration cfg = PvpFixes.getInstance().getConfig();

        // Only top-level keys are read, so each key is one whole namespaced enchantment key.
        Set<String> keys = cfg.getConfigurationSection("enchant-limits").getKeys(false);

        for (Map.Entry<Enchantment, Integer> entry : enchants.entrySet()) {
            Enchantment ench = entry.getKey();
            int level = entry.getValue();
            NamespacedKey key = ench.getKey();

            // Skip enchantments not listed in config
            if (!keys.contains(key.toString())) continue;

            int maxLevel = cfg.getInt("enchant-limits." + key.toString());

            if (maxLevel <= 0) {
                meta.removeEnchant(ench);
            } else if (level > maxLevel) {
                meta.removeEnchant(ench);
                // The enchantment is removed and then re-added at the cap; e.g. level 5 with a cap
                // of 3 is stored as 3.
                meta.addEnchant(ench, maxLevel, false);
            }
        }

        // getItemMeta hands back a copy, so the edits take effect only once written back here.
        item.setItemMeta(meta);
    }
}
