/*
 * Gives BaseStructureEvent the path lore/skylands_entered and the value 1; all behavior is
 * inherited.
 */
package net.norlera.sky.events.structures.lore_structures;

import net.norlera.sky.events.base.BaseStructureEvent;

public class SkylandsEnteredStructureEvent extends BaseStructureEvent {

    public SkylandsEnteredStructureEvent() {
        super(1, "lore/skylands_entered");
    }
}
