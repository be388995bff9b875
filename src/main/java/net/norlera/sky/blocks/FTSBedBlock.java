/*
 * A bed block that builds its block entity from the mod's own registered type and, in two
 * dimensions, replaces sleeping with a status message. In the mod's dimension and in the
 * overworld, right-clicking never reaches the parent bed logic. In every other dimension the
 * vanilla behaviour runs unchanged.
 */
package net.norlera.sky.blocks;

import javax.annotation.Nullable;

import net.norlera.sky.registry.FTSBlockEntities;
import net.norlera.sky.worldgen.FTSDimensions;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class FTSBedBlock extends BedBlock {
    public FTSBedBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(color, properties);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Creates an FTSBedBlockEntity instead of vanilla's bed entity. That constructor reads the
        // colour from this block, so the state passed in must belong to a BedBlock.
        return FTSBlockEntities.FTS_BED_ENTITY.get().create(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Only dimensions other than these two fall through to the vanilla bed logic. In these
        // two, the click is handled below and sleeping never starts.
        if(level.dimension() != FTSDimensions.FTS_LEVEL && level.dimension() != Level.OVERWORLD) {
            return super.useWithoutItem(state, level, pos, player, hitResult);
        }

        // The message is sent only on the server, with the flag set to show it on the action bar.
        // Both sides still return SUCCESS, so the click counts as handled everywhere.
        if(!level.isClientSide){
            player.displayClientMessage(Component.literal("void.err"),true);
        }

        return  InteractionResult.SUCCESS;
    }
}
