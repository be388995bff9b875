// Stand-in for Minecraft's SoundType. Blocks' sounds play no part in the stand-in.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType WOOD = new SoundType();
    public static final SoundType ANVIL = new SoundType();
}
