// Stand-in for NeoForge's ExistingFileHelper: a file exists when the class path holds it, it was marked generated, or it is vanilla's.
package net.neoforged.neoforge.common.data;

import java.util.*;

import net.minecraft.resources.*;

public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    public interface IResourceType {
        String getSuffix();

        String getPrefix();
    }

    public record ResourceType(String getPrefix, String getSuffix) implements IResourceType {
    }

    private static String path(ResourceLocation loc, IResourceType type) {
        return "assets/" + loc.getNamespace() + "/" + type.getPrefix() + "/" + loc.getPath() + type.getSuffix();
    }

    public void trackGenerated(ResourceLocation loc, IResourceType type) { generated.add(path(loc, type)); }

    public boolean exists(ResourceLocation loc, IResourceType type) {
        return loc.getNamespace().equals("minecraft") || generated.contains(path(loc, type))
                || ExistingFileHelper.class.getClassLoader().getResource(path(loc, type)) != null;
    }
}
