// Stand-in for Minecraft's ChestBoat: a boat with a chest of 27 slots.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ChestBoat extends Boat implements Container {
    private final Container chest = new SimpleContainer(27);

    public ChestBoat(EntityType<? extends Boat> type, Level level) { super(type, level); }

    @Override
    public int getContainerSize() { return 27; }

    @Override
    public ItemStack getItem(int slot) { return chest.getItem(slot); }

    @Override
    public void setItem(int slot, ItemStack stack) { chest.setItem(slot, stack); }
}
