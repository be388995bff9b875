/*
 * Declares the mod's blocks in one deferred register. It holds the skylands portal, a red bed and
 * a gray bed, and protected planks, half tiles and quarter tiles, each with stairs and slab
 * variants. It also holds protected glass and two protected void colours. Properties and block
 * classes come from BlockProps helpers, and entries register in declaration order, which the stair
 * entries rely on.
 */
package net.norlera.sky.registry;

import net.norlera.sky.blocks.SkylandsPortalBlock;
import net.norlera.sky.utils.BlockProps;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FTSBlocks {

    /**
     * No block here is created until this register is attached to the mod event bus and the block
     * registry fires.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("fromtheskies");

    /**
     * The portal's states also make up FTSPoi.SKYLANDS_PORTAL.
     */
    public static final DeferredBlock<Block> SKYLANDS_PORTAL_BLOCK =
            BLOCKS.register("skylands_portal", SkylandsPortalBlock::new);

    /**
     * Both beds are the hosts of FTSBlockEntities.FTS_BED_ENTITY, which reads them through these
     * holders.
     */
    public static final DeferredBlock<Block> SCRATCHED_BED =
            BLOCKS.register("scratched_bed",
                    () -> BlockProps.bed(DyeColor.RED));

    public static final DeferredBlock<Block> PROTECTED_BED =
            BLOCKS.register("protected_bed",
                    () -> BlockProps.bed(DyeColor.GRAY));

    public static final DeferredBlock<Block> PROTECTED_PLANKS =
            BLOCKS.register("protected_planks", BlockProps::protectedVoidProps);

    /**
     * Calling PROTECTED_PLANKS.get() inside the supplier works because that base block is
     * declared, and so registered, earlier in the same register; moving it below this entry would
     * make get fail when the supplier runs.
     */
    public static final DeferredBlock<StairBlock> PROTECTED_PLANK_STAIRS =
            BLOCKS.register("protected_planks_stairs", () -> BlockProps.protectedVoidStairsProps(PROTECTED_PLANKS.get()));

    /**
     * Slab helpers take no base block, unlike the stairs.
     */
    public static final DeferredBlock<SlabBlock> PROTECTED_PLANK_SLAB =
            BLOCKS.register("protected_planks_slab", BlockProps::protectedVoidSlabsProps);

    public static final DeferredBlock<Block> PROTECTED_HALF_TILES =
            BLOCKS.register("protected_half_tiles", BlockProps::protectedVoidProps);

    /**
     * Same ordering rule as the plank stairs: PROTECTED_HALF_TILES must stay above this entry.
     */
    public static final DeferredBlock<StairBlock> PROTECTED_HALF_TILE_STAIRS =
            BLOCKS.register("protected_half_tiles_stairs", () -> BlockProps.protectedVoidStairsProps(PROTECTED_HALF_TILES.get()));

    public static final DeferredBlock<SlabBlock> PROTECTED_HALF_TILE_SLAB =
            BLOCKS.register("protected_half_tiles_slab", BlockProps::protectedVoidSlabsProps);

    public static final DeferredBlock<Block> PROTECTED_QUARTER_TILES =
            BLOCKS.register("protected_quarter_tiles", BlockProps::protectedVoidProps);

    /**
     * Same ordering rule: PROTECTED_QUARTER_TILES must stay above this entry.
     */
    public static final DeferredBlock<StairBlock> PROTECTED_QUARTER_TILE_STAIRS =
            BLOCKS.register("protected_quarter_tiles_stairs", () -> BlockProps.protectedVoidStairsProps(PROTECTED_QUARTER_TILES.get()));

    public static final DeferredBlock<SlabBlock> PROTECTED_QUARTER_TILE_SLAB =
            BLOCKS.register("protected_quarter_tiles_slab", BlockProps::protectedVoidSlabsProps);

    public static final DeferredBlock<Block> PROTECTED_GLASS =
            BLOCKS.register("protected_glass", BlockProps::protectedVoidGlassProps);

    public static final DeferredBlock<Block> PROTECTED_VOID_RED =
            BLOCKS.register("protected_void_red", BlockProps::protectedVoidProps);

    public static final DeferredBlock<Block> PROTECTED_VOID_BLUE =
            BLOCKS.register("protected_void_blue", BlockProps::protectedVoidProps);
}
