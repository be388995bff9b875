// Stand-in for Minecraft's HoneyBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class HoneyBlock extends Block {
    public HoneyBlock(Properties properties) { super(properties); }

    @Override
    public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        entity.causeFallDamage(fallDistance, 0.2F, entity.damageSources().fall());
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        Vec3 motion = entity.getDeltaMovement();
        // Caps any airborne fall at -0.05 without Minecraft's side-contact check.
        if (!entity.onGround() && motion.y < -0.05) {
            entity.setDeltaMovement(new Vec3(motion.x, -0.05, motion.z));
            entity.resetFallDistance();
        }
    }
}
