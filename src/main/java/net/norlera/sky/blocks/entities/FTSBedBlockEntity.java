package net.norlera.sky.blocks.entities;

import net.norlera.sky.registry.FTSBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the bed colour so it can be sent to clients.
 */
public class FTSBedBlockEntity extends BlockEntity {

    private DyeColor color;

    public FTSBedBlockEntity(BlockPos pos, BlockState blockState) {
        super( FTSBlockEntities.FTS_BED_ENTITY.get(), pos, blockState);

        // The cast requires the state's block to be a BedBlock; any other block throws
        // ClassCastException here.
        color = ((BedBlock) blockState.getBlock()).getColor();
    }

    /**
     * Lets clients receive this entity's data when the block is updated.
     */
    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket(){
        return ClientboundBlockEntityDataPacket.create(this);
    }

    /**
     * The data the update packet carries: the bed colour.
     */
    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        tag.putString("color", color.getName());
        return tag;
    }

    public DyeColor getColor() {
        return color;
    }

    public void setColor(DyeColor color) {
        this.color = color;
    }
}
