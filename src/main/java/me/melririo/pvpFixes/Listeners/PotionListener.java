/*
 * Restricts potion variants by the potion-limits config section on pickup, inventory clicks,
 * drinking and brewing. Every handler passes the item to checkPotion. It maps a STRONG_ or LONG_
 * base type back to its plain name and looks up that name's section. It may then downgrade the
 * type or swap it for a configured replacement, editing the item's meta in place.
 */
package me.melririo.pvpFixes.Listeners;

import me.melririo.pvpFixes.PvpFixes;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.inventory.BrewEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.BrewerInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionType;

public class PotionListener implements Listener {

    private final PvpFixes plugin = PvpFixes.getInstance();

    private void sanitizeInventory(Inventory inv) {
        for (int i = 0; i < inv.getSize(); i++) {
            ItemStack item = inv.getItem(i);
            checkPotion(item);
        }
    }

    @EventHandler
    public void onPickup(EntityPickupItemEvent event) {
        // Covers pickups by any entity, not just players.
        ItemStack item = event.getItem().getItemStack();
        checkPotion(item);
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        ItemStack item = e.getCurrentItem();
        if (item != null) {
            checkPotion(item);
        }
    }

    @EventHandler
    public void onPotionDrink(PlayerItemConsumeEvent e) {
        ItemStack item = e.getItem();
        if (item != null) {
            checkPotion(item);
            e.setItem(item); // update the consumed potion just in case
        }
    }

    @EventHandler
    public void onBrew(BrewEvent e) {
        BrewerInventory inv = e.getContents();

        // Slots 0 to 2 of a brewing stand hold the bottles; the ingredient and fuel slots are left
        // alone.
        for (int i = 0; i < 3; i++) { // slots 0-2
            ItemStack item = inv.getItem(i);
            if (item != null) {
                checkPotion(item);
                // The item's meta was edited in place; setting it back stores it in the stand.
                inv.setItem(i, item);
            }
        }
    }

    private void checkPotion(ItemStack item) {
        if (item == null) return;
        Material mat = item.getType();

        if (mat != Material.POTION && mat != Material.SPLASH_POTION && mat != Material.LINGERING_POTION)
            return;

        if (!(item.getItemMeta() instanceof PotionMeta meta)) return;

        PotionType type = meta.getBasePotionType();
        if (type == null) return;

        String typeName = type.name(); // e.g., STRONG_SLOWNESS, LONG_LEAPING
        boolean isUpgraded = typeName.startsWith("STRONG_");
        boolean isExtended = typeName.startsWith("LONG_");

        String baseTypeName = typeName;
        if (isUpgraded) baseTypeName = typeName.substring(7); // remove STRONG_
        if (isExtended) baseTypeName = typeName.substring(5); // remove LONG_

        // e.g. STRONG_SLOWNESS reads the section potion-limits.slowness.
        ConfigurationSection section = plugin.getConfig().getConfigurationSection("potion-limits." + baseTypeName.toLowerCase());
        if (section == null) return; // no config for this potion type

        // Both flags default to true and replace-with defaults to the base name, so a section
        // without them changes nothing.
        boolean allowUpgraded = section.getBoolean("allow-upgraded", true);
        boolean allowExtended = section.getBoolean("allow-extended", true);
        String replaceTypeStr = section.getString("replace-with", baseTypeName.toLowerCase());

        PotionType newType = type;
        boolean changed = false;

        if (isUpgraded && !allowUpgraded) {
            // A base name with no plain enum constant leaves the type as it is.
            try {
                newType = PotionType.valueOf(baseTypeName); // remove upgrade
                changed = true;
            } catch (IllegalArgumentException ignored) {}
        }

        if (isExtended && !allowExtended) {
            try {
                newType = PotionType.valueOf(baseTypeName); // remove extension
                changed = true;
            } catch (IllegalArgumentException ignored) {}
        }

        // If there's a replacement type defined, use it instead
        if (!replaceTypeStr.equalsIgnoreCase(baseTypeName)) {
            try {
                // A replacement overrides any downgrade above and applies to plain, strong and
                // long variants alike; e.g. replace-with: weakness turns STRONG_SLOWNESS into
                // WEAKNESS.
                newType = PotionType.valueOf(replaceTypeStr.toUpperCase());
                changed = true;
            } catch (IllegalArgumentException ex) {
                plugin.getLogger().warning("Invalid potion type in config: " + replaceTypeStr);
                // Returning here also discards any downgrade already chosen, leaving the item
                // untouched.
                return;
            }
        }

        if (changed) {
            meta.setBasePotionType(newType);
            item.setItemMeta(meta);
        }
    }
}
