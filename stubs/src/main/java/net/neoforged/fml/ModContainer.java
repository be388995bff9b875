// Stand-in for FML's ModContainer: a loaded mod's id and event bus.
package net.neoforged.fml;

import net.neoforged.bus.api.*;

public record ModContainer(String modId, IEventBus eventBus) {
}
