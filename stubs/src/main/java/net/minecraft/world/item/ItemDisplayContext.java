// Stand-in for Minecraft's ItemDisplayContext.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    NONE, FIRST_PERSON_RIGHT_HAND, GUI
}
