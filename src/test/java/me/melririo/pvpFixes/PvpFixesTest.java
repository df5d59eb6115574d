/*
 * Runs the plugin end to end on the stub server: the plugin is loaded and enabled once from
 * plugin.yml, then each test builds items or entities, fires events through the shared plugin
 * manager and checks what the handlers changed. Listeners and config are shared across tests, so a
 * test that overrides a config value restores it before asserting, which keeps a failure from
 * leaking the override.
 */
package me.melririo.pvpFixes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.*;
import java.util.stream.Stream;

import org.bukkit.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.BrewEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.potion.PotionType;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PvpFixesTest {
    static final PluginManager server = Bukkit.getPluginManager();
    static FileConfiguration config;
    /**
     * A fresh world per test holds only that test's entities, with the player always first.
     */
    final World world = new World();
    final Player player = new Player(new Location(world, 0, 0, 0));

    @BeforeAll
    static void enable() throws Exception {
        config = server.loadPlugin().getConfig();
    }

    /**
     * Meta comes back as a copy, so damage 500 and the enchants only stick through setItemMeta;
     * level 5 skips the max check, so it can exceed the max for knockback and mending.
     */
    static ItemStack item(Material type, Enchantment... enchants) {
        ItemStack item = new ItemStack(type);
        Damageable meta = (Damageable) item.getItemMeta();
        meta.setDamage(500);
        for (Enchantment ench : enchants) meta.addEnchant(ench, 5, true);
        item.setItemMeta(meta);
        return item;
    }

    static ItemStack potion(PotionType type) {
        ItemStack potion = new ItemStack(Material.POTION);
        PotionMeta meta = (PotionMeta) potion.getItemMeta();
        meta.setBasePotionType(type);
        potion.setItemMeta(meta);
        return potion;
    }

    static PotionType type(ItemStack potion) {
        return ((PotionMeta) potion.getItemMeta()).getBasePotionType();
    }

    @Test
    void enchantLimitsClampStripAndSkipUnlisted() throws Exception {
        ItemStack sword = item(Material.DIAMOND_SWORD, Enchantment.SHARPNESS, Enchantment.KNOCKBACK, Enchantment.MENDING);
        Map<Enchantment, Integer> table = new HashMap<>(Map.of(Enchantment.SHARPNESS, 5, Enchantment.KNOCKBACK, 2, Enchantment.MENDING, 1));
        server.callEvent(new EnchantItemEvent(sword, table));
        // Everything starts at level 5: sharpness is cut to 4 on item and table, knockback is
        // dropped from both, and mending is left at 5 and 1.
        assertEquals(Map.of(Enchantment.SHARPNESS, 4, Enchantment.MENDING, 5), sword.getItemMeta().getEnchants());
        assertEquals(Map.of(Enchantment.SHARPNESS, 4, Enchantment.MENDING, 1), table);
    }

    @Test
    void potionLimitsOnBrewingUnlessReplacementIsUnknown() throws Exception {
        BrewerInventory brewer = new BrewerInventory();
        PotionType[] types = {PotionType.STRONG_STRENGTH, PotionType.LONG_SWIFTNESS, PotionType.HARMING};
        for (int i = 0; i < 3; i++) brewer.setItem(i, potion(types[i]));
        server.callEvent(new BrewEvent(brewer));
        assertEquals(List.of(PotionType.STRENGTH, PotionType.SWIFTNESS, PotionType.POISON),
                Stream.of(0, 1, 2).map(i -> type(brewer.getItem(i))).toList());
        ItemStack strong = potion(PotionType.STRONG_STRENGTH);
        config.set("potion-limits.strength.replace-with", "unknown");
        server.callEvent(new PlayerItemConsumeEvent(strong));
        config.set("potion-limits.strength.replace-with", null);
        // The stub's consume event hands back this very stack, so STRONG_STRENGTH staying means
        // the unknown replacement changed nothing.
        assertEquals(PotionType.STRONG_STRENGTH, type(strong));
    }

    @Test
    void mendGoesToMostWornMendingItem() throws Exception {
        ItemStack sword = item(Material.DIAMOND_SWORD, Enchantment.MENDING), chest = item(Material.DIAMOND_CHESTPLATE, Enchantment.MENDING);
        player.getEquipment().setItem(EquipmentSlot.HAND, chest);
        player.getEquipment().setItem(EquipmentSlot.OFF_HAND, sword);
        // Both items carry damage 500, so only the worn fraction differs: 500/528 ≈ 0.95 for the
        // chestplate, 500/1561 ≈ 0.32 for the sword; the expected 497 means all 3 points went to
        // the main-hand chestplate.
        server.callEvent(new PlayerItemMendEvent(player, sword, EquipmentSlot.OFF_HAND, 3));
        assertEquals(497, ((Damageable) chest.getItemMeta()).getDamage());
    }

    @Test
    void projectileBuffsSkipCancelledHits() throws Exception {
        Arrow arrow = new Arrow(player);
        server.callEvent(new EntityShootBowEvent(player, new ItemStack(Material.CROSSBOW), arrow));
        EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(arrow, 6.0), cancelled = new EntityDamageByEntityEvent(arrow, 6.0);
        EntityDamageByEntityEvent tridentHit = new EntityDamageByEntityEvent(new Trident(player), 8.0);
        cancelled.setCancelled(true);
        // Handlers run even for cancelled events here, so 6.0 staying shows the handler's own
        // check. The expected values are the arrow's base 2.0 raised to 3.5 at the shot, 6.0 ×
        // 1.35 = 8.1 and 8.0 × 2.35 = 18.8.
        for (Object event : List.of(hit, tridentHit, cancelled)) server.callEvent(event);
        assertEquals(List.of(3.5, 6.0), List.of(arrow.getDamage(), cancelled.getDamage()));
        assertEquals(8.1, hit.getDamage(), 1e-9);
        assertEquals(18.8, tridentHit.getDamage(), 1e-9);
    }

    @Test
    void orbsInTheBoxMergeUnlessSwitchedOff() throws Exception {
        new ExperienceOrb(new Location(world, 2, -2, 1), 5);
        ExperienceOrb far = new ExperienceOrb(new Location(world, 0, 0, 2.5), 7), orb = new ExperienceOrb(player.getLocation(), 3);
        server.callEvent(new EntitySpawnEvent(orb));
        // The orb 2 off on x and y is absorbed, 3 + 5 = 8, while the one 2.5 off on z stays.
        assertEquals(List.of(player, far, orb), world.getEntities());
        assertEquals(8, orb.getExperience());
        config.set("settings.merge_orbs.enabled", false);
        // This orb lands on the 8-point one, so a count of 4 shows no merge while switched off.
        server.callEvent(new EntitySpawnEvent(new ExperienceOrb(player.getLocation(), 1)));
        config.set("settings.merge_orbs.enabled", true);
        assertEquals(4, world.getEntities().size());
    }
}
