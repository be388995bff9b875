package net.norlera.sky.items;

import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;

/**
 * An elytra that stays usable while SkyboxX attacks; see ProtectedElytraFireworkUse and WarningHandler for what wearing it
 * changes.
 */
public class ProtectedElytraItem extends ElytraItem {
    public ProtectedElytraItem() {
        super(new Item.Properties().stacksTo(1));
    }
}
