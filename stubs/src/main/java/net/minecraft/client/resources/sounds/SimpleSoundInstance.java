// Stand-in for Minecraft's SimpleSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;

public record SimpleSoundInstance(ResourceLocation location, float volume, float pitch) implements SoundInstance {
    /**
     * Vanilla's ambient sound source and lack of attenuation are not kept.
     */
    public static SimpleSoundInstance forLocalAmbience(SoundEvent sound, float volume, float pitch) {
        return new SimpleSoundInstance(sound.getLocation(), volume, pitch);
    }
}
