// Stand-in for Minecraft's BedPart.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.*;

public enum BedPart implements StringRepresentable {
    HEAD, FOOT;

    @Override
    public String getSerializedName() { return name().toLowerCase(); }
}
