// Stand-in for Minecraft's SoundEvent: a sound id.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvent {
    private final ResourceLocation location;

    private SoundEvent(ResourceLocation location) { this.location = location; }
    public static SoundEvent createVariableRangeEvent(ResourceLocation location) { return new SoundEvent(location); }
    public ResourceLocation getLocation() { return location; }
    /**
     * Range here always follows volume, while Minecraft also has fixed-range events that ignore
     * it.
     */
    public float getRange(float volume) { return volume > 1.0F ? 16.0F * volume : 16.0F; }
}
