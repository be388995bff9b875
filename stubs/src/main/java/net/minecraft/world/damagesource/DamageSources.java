// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSources {
    /**
     * These sources carry no damage type, unlike Minecraft's.
     */
    public DamageSource fall() { return new DamageSource(null); }
    public DamageSource generic() { return new DamageSource(null); }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(mob); }
}
