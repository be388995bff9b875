// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class BlockState {
    private final Block block;
    final Map<Property<?>, Comparable<?>> values;
    StateDefinition<Block, BlockState> definition;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }
    public Block getBlock() { return block; }
    public Map<Property<?>, Comparable<?>> getValues() { return values; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + block);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        // An absent property throws with a "Cannot get" message; a value outside the property's
        // list gives NoSuchElementException from orElseThrow, where Minecraft throws
        // IllegalArgumentException.
        getValue(property);
        return definition.getPossibleStates().stream()
                .filter(s -> s.values.entrySet().stream().allMatch(e -> e.getKey() == property ? e.getValue().equals(value) : e.getValue().equals(values.get(e.getKey()))))
                .findFirst().orElseThrow();
    }

    public boolean is(Block block) { return this.block == block; }

    // The only block tag the mod asks about is BEDS, which holds every bed block.
    public boolean is(TagKey<Block> tag) { return tag == BlockTags.BEDS && block instanceof BedBlock; }
    public boolean isAir() { return block == Blocks.AIR; }
    /**
     * Only air is replaceable here; Minecraft also lets fluids, plants and other blocks marked
     * replaceable be replaced.
     */
    public boolean canBeReplaced() { return isAir(); }
    public boolean blocksMotion() { return !isAir() && block.hasCollision(); }
    public float getDestroySpeed(BlockGetter level, BlockPos pos) { return block.defaultDestroyTime(); }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
        return block.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
    }

    public void entityInside(Level level, BlockPos pos, Entity entity) { block.entityInside(this, level, pos, entity); }
}
