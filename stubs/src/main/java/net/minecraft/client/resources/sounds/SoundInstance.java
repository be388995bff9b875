// Stand-in for Minecraft's SoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;

public interface SoundInstance {
    ResourceLocation getLocation();
}
