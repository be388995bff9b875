// Stand-in for Minecraft's ElytraItem.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

public class ElytraItem extends Item {
    public ElytraItem(Properties properties) { super(properties); }

    @Override
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) { return stack.getDamageValue() < stack.getMaxDamage() - 1; }
}
