// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        return InteractionResult.PASS;
    }

    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    public boolean hasCollision() { return properties.hasCollision; }
    public float defaultDestroyTime() { return properties.destroyTime; }
    public boolean hasLootTable() { return properties.hasLootTable; }

    // Map colour, sound, explosion resistance, occlusion, fire and pistons play no part in the stand-in, so those settings are taken and dropped.
    public static class Properties {
        float destroyTime;
        boolean hasCollision = true;
        boolean hasLootTable = true;

        public static Properties of() { return new Properties(); }
        public Properties mapColor(Function<BlockState, MapColor> mapColor) { return this; }
        public Properties mapColor(MapColor mapColor) { return this; }
        public Properties sound(SoundType soundType) { return this; }
        public Properties strength(float strength) { return strength(strength, strength); }
        public Properties strength(float destroyTime, float explosionResistance) { this.destroyTime = destroyTime; return this; }
        public Properties noCollission() { hasCollision = false; return this; }
        public Properties noOcclusion() { return this; }
        public Properties ignitedByLava() { return this; }
        public Properties noLootTable() { hasLootTable = false; return this; }
        public Properties pushReaction(PushReaction pushReaction) { return this; }
    }
}
