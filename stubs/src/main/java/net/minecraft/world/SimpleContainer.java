// Stand-in for Minecraft's SimpleContainer.
package net.minecraft.world;

import java.util.*;

import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) { items = new ItemStack[size]; Arrays.fill(items, ItemStack.EMPTY); }

    @Override
    public int getContainerSize() { return items.length; }

    @Override
    public ItemStack getItem(int slot) { return items[slot]; }

    @Override
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
