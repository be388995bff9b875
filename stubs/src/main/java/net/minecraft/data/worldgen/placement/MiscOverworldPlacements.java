// Stand-in for Minecraft's MiscOverworldPlacements.
package net.minecraft.data.worldgen.placement;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.placement.*;

public class MiscOverworldPlacements {
    public static final ResourceKey<PlacedFeature> FREEZE_TOP_LAYER = ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.withDefaultNamespace("freeze_top_layer"));
}
