/*
 * Plugin entry point: on enable it keeps itself in a static field served by getInstance, writes
 * the default config file when none exists, registers four listener objects with the server's
 * plugin manager and creates InterceptXP. The projectile listener, the XP listener and InterceptXP
 * get the plugin passed in; the other two do not.
 */
package me.melririo.pvpFixes;

import me.melririo.pvpFixes.Listeners.EnchantListener;
import me.melririo.pvpFixes.Listeners.InterceptXP;
import me.melririo.pvpFixes.Listeners.PotionListener;
import me.melririo.pvpFixes.Listeners.ProjectileListener;
import me.melririo.pvpFixes.Listeners.XpListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class PvpFixes extends JavaPlugin {

    private static PvpFixes instance;

    @Override
    public void onEnable() {
        // Set first: PotionListener captures the instance when it is created.
        instance = this;
        saveDefaultConfig();

        Bukkit.getPluginManager().registerEvents(new EnchantListener(), this);
        Bukkit.getPluginManager().registerEvents(new PotionListener(), this);
        Bukkit.getPluginManager().registerEvents(new ProjectileListener(this), this);
        Bukkit.getPluginManager().registerEvents(new XpListener(this), this);
        // Registers itself.
        new InterceptXP(this);
    }

    public static PvpFixes getInstance() {
        return instance;
    }
}
