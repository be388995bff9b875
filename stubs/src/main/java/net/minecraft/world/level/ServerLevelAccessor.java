// Stand-in for Minecraft's ServerLevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

/**
 * Minecraft's ServerLevelAccessor extends LevelAccessor; this one extends only BlockGetter.
 */
public interface ServerLevelAccessor extends BlockGetter {
    boolean setBlock(BlockPos pos, BlockState state, int flags);
}
