// Stand-in for Minecraft's Sheets: the bed materials, by colour id.
package net.minecraft.client.renderer;

import java.util.*;

import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class Sheets {
    public static final ResourceLocation BED_SHEET = ResourceLocation.withDefaultNamespace("textures/atlas/beds.png");
    public static final Material[] BED_TEXTURES = Arrays.stream(DyeColor.values())
            .map(color -> new Material(BED_SHEET, ResourceLocation.withDefaultNamespace("entity/bed/" + color.getName()))).toArray(Material[]::new);
}
