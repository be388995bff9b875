// Stand-in for Minecraft's player Inventory.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
    public static final int INVENTORY_SIZE = 36;
    private final ItemStack[] slots = new ItemStack[INVENTORY_SIZE + 5];
    public int selected;

    public Inventory(Player player) { Arrays.fill(slots, ItemStack.EMPTY); }

    @Override
    public int getContainerSize() { return slots.length; }

    @Override
    public ItemStack getItem(int slot) { return slots[slot]; }

    @Override
    public void setItem(int slot, ItemStack stack) { slots[slot] = stack; }

    // Merges into matching stacks, then fills empty slots; the stack keeps what did not fit.
    public boolean add(ItemStack stack) {
        // Slots are tried from 0 upward, without Minecraft's preference for the selected slot and
        // the offhand.
        for (int i = 0; i < INVENTORY_SIZE && !stack.isEmpty(); i++) {
            ItemStack slot = slots[i];
            if (!slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack) && slot.getCount() < slot.getMaxStackSize()) {
                int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
                slot.grow(moved);
                stack.shrink(moved);
            }
        }
        for (int i = 0; i < INVENTORY_SIZE && !stack.isEmpty(); i++) {
            if (slots[i].isEmpty()) {
                int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
                ItemStack part = stack.copy();
                part.setCount(moved);
                slots[i] = part;
                stack.shrink(moved);
            }
        }
        return stack.isEmpty();
    }
}
