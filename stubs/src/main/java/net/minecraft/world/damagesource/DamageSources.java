// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSources {
    public DamageSource fall() { return new DamageSource("fall", null); }
    public DamageSource generic() { return new DamageSource("generic", null); }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob", mob); }
}
