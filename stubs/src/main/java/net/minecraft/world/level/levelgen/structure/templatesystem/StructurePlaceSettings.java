// Stand-in for Minecraft's StructurePlaceSettings.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.*;

public class StructurePlaceSettings {
    private Rotation rotation = Rotation.NONE;

    public StructurePlaceSettings setRotation(Rotation rotation) { this.rotation = rotation; return this; }
    public Rotation getRotation() { return rotation; }
    /**
     * Drops its argument, unlike Minecraft, which stores the mirror.
     */
    public StructurePlaceSettings setMirror(Mirror mirror) { return this; }
    public StructurePlaceSettings setIgnoreEntities(boolean ignoreEntities) { return this; }
}
