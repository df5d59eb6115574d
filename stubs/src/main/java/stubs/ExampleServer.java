// Stand-in for a Bukkit server: enables the plugin, plays one event for each feature and prints the result.
package stubs;

import java.util.*;

import org.bukkit.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.potion.PotionType;

public class ExampleServer {
    public static void main(String[] args) throws ReflectiveOperationException {
        PluginManager server = Bukkit.getPluginManager();
        server.loadPlugin();
        World world = new World();
        Player player = new Player(new Location(world, 0, 0, 0));

        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD), chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
        Damageable meta = (Damageable) sword.getItemMeta();
        meta.addEnchant(Enchantment.MENDING, 1, false);
        meta.setDamage(500);
        chestplate.setItemMeta(meta);
        player.getEquipment().setItem(EquipmentSlot.HAND, sword);
        player.getEquipment().setItem(EquipmentSlot.CHEST, chestplate);
        ItemStack potion = new ItemStack(Material.POTION);
        PotionMeta potionMeta = (PotionMeta) potion.getItemMeta();
        potionMeta.setBasePotionType(PotionType.STRONG_STRENGTH);
        potion.setItemMeta(potionMeta);
        Map<Enchantment, Integer> toAdd = new HashMap<>(Map.of(Enchantment.SHARPNESS, 5));
        EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(new Arrow(player), 6.0);
        ExperienceOrb near = new ExperienceOrb(new Location(world, 1, 0, 1), 5), orb = new ExperienceOrb(player.getLocation(), 3);

        for (Object event : List.of(new EnchantItemEvent(sword, toAdd), new PlayerItemMendEvent(player, sword, EquipmentSlot.HAND, 3),
                new PlayerItemConsumeEvent(potion), hit, new EntitySpawnEvent(orb))) server.callEvent(event);
        System.out.println("Sharpness 5 from the enchanting table -> " + toAdd);
        System.out.println("Mend of 3 on the sword, worn chestplate's damage 500 -> " + ((Damageable) chestplate.getItemMeta()).getDamage());
        System.out.println("STRONG_STRENGTH drunk as " + ((PotionMeta) potion.getItemMeta()).getBasePotionType());
        System.out.printf("Player's arrow hit of 6.0 -> %.2f%n", hit.getDamage());
        System.out.println("Orb of 3 spawned by one of 5 -> " + orb.getExperience() + ", that one removed: " + !world.getEntities().contains(near));
    }
}
