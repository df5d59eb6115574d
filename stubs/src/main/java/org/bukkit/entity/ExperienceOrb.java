// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class ExperienceOrb extends Entity {
    private int experience;

    public ExperienceOrb(Location location, int experience) {
        super(EntityType.EXPERIENCE_ORB, location);
        this.experience = experience;
    }

    public int getExperience() { return experience; }

    public void setExperience(int experience) { this.experience = experience; }
}
