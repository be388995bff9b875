// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    /**
     * Air keeps a loot table here, unlike Minecraft's, and BlockState.isAir tells it apart only by
     * identity.
     */
    public static final Block AIR = register("air", new Block(Properties.of().noCollission()));
    public static final Block STONE = register("stone", new Block(Properties.of().strength(1.5F, 6.0F)));
    public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.of().strength(0.6F)));
    public static final Block BEDROCK = register("bedrock", new Block(Properties.of().strength(-1.0F, 3600000.0F)));
    public static final Block OAK_PLANKS = register("oak_planks", new Block(Properties.of().strength(2.0F, 3.0F)));
    public static final Block RED_WOOL = register("red_wool", new Block(Properties.of().strength(0.8F)));
    public static final Block GRAY_WOOL = register("gray_wool", new Block(Properties.of().strength(0.8F)));
    public static final Block GLASS = register("glass", new Block(Properties.of().strength(0.3F)));
    public static final Block TINTED_GLASS = register("tinted_glass", new Block(Properties.of().strength(0.3F)));
    /**
     * A plain Block here, where Minecraft's glass pane is an IronBarsBlock, so it has no
     * connecting sides.
     */
    public static final Block GLASS_PANE = register("glass_pane", new Block(Properties.of().strength(0.3F)));
    public static final Block ICE = register("ice", new Block(Properties.of().strength(0.5F)));
    public static final Block SNOW_BLOCK = register("snow_block", new Block(Properties.of().strength(0.2F)));
    public static final Block POWDER_SNOW = register("powder_snow", new Block(Properties.of().strength(0.25F).noCollission()));
    public static final Block LAVA = register("lava", new Block(Properties.of().strength(100.0F).noCollission().noLootTable()));
    public static final Block SLIME_BLOCK = register("slime_block", new SlimeBlock(Properties.of()));
    public static final Block HONEY_BLOCK = register("honey_block", new HoneyBlock(Properties.of()));

    private static Block register(String id, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(id), block);
    }
}
