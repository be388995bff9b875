// Stand-in for Minecraft's SolidBucketItem.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;

public class SolidBucketItem extends BlockItem {
    public SolidBucketItem(Block block, Properties properties) { super(block, properties); }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        InteractionResult result = super.useOn(context);
        // A null player throws here; Minecraft skips the swap.
        if (result.consumesAction() && !context.getPlayer().getAbilities().instabuild)
            context.getPlayer().setItemInHand(context.getHand(), new ItemStack(Items.BUCKET));
        return result;
    }
}
