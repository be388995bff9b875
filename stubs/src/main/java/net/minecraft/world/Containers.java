// Stand-in for Minecraft's Containers: drops a container's stacks at an entity.
package net.minecraft.world;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;

public class Containers {
    public static void dropContents(Level level, Entity at, Container container) {
        for (int i = 0; i < container.getContainerSize(); i++)
            if (!container.getItem(i).isEmpty()) level.addFreshEntity(new ItemEntity(level, at.getX(), at.getY(), at.getZ(), container.getItem(i)));
    }
}
