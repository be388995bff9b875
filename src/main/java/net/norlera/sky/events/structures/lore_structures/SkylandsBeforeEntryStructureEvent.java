/*
 * Gives BaseStructureEvent the path lore/skylands_before_entry and the value 1; all behavior is
 * inherited.
 */
package net.norlera.sky.events.structures.lore_structures;

import net.norlera.sky.events.base.BaseStructureEvent;

public class SkylandsBeforeEntryStructureEvent extends BaseStructureEvent {

    public SkylandsBeforeEntryStructureEvent() {
        super(1, "lore/skylands_before_entry");
    }
}
