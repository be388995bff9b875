/*
 * A data generator for item models. Spawn eggs use the spawn-egg template, the elytra is a flat
 * generated item, and bed items inherit the vanilla bed item template with a wool particle
 * texture. Block items point at the block model with the same registry path, so their names must
 * match the models FTSBlockStateProvider writes.
 */
package net.norlera.sky.datagen;

import net.norlera.sky.registry.FTSBlocks;
import net.norlera.sky.registry.FTSItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class FTSItemModelsProvider extends ItemModelProvider {
    public FTSItemModelsProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "fromtheskies", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Each egg gets a model parented to the vanilla spawn-egg template, so no egg texture is
        // needed.
        spawnEggItem(FTSItems.SKYBOXX_GROUND_EGG.get());
        spawnEggItem(FTSItems.SKYBOXX_FLYING_EGG.get());
        spawnEggItem(FTSItems.SKYBOXX_FLYING_ANGERED_EGG.get());

        // basicItem expects a texture at item/<name> in this mod's namespace.
        basicItem(FTSItems.PROTECTED_ELYTRA.get());

        // The wool block sets only the particle texture; for example, RED_WOOL resolves to
        // minecraft:block/red_wool.
        bedItem(FTSItems.SCRATCHED_BED.get(), Blocks.RED_WOOL);
        bedItem(FTSItems.PROTECTED_BED.get(), Blocks.GRAY_WOOL);

        // Each call makes an item model whose parent is the block model at the same path, so that
        // block model has to be generated too.
        simpleBlockItem(FTSBlocks.PROTECTED_PLANKS.get());
        simpleBlockItem(FTSBlocks.PROTECTED_PLANK_STAIRS.get());
        simpleBlockItem(FTSBlocks.PROTECTED_PLANK_SLAB.get());
        simpleBlockItem(FTSBlocks.PROTECTED_QUARTER_TILES.get());
        simpleBlockItem(FTSBlocks.PROTECTED_QUARTER_TILE_STAIRS.get());
        simpleBlockItem(FTSBlocks.PROTECTED_QUARTER_TILE_SLAB.get());
        simpleBlockItem(FTSBlocks.PROTECTED_HALF_TILES.get());
        simpleBlockItem(FTSBlocks.PROTECTED_HALF_TILE_STAIRS.get());
        simpleBlockItem(FTSBlocks.PROTECTED_HALF_TILE_SLAB.get());

        simpleBlockItem(FTSBlocks.PROTECTED_GLASS.get());

        simpleBlockItem(FTSBlocks.PROTECTED_VOID_RED.get());
        simpleBlockItem(FTSBlocks.PROTECTED_VOID_BLUE.get());
    }

    public void bedItem(Item item, ResourceLocation woolTex) {
        // The model file is named after the item's registry path and inherits the vanilla
        // template_bed item model.
        withExistingParent(itemName(item), mcLoc("item/template_bed"))
            .texture("particle", woolTex);
    }

    public void bedItem(Item item, Block woolBlock) {
        // mcLoc fixes the namespace to minecraft, so only vanilla blocks resolve to existing
        // textures here.
        bedItem(item, mcLoc("block/" + blockName(woolBlock)));
    }

    protected String itemName(Item item) {
        return BuiltInRegistries.ITEM.getKey(item).getPath();
    }

    protected String blockName(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block).getPath();
    }
}
