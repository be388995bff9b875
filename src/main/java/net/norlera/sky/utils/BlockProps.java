/*
 * Factory methods that build new block instances with preset properties. One makes a dyed bed. The
 * other four make gray blocks (plain, stairs, slab and a non-occluding variant) that share the
 * same settings: hardness 2.0, blast resistance 360000, anvil sounds, and a push reaction that
 * lets pistons push them but not pull them.
 */
package net.norlera.sky.utils;

import net.norlera.sky.blocks.FTSBedBlock;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class BlockProps {
    public static FTSBedBlock bed(DyeColor color) {
        // On maps, the foot half shows the dye colour and the head half shows the wool colour. The
        // DESTROY push reaction makes a piston break the bed instead of moving it.
        return new FTSBedBlock(color, BlockBehaviour.Properties.of()
            .mapColor((state) -> state.getValue(BedBlock.PART) == BedPart.FOOT ? color.getMapColor() : MapColor.WOOL)
            .sound(SoundType.WOOD)
            .strength(0.2F)
            .noOcclusion()
            .ignitedByLava()
            .pushReaction(PushReaction.DESTROY)
        );
    }

    public static Block protectedVoidProps() {
        return new Block(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_GRAY)
            .strength(2.0F, 360000)
            .sound(SoundType.ANVIL)
            .pushReaction(PushReaction.PUSH_ONLY)
        );
    }

    public static StairBlock protectedVoidStairsProps(Block baseBlock) {
        // The stairs take their state from baseBlock's default state, so baseBlock must already be
        // constructed when this is called.
        return new StairBlock(baseBlock.defaultBlockState(), BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_GRAY)
            .strength(2.0F, 360000)
            .sound(SoundType.ANVIL)
            .pushReaction(PushReaction.PUSH_ONLY)
        );
    }

    public static SlabBlock protectedVoidSlabsProps() {
        return new SlabBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_GRAY)
            .strength(2.0F, 360000)
            .sound(SoundType.ANVIL)
            .pushReaction(PushReaction.PUSH_ONLY)
        );
    }

    public static Block protectedVoidGlassProps() {
        // This uses the same settings as protectedVoidProps plus noOcclusion, so faces of
        // neighbouring blocks are not culled against it.
        return new Block(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_GRAY)
            .strength(2.0F, 360000)
            .sound(SoundType.ANVIL)
            .pushReaction(PushReaction.PUSH_ONLY)
            .noOcclusion()
        );
    }
}
