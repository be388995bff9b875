// Stand-in for NeoForge's ModelProvider.
package net.neoforged.neoforge.client.model.generators;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    public static final ExistingFileHelper.ResourceType TEXTURE = new ExistingFileHelper.ResourceType("textures", ".png");
    protected final PackOutput output;
    protected final String modid;
    protected final String folder;
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();
    private final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;

    protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    public T getBuilder(String path) {
        ResourceLocation loc = path.contains(":") ? ResourceLocation.parse(path) : ResourceLocation.fromNamespaceAndPath(modid, path);
        if (!loc.getPath().contains("/")) loc = ResourceLocation.fromNamespaceAndPath(loc.getNamespace(), folder + "/" + loc.getPath());
        // NeoForge calls trackGenerated for each new builder, but this stub does not, so the
        // ExistingFileHelper never learns of generated models and later existence checks don't see
        // them.
        return generatedModels.computeIfAbsent(loc, l -> factory.apply(l, existingFileHelper));
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        // The parent is taken unchecked here, while NeoForge's withExistingParent goes through
        // getExistingFile, which throws for a parent that does not exist.
        return getBuilder(name).parent(new ModelFile.UncheckedModelFile(parent));
    }

    public T cubeAll(String name, ResourceLocation texture) {
        return withExistingParent(name, mcLoc("block/cube_all")).texture("all", texture);
    }

    public ResourceLocation mcLoc(String name) { return ResourceLocation.withDefaultNamespace(name); }

    protected CompletableFuture<?> writeModels(CachedOutput cache) {
        Path root = output.getOutputFolder(PackOutput.Target.RESOURCE_PACK);
        return CompletableFuture.allOf(generatedModels.values().stream().map(model -> DataProvider.saveStable(cache, model.toJson(),
                root.resolve(model.getLocation().getNamespace()).resolve("models").resolve(model.getLocation().getPath() + ".json"))).toArray(CompletableFuture[]::new));
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        registerModels();
        return writeModels(cache);
    }

    @Override
    public String getName() { return "Models: " + modid; }
}
