/*
 * Registers twelve sound events in a deferred register under the fromtheskies namespace, each one
 * built by the same helper so that its registry name and sound location stay identical.
 */
package net.norlera.sky.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FTSSounds {
    /**
     * Declared first so the holder initialisers below find it non-null when they call register.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "fromtheskies");

    public static final DeferredHolder<SoundEvent, SoundEvent> SKYBOXX_ENRAGED = register("skyboxx_enraged");
    public static final DeferredHolder<SoundEvent, SoundEvent> SKYBOXX_VIOLENT = register("skyboxx_violent");
    public static final DeferredHolder<SoundEvent, SoundEvent> SKYBOXX_KILL = register("skyboxx_kill");
    public static final DeferredHolder<SoundEvent, SoundEvent> SKYBOXX_SPAWNS = register("skyboxx_spawns");
    public static final DeferredHolder<SoundEvent, SoundEvent> SKYBOXX_WARNING1_1 = register("skyboxx_warning1_1");
    public static final DeferredHolder<SoundEvent, SoundEvent> SKYBOXX_WARNING1_2 = register("skyboxx_warning1_2");
    public static final DeferredHolder<SoundEvent, SoundEvent> SKYBOXX_WARNING2_1 = register("skyboxx_warning2_1");
    public static final DeferredHolder<SoundEvent, SoundEvent> SKYBOXX_WARNING2_2 = register("skyboxx_warning2_2");
    public static final DeferredHolder<SoundEvent, SoundEvent> SKYBOXX_LAST_CHANCE = register("skyboxx_last_chance");
    public static final DeferredHolder<SoundEvent, SoundEvent> SKYLANDS_PORTAL_AMBIENT = register("skylands_portal_ambient");
    public static final DeferredHolder<SoundEvent, SoundEvent> SKYLANDS_PORTAL_TRAVEL = register("skylands_portal_travel");
    public static final DeferredHolder<SoundEvent, SoundEvent> SKYLANDS_PORTAL_ENTER = register("skylands_portal_enter");

    private static DeferredHolder<SoundEvent, SoundEvent> register(String name){
        // The sound location reuses the registry name in the same namespace, so the holder id and
        // sound id match, and the client looks the event up under that name in the namespace's
        // sounds.json. Variable range means the audible distance grows with the volume the sound
        // is played at rather than being fixed.
        return SOUNDS.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fromtheskies", name)));
    }
}
