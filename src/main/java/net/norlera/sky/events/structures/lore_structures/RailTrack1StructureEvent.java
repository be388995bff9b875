/*
 * Gives BaseStructureEvent the path lore/rail_track_1 and the value 1; all behavior is inherited.
 */
package net.norlera.sky.events.structures.lore_structures;

import net.norlera.sky.events.base.BaseStructureEvent;

public class RailTrack1StructureEvent extends BaseStructureEvent {

    public RailTrack1StructureEvent() {
        super(1, "lore/rail_track_1");
    }
}
