/*
 * A data generator for block loot tables. Beds drop only from their head half, slabs use the slab
 * table, and the other listed blocks drop themselves. getKnownBlocks gives the base class every
 * block in FTSBlocks.BLOCKS as the set of blocks it works on when the tables are written.
 */
package net.norlera.sky.datagen;

import java.util.Set;

import net.norlera.sky.registry.FTSBlocks;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BedPart;

public class FTSBlockLootTablesProvider extends BlockLootSubProvider {

    public FTSBlockLootTablesProvider(HolderLookup.Provider registries) {
        // The empty set means no item is treated as explosion resistant. Passing all feature flags
        // lets every block be included.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    protected void generate() {
        // The table requires PART to be HEAD, so breaking a two-block bed yields one item. The
        // foot half drops nothing.
        add(FTSBlocks.SCRATCHED_BED.get(),
                bed -> createSinglePropConditionTable(bed, BedBlock.PART, BedPart.HEAD));
        add(FTSBlocks.PROTECTED_BED.get(),
                bed -> createSinglePropConditionTable(bed, BedBlock.PART, BedPart.HEAD));

        dropSelf(FTSBlocks.PROTECTED_PLANKS.get());
        dropSelf(FTSBlocks.PROTECTED_PLANK_STAIRS.get());
        dropSelf(FTSBlocks.PROTECTED_QUARTER_TILES.get());
        dropSelf(FTSBlocks.PROTECTED_QUARTER_TILE_STAIRS.get());
        dropSelf(FTSBlocks.PROTECTED_HALF_TILES.get());
        dropSelf(FTSBlocks.PROTECTED_HALF_TILE_STAIRS.get());
        dropSelf(FTSBlocks.PROTECTED_GLASS.get());
        dropSelf(FTSBlocks.PROTECTED_VOID_BLUE.get());
        dropSelf(FTSBlocks.PROTECTED_VOID_RED.get());
        // The slab table drops two items when the broken slab is in its double state and one
        // otherwise.
        add(FTSBlocks.PROTECTED_PLANK_SLAB.get(),
                block -> createSlabItemTable(FTSBlocks.PROTECTED_PLANK_SLAB.get()));
        add(FTSBlocks.PROTECTED_QUARTER_TILE_SLAB.get(),
                block -> createSlabItemTable(FTSBlocks.PROTECTED_QUARTER_TILE_SLAB.get()));
        add(FTSBlocks.PROTECTED_HALF_TILE_SLAB.get(),
                block -> createSlabItemTable(FTSBlocks.PROTECTED_HALF_TILE_SLAB.get()));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The method reference to Stream::iterator turns the stream of registered block values
        // into the Iterable the base class expects.
        return FTSBlocks.BLOCKS.getEntries().stream()
                .map(Holder::value)
                ::iterator;
    }
}
