// Stand-in for Minecraft's Level: block states in a map (air by default), block entities, entities, sounds. No terrain is generated.
package net.minecraft.world.level;

import java.util.*;

import javax.annotation.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;

public abstract class Level implements BlockGetter {
    public static final ResourceKey<Level> OVERWORLD = key("overworld");
    public static final ResourceKey<Level> NETHER = key("the_nether");
    public static final ResourceKey<Level> END = key("the_end");
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final ResourceKey<Level> dimension;
    private final DimensionType dimensionType;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();

    protected Level(ResourceKey<Level> dimension, DimensionType dimensionType, boolean isClientSide) {
        this.dimension = dimension;
        this.dimensionType = dimensionType;
        this.isClientSide = isClientSide;
    }

    private static ResourceKey<Level> key(String name) {
        return ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace(name));
    }

    public ResourceKey<Level> dimension() { return dimension; }
    public DimensionType dimensionType() { return dimensionType; }
    public boolean isClientSide() { return isClientSide; }
    public RandomSource getRandom() { return random; }
    public int getMinBuildHeight() { return dimensionType.minY(); }
    public int getMaxBuildHeight() { return dimensionType.minY() + dimensionType.height(); }

    public abstract RegistryAccess registryAccess();

    public abstract List<? extends Player> players();

    public DamageSources damageSources() { return damageSources; }

    @Override
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Flags are ignored, no neighbors are updated and the result is always true; Minecraft returns
     * false when nothing changes or the position is outside the world.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        if (old.getBlock() != state.getBlock()) {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
                if (blockEntity != null) { blockEntity.setLevel(this); blockEntities.put(pos, blockEntity); }
            }
        }
        onBlockStateChange(pos, old, state);
        return true;
    }

    protected void onBlockStateChange(BlockPos pos, BlockState oldState, BlockState newState) {
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }

    /**
     * Drops the block's own item rather than rolling its loot table, and plays no break effect.
     */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        Item item = state.getBlock().asItem();
        if (dropBlock && state.getBlock().hasLootTable() && item != Items.AIR)
            addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(item)));
        return removeBlock(pos, false);
    }

    @Nullable
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public java.util.Collection<BlockEntity> getBlockEntities() { return blockEntities.values(); }
    public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }

    /**
     * Any non-air block above blocks the sky here, even a transparent one; Minecraft decides by
     * sky light.
     */
    public boolean canSeeSky(BlockPos pos) {
        for (int y = pos.getY() + 1; y < getMaxBuildHeight(); y++)
            if (!isEmptyBlock(new BlockPos(pos.getX(), y, pos.getZ()))) return false;
        return true;
    }

    // One above the top non-air block of the column, or the bottom of the world for an empty column.
    public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
        for (int y = getMaxBuildHeight() - 1; y >= getMinBuildHeight(); y--)
            if (!isEmptyBlock(new BlockPos(pos.getX(), y, pos.getZ()))) return new BlockPos(pos.getX(), y + 1, pos.getZ());
        return new BlockPos(pos.getX(), getMinBuildHeight(), pos.getZ());
    }

    /**
     * No duplicate check: adding an entity twice lists it twice, while Minecraft refuses a UUID
     * already present.
     */
    public boolean addFreshEntity(Entity entity) {
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) return false;
        entities.add(entity);
        return true;
    }

    public List<Entity> getAllEntities() { return entities.stream().filter(e -> !e.isRemoved()).toList(); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(e -> !e.isRemoved() && type.isInstance(e) && e.getBoundingBox().intersects(box)).map(type::cast).toList();
    }

    @Nullable
    public Player getNearestPlayer(Entity entity, double distance) {
        return players().stream().filter(p -> !p.isSpectator() && (distance < 0 || p.distanceTo(entity) <= distance))
                .min(Comparator.comparingDouble(p -> p.distanceToSqr(entity))).orElse(null);
    }

    public void playSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSeededSound(except, x, y, z, Holder.direct(sound), source, volume, pitch, random.nextLong());
    }

    public void playSound(@Nullable Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {
        playSeededSound(except, x, y, z, sound, source, volume, pitch, random.nextLong());
    }

    public void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        Vec3 center = pos.getCenter();
        playSound(except, center.x, center.y, center.z, sound, source, volume, pitch);
    }

    public abstract void playSeededSound(@Nullable Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch, long seed);
}
