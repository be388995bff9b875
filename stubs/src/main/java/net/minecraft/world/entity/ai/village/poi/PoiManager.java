// Stand-in for Minecraft's PoiManager.
package net.minecraft.world.entity.ai.village.poi;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.state.*;

public class PoiManager {
    private final Map<BlockPos, Holder<PoiType>> records = new HashMap<>();

    public void updateFor(BlockPos pos, BlockState state) {
        records.remove(pos);
        for (PoiType type : BuiltInRegistries.POINT_OF_INTEREST_TYPE)
            if (type.is(state)) records.put(pos, BuiltInRegistries.POINT_OF_INTEREST_TYPE.wrapAsHolder(type));
    }

    /**
     * Occupancy is ignored; Minecraft filters by it, though ANY admits all.
     */
    public Optional<BlockPos> findClosest(Predicate<Holder<PoiType>> typePredicate, BlockPos pos, int distance, Occupancy occupancy) {
        return records.entrySet().stream()
                .filter(e -> typePredicate.test(e.getValue()) && e.getKey().distSqr(pos) <= (double) distance * distance)
                .map(Map.Entry::getKey).min(Comparator.comparingDouble(p -> p.distSqr(pos)));
    }

    public enum Occupancy {
        ANY
    }
}
