/*
 * A data generator for block states and block models. Each bed gets one model that inherits the
 * vanilla bed model and sets only a particle texture, and every facing, part and occupancy state
 * shares that model. Cubes, stairs and slabs reuse the textures of the full blocks they derive
 * from, and glass gets a translucent render type. The string overloads turn their argument into a
 * ResourceLocation and call the ResourceLocation versions.
 */
package net.norlera.sky.datagen;

import net.norlera.sky.registry.FTSBlocks;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.client.model.generators.ModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class FTSBlockStateProvider extends BlockStateProvider {
    public FTSBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "fromtheskies", exFileHelper);

        // Marks the other mod's texture as generated, so the existing-file check accepts it when
        // the protected bed's particle points at it, even though it is not in this mod's
        // resources.
        exFileHelper.trackGenerated(ResourceLocation.fromNamespaceAndPath("thebrokenscript","block/voidexpblock"), ModelProvider.TEXTURE);

    }

    @Override
    protected void registerStatesAndModels() {
        // Oak planks supply only the particle texture, which resolves to
        // minecraft:block/oak_planks.
        bed(FTSBlocks.SCRATCHED_BED.get(), Blocks.OAK_PLANKS);
        bed(FTSBlocks.PROTECTED_BED.get(), ResourceLocation.fromNamespaceAndPath("thebrokenscript","block/voidexpblock"));

        simpleBlock(FTSBlocks.PROTECTED_PLANKS.get());
        simpleBlock(FTSBlocks.PROTECTED_HALF_TILES.get());
        simpleBlock(FTSBlocks.PROTECTED_QUARTER_TILES.get());

        simpleBlock(FTSBlocks.PROTECTED_VOID_RED.get());
        simpleBlock(FTSBlocks.PROTECTED_VOID_BLUE.get());

        // Without a render type the model would use the default solid rendering. Translucent lets
        // the glass texture's alpha show through.
        simpleBlockWithRenderType(FTSBlocks.PROTECTED_GLASS.get(), "translucent");

        stairsBlock(FTSBlocks.PROTECTED_PLANK_STAIRS.get(), blockTexture(FTSBlocks.PROTECTED_PLANKS.get()));
        stairsBlock(FTSBlocks.PROTECTED_HALF_TILE_STAIRS.get(), blockTexture(FTSBlocks.PROTECTED_HALF_TILES.get()));
        stairsBlock(FTSBlocks.PROTECTED_QUARTER_TILE_STAIRS.get(), blockTexture(FTSBlocks.PROTECTED_QUARTER_TILES.get()));

        // The first location is used as the double-slab model. It resolves to the full block's
        // model made by simpleBlock above, because both share the path block/<name>.
        slabBlock(FTSBlocks.PROTECTED_PLANK_SLAB.get(), blockTexture(FTSBlocks.PROTECTED_PLANKS.get()), blockTexture(FTSBlocks.PROTECTED_PLANKS.get()));
        slabBlock(FTSBlocks.PROTECTED_HALF_TILE_SLAB.get(), blockTexture(FTSBlocks.PROTECTED_HALF_TILES.get()), blockTexture(FTSBlocks.PROTECTED_HALF_TILES.get()));
        slabBlock(FTSBlocks.PROTECTED_QUARTER_TILE_SLAB.get(), blockTexture(FTSBlocks.PROTECTED_QUARTER_TILES.get()), blockTexture(FTSBlocks.PROTECTED_QUARTER_TILES.get()));
    }

    /**
     * Returns the registry path without the namespace; for example, fromtheskies:protected_bed
     * gives protected_bed.
     */
    protected String blockName(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block).getPath();
    }

    public void bed(Block bedBlock, Block particleBlock) {
        // mcLoc puts the particle in the minecraft namespace, so this overload points at a real
        // texture only for vanilla blocks.
        bed(bedBlock, mcLoc("block/" + blockName(particleBlock)));
    }

    public void bed(Block bedBlock, ResourceLocation particle) {
        String name = blockName(bedBlock);
        String path = "block/" + name;

        // The model is saved at block/<bed name> and inherits the vanilla bed model. Only the
        // particle texture is overridden.
        ModelFile model = models().withExistingParent(path, mcLoc("block/bed"))
                .texture("particle", particle);

        // Listing FACING, PART and OCCUPIED as ignored properties makes one variant cover every
        // combination of them, so each bed state maps to the same model.
        getVariantBuilder(bedBlock).forAllStatesExcept(state -> {
            return ConfiguredModel.builder()
                    .modelFile(model)
                    .build();
        }, new Property[] { BedBlock.FACING, BedBlock.PART, BedBlock.OCCUPIED });
    }

    public void simpleBlockWithRenderType(Block block, String renderType) {
        // tryParse of a bare name like "translucent" gives minecraft:translucent. A string it
        // cannot parse gives null.
        simpleBlockWithRenderType(block, ResourceLocation.tryParse(renderType));
    }

    public void simpleBlockWithRenderType(Block block, ResourceLocation renderType) {
        ResourceLocation name = BuiltInRegistries.BLOCK.getKey(block);
        // cubeAll puts the single texture block/<name> on all six faces of a model saved under the
        // block's path.
        ModelFile model = models().cubeAll(name.getPath(), blockTexture(block))
                .renderType(renderType);
        this.simpleBlock(block, model);
    }

    public void simpleBlockWithRenderType(Block block, ModelFile model, String renderType) {
        simpleBlockWithRenderType(block, model, ResourceLocation.tryParse(renderType));
    }
    public void simpleBlockWithRenderType(Block block, ModelFile model, ResourceLocation renderType) {
        ResourceLocation name = BuiltInRegistries.BLOCK.getKey(block);
        // Builds a child model at block/<name> that inherits the given model and adds only the
        // render type. The parameter is reassigned to this child before the block state is bound
        // to it.
        model = models().getBuilder(name.getPath())
                .parent(model)
                .renderType(renderType);
        this.simpleBlock(block, model);
    }
}
