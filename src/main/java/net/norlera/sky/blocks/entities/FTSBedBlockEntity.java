/*
 * A block entity for the mod's beds that stores a dye colour. The colour is taken from the owning
 * BedBlock when the entity is created and can be changed through the setter. The update packet
 * carries the entity's data to clients when it is synced.
 */
package net.norlera.sky.blocks.entities;

import net.norlera.sky.registry.FTSBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FTSBedBlockEntity extends BlockEntity {

    private DyeColor color;

    public FTSBedBlockEntity(BlockPos pos, BlockState blockState) {
        super( FTSBlockEntities.FTS_BED_ENTITY.get(), pos, blockState);

        // The cast is unconditional, so a block state whose block is not a BedBlock throws
        // ClassCastException here.
        color = ((BedBlock) blockState.getBlock()).getColor();
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket(){
        return ClientboundBlockEntityDataPacket.create(this);
    }

    public DyeColor getColor() {
        return color;
    }

    public void setColor(DyeColor color) {
        this.color = color;
    }
}
