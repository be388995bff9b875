// Stand-in for Minecraft's FireworkRocketItem.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;

public class FireworkRocketItem extends Item {
    public FireworkRocketItem(Properties properties) { super(properties); }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Spawns the rocket on client and server alike; Minecraft spawns it only on the server.
        ItemStack stack = player.getItemInHand(hand);
        if (!player.isFallFlying()) return InteractionResultHolder.pass(stack);
        level.addFreshEntity(new FireworkRocketEntity(level, stack.copy(), player));
        if (!player.getAbilities().instabuild) stack.shrink(1);
        return InteractionResultHolder.success(stack);
    }
}
