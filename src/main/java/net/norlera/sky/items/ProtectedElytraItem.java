package net.norlera.sky.items;

import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;

/**
 * An elytra with the vanilla one's durability. SkyboxX's attacks stop its glide as any other's, but wearing it halves the warning
 * cycle's pace (WarningHandler) and keeps the firework rockets fired while gliding (ProtectedElytraFireworkUse).
 */
public class ProtectedElytraItem extends ElytraItem {
    public ProtectedElytraItem() {
        super(new Item.Properties().durability(432));
    }
}
