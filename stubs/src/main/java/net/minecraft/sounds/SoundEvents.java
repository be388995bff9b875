// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class SoundEvents {
    public static final SoundEvent GOAT_HORN_PLAY = create("item.goat_horn.play");
    public static final Holder.Reference<SoundEvent> MUSIC_DISC_PIGSTEP = Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT, ResourceLocation.withDefaultNamespace("music_disc.pigstep"), create("music_disc.pigstep"));
    public static final SoundEvent PIG_STEP = create("entity.pig.step");
    public static final SoundEvent STONE_STEP = create("block.stone.step");
    public static final SoundEvent WOOD_STEP = create("block.wood.step");
    public static final SoundEvent ANVIL_STEP = create("block.anvil.step");

    /**
     * Events made here stay out of the sound registry, while Minecraft registers each one.
     */
    private static SoundEvent create(String name) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
    }
}
