// Stand-in for Minecraft's SlimeBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class SlimeBlock extends Block {
    public SlimeBlock(Properties properties) { super(properties); }

    @Override
    public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        // No damage even when sneaking; Minecraft's slime then deals fall damage.
        entity.causeFallDamage(fallDistance, 0.0F, entity.damageSources().fall());
    }
}
