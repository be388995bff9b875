// Stand-in for Minecraft's SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;

public abstract class SpawnEggItem extends Item {
    protected SpawnEggItem(Properties properties) { super(properties); }

    public abstract EntityType<?> getType(ItemStack stack);

    /**
     * Clicking a spawner doesn't change its mob here, unlike Minecraft.
     */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        Entity entity = getType(context.getItemInHand()).create(context.getLevel());
        if (entity == null) return InteractionResult.FAIL;
        entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, context.getLevel().random.nextFloat() * 360.0F, 0.0F);
        context.getLevel().addFreshEntity(entity);
        if (!context.getPlayer().getAbilities().instabuild) context.getItemInHand().shrink(1);
        return InteractionResult.CONSUME;
    }
}
