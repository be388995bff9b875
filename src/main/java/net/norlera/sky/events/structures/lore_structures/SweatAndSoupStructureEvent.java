/*
 * Gives BaseStructureEvent the path lore/sweat_and_soup and the value 1; all behavior is
 * inherited.
 */
package net.norlera.sky.events.structures.lore_structures;

import net.norlera.sky.events.base.BaseStructureEvent;

public class SweatAndSoupStructureEvent extends BaseStructureEvent {

    public SweatAndSoupStructureEvent() {
        super(1, "lore/sweat_and_soup");
    }
}
