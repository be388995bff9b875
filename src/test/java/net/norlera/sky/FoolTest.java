/*
 * Reuses EventsTest's server boot and pig walk to check that each pig step the player hears comes
 * with a pigstep disc play, the first of them at volume 0.1.
 */
package net.norlera.sky;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.minecraft.sounds.*;

// The build runs this class with FOOL=true.
class FoolTest {
    @Test
    void onAprilFoolsAWalkingPigAlsoPlaysPigstep() {
        EventsTest.start();
        Map<SoundEvent, List<Float>> heard = EventsTest.pigSteps();
        List<Float> pigstep = heard.get(SoundEvents.MUSIC_DISC_PIGSTEP.value());
        assertEquals(heard.get(SoundEvents.PIG_STEP).size(), pigstep.size());
        assertEquals(0.1F, pigstep.get(0));
    }
}
