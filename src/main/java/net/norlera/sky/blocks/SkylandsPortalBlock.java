package net.norlera.sky.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The Skylands portal: players walk into it (no collision), nothing can break it and it drops nothing. PortalListener moves
 * the players who stand in it.
 */
public class SkylandsPortalBlock extends Block {
    public SkylandsPortalBlock() {
        super(BlockBehaviour.Properties.of().noCollission().strength(-1.0F, 3600000.0F).noLootTable());
    }
}
