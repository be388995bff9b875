// Stand-in for Minecraft's Bootstrap.
package net.minecraft.server;

import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class Bootstrap {
    private static boolean isBootstrapped;

    public static void bootStrap() {
        if (isBootstrapped) return;
        isBootstrapped = true;
        for (Class<?> c : new Class<?>[]{SoundEvents.class, Blocks.class, Items.class, EntityType.class, DefaultAttributes.class}) {
            try {
                Class.forName(c.getName(), true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
