// Stand-in for Minecraft's EnderpearlItem.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;

public class EnderpearlItem extends Item {
    public EnderpearlItem(Properties properties) { super(properties); }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // No cooldown or throw sound here, and the pearl spawns on either side.
        ItemStack stack = player.getItemInHand(hand);
        ThrownEnderpearl pearl = new ThrownEnderpearl(level, player);
        pearl.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
        level.addFreshEntity(pearl);
        if (!player.getAbilities().instabuild) stack.shrink(1);
        return InteractionResultHolder.success(stack);
    }
}
