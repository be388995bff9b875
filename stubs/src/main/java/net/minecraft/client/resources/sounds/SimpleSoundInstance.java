// Stand-in for Minecraft's SimpleSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;

public record SimpleSoundInstance(ResourceLocation location, float volume, float pitch, boolean relative) implements SoundInstance {
    // Not positional: played relative to the listener.
    public static SimpleSoundInstance forLocalAmbience(SoundEvent sound, float volume, float pitch) {
        return new SimpleSoundInstance(sound.getLocation(), volume, pitch, true);
    }

    @Override
    public ResourceLocation getLocation() { return location; }
}
