// Stand-in for Minecraft's FireworkRocketEntity.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class FireworkRocketEntity extends Projectile {
    private ItemStack item = ItemStack.EMPTY;

    public FireworkRocketEntity(EntityType<? extends FireworkRocketEntity> type, Level level) { super(type, level); }

    /**
     * No lifetime or flight boost is set up here, unlike Minecraft's rocket.
     */
    public FireworkRocketEntity(Level level, ItemStack item, LivingEntity shooter) {
        super(EntityType.FIREWORK_ROCKET, level, shooter);
        this.item = item;
    }

    public ItemStack getItem() { return item; }
}
