// Stand-in for Minecraft's BlockEntityType.
package net.minecraft.world.level.block.entity;

import javax.annotation.*;

import com.mojang.datafixers.types.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
    private final BlockEntitySupplier<? extends T> factory;

    private BlockEntityType(BlockEntitySupplier<? extends T> factory) { this.factory = factory; }

    @Nullable
    public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }

    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;

        private Builder(BlockEntitySupplier<? extends T> factory) { this.factory = factory; }

        /**
         * The valid blocks are dropped, so no type here checks a state's block as Minecraft's
         * isValid does.
         */
        public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
            return new Builder<>(factory);
        }

        public BlockEntityType<T> build(@Nullable Type<?> dataType) { return new BlockEntityType<>(factory); }
    }
}
