// Stand-in for Minecraft's StructureTemplateManager: templates by id; no structure files exist, so an unknown id gets a new empty one.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;

import net.minecraft.resources.*;

public class StructureTemplateManager {
    private final Map<ResourceLocation, StructureTemplate> structureRepository = new HashMap<>();

    public StructureTemplate getOrCreate(ResourceLocation id) {
        return structureRepository.computeIfAbsent(id, k -> new StructureTemplate());
    }
}
