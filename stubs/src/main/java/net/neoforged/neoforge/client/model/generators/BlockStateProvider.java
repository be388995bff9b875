// Stand-in for NeoForge's BlockStateProvider.
package net.neoforged.neoforge.client.model.generators;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.data.*;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();

    protected BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(output, modid, exFileHelper);
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() { return blockModels; }
    public ResourceLocation mcLoc(String name) { return ResourceLocation.withDefaultNamespace(name); }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath());
    }

    private String name(Block block) { return BuiltInRegistries.BLOCK.getKey(block).getPath(); }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new);
    }

    public void simpleBlock(Block block) { simpleBlock(block, models().cubeAll(name(block), blockTexture(block))); }

    public void simpleBlock(Block block, ModelFile model) {
        getVariantBuilder(block).addVariant("", ConfiguredModel.builder().modelFile(model).build());
    }

    // Straight, inner and outer models; every facing, half and shape turned to match.
    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile[] models = {sidedModel(name, "stairs", texture), sidedModel(name + "_inner", "inner_stairs", texture), sidedModel(name + "_outer", "outer_stairs", texture)};
        String[] facings = {"east", "south", "west", "north"};
        String[] shapes = {"straight", "inner_left", "inner_right", "outer_left", "outer_right"};
        for (int f = 0; f < 4; f++)
            for (String half : new String[]{"bottom", "top"})
                for (String shape : shapes) {
                    int y = f * 90 + (shape.endsWith("left") ? 270 : 0) + (!shape.equals("straight") && half.equals("top") ? 90 : 0);
                    y %= 360;
                    ModelFile model = models[shape.startsWith("inner") ? 1 : shape.startsWith("outer") ? 2 : 0];
                    getVariantBuilder(block).addVariant("facing=" + facings[f] + ",half=" + half + ",shape=" + shape, new ConfiguredModel(model, half.equals("top") ? 180 : 0, y, y != 0 || half.equals("top")));
                }
    }

    private ModelFile sidedModel(String name, String parent, ResourceLocation texture) {
        return models().withExistingParent(name, mcLoc("block/" + parent)).texture("bottom", texture).texture("top", texture).texture("side", texture);
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        String name = name(block);
        ModelFile bottom = sidedModel(name, "slab", texture);
        ModelFile top = sidedModel(name + "_top", "slab_top", texture);
        // The double slab's model is wrapped unchecked here, so a location with no model file
        // passes, while NeoForge's slabBlock looks it up with getExistingFile, which throws when
        // that model does not exist.
        getVariantBuilder(block).addVariant("type=bottom", ConfiguredModel.builder().modelFile(bottom).build())
                .addVariant("type=top", ConfiguredModel.builder().modelFile(top).build())
                .addVariant("type=double", ConfiguredModel.builder().modelFile(new ModelFile.UncheckedModelFile(doubleslab)).build());
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        // Only block models and blockstate files are written here, while NeoForge's provider also
        // writes the item models from its itemModels() provider.
        registerStatesAndModels();
        Path root = output.getOutputFolder(PackOutput.Target.RESOURCE_PACK);
        return CompletableFuture.allOf(blockModels.writeModels(cache), CompletableFuture.allOf(registeredBlocks.entrySet().stream().map(e -> {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(e.getKey());
            return DataProvider.saveStable(cache, e.getValue().toJson(), root.resolve(id.getNamespace()).resolve("blockstates").resolve(id.getPath() + ".json"));
        }).toArray(CompletableFuture[]::new)));
    }

    @Override
    public String getName() { return "Block States: " + modid; }
}
