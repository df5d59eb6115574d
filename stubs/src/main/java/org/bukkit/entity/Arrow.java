// Bukkit API stand-in.
package org.bukkit.entity;

public class Arrow extends Projectile {
    private double damage = 2.0;

    public Arrow(Entity shooter) {
        super(EntityType.ARROW, shooter);
    }

    public double getDamage() { return damage; }

    /**
     * Negative damage is accepted here, unlike Bukkit, which rejects it.
     */
    public void setDamage(double damage) { this.damage = damage; }
}
