// Stand-in for Minecraft's built-in dimension types.
package net.minecraft.world.level.dimension;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.util.valueproviders.*;

public class BuiltinDimensionTypes {
    /**
     * Each constant here is a built DimensionType, unlike Minecraft's resource keys, and all three
     * use the overworld infiniburn tag.
     */
    public static final DimensionType OVERWORLD = new DimensionType(OptionalLong.empty(), true, false, false, true, 1.0, true, false, -64, 384, 384,
            BlockTags.INFINIBURN_OVERWORLD, ResourceLocation.withDefaultNamespace("overworld"), 0.0F, new DimensionType.MonsterSettings(false, true, UniformInt.of(0, 7), 0));
    public static final DimensionType NETHER = new DimensionType(OptionalLong.of(18000L), false, true, true, false, 8.0, false, true, 0, 256, 128,
            BlockTags.INFINIBURN_OVERWORLD, ResourceLocation.withDefaultNamespace("the_nether"), 0.1F, new DimensionType.MonsterSettings(true, false, UniformInt.of(7, 7), 15));
    public static final DimensionType END = new DimensionType(OptionalLong.of(6000L), false, false, false, false, 1.0, false, false, 0, 256, 256,
            BlockTags.INFINIBURN_OVERWORLD, ResourceLocation.withDefaultNamespace("the_end"), 0.0F, new DimensionType.MonsterSettings(false, true, UniformInt.of(0, 7), 0));
}
