// Stand-in for Minecraft's StructureTemplate: blocks at offsets, placed turned by the settings' rotation about the placement corner.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;

import javax.annotation.*;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class StructureTemplate {
    private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

    public void fillFromWorld(Level level, BlockPos pos, Vec3i size, boolean withEntities, @Nullable Block toIgnore) {
        blocks.clear();
        for (BlockPos p : BlockPos.betweenClosed(pos, pos.offset(size.getX() - 1, size.getY() - 1, size.getZ() - 1))) {
            BlockState state = level.getBlockState(p);
            // Air is skipped and entities are never captured here, unlike Minecraft, which stores
            // air blocks too.
            if (!state.isAir() && state.getBlock() != toIgnore) blocks.put(p.offset(-pos.getX(), -pos.getY(), -pos.getZ()), state);
        }
    }

    /**
     * The pivot, the random source and any mirror play no part here, unlike Minecraft.
     */
    public boolean placeInWorld(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        if (blocks.isEmpty()) return false;
        blocks.forEach((rel, state) -> {
            int x = rel.getX(), z = rel.getZ();
            BlockPos turned = switch (settings.getRotation()) {
                case NONE -> rel;
                case CLOCKWISE_90 -> new BlockPos(-z, rel.getY(), x);
                case CLOCKWISE_180 -> new BlockPos(-x, rel.getY(), -z);
                case COUNTERCLOCKWISE_90 -> new BlockPos(z, rel.getY(), -x);
            };
            level.setBlock(turned.offset(pos.getX(), pos.getY(), pos.getZ()), state, flags);
        });
        return true;
    }
}
