// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.putIfAbsent(block, this);
    }

    public Block getBlock() { return block; }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        // Always places next to the clicked face, even where Minecraft would replace the clicked
        // block itself.
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        if (!context.getLevel().getBlockState(pos).canBeReplaced()) return InteractionResult.FAIL;
        context.getLevel().setBlockAndUpdate(pos, block.defaultBlockState());
        if (!context.getPlayer().getAbilities().instabuild) context.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }
}
