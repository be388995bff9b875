// Stand-in for NeoForge's LanguageProvider.
package net.neoforged.neoforge.common.data;

import java.util.*;
import java.util.concurrent.*;

import com.google.gson.*;

import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new LinkedHashMap<>();
    private final PackOutput output;
    private final String modid;
    private final String locale;

    protected LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    public void add(Item key, String name) { add(id("item", BuiltInRegistries.ITEM.getKey(key)), name); }
    public void add(Block key, String name) { add(id("block", BuiltInRegistries.BLOCK.getKey(key)), name); }
    public void add(EntityType<?> key, String name) { add(key.getDescriptionId(), name); }

    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }

    private static String id(String kind, ResourceLocation id) {
        return kind + "." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        addTranslations();
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        // The file is written even when no translations were added, while NeoForge's provider
        // skips writing when the map is empty.
        return DataProvider.saveStable(cache, json, output.getOutputFolder(PackOutput.Target.RESOURCE_PACK).resolve(modid).resolve("lang").resolve(locale + ".json"));
    }

    @Override
    public String getName() { return "Languages: " + locale; }
}
