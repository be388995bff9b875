// Stand-in for NeoForge's RegisterClientExtensionsEvent.
package net.neoforged.neoforge.client.extensions.common;

import java.util.*;

import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
    private final Map<Item, IClientItemExtensions> items;

    public RegisterClientExtensionsEvent(Map<Item, IClientItemExtensions> items) { this.items = items; }
    public void registerItem(IClientItemExtensions extensions, Item... items) { for (Item item : items) this.items.put(item, extensions); }
}
