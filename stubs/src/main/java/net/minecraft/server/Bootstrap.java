// Stand-in for Minecraft's Bootstrap: fills the built-in registries with the vanilla entries before mods load.
package net.minecraft.server;

import java.util.*;

import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class Bootstrap {
    // Touching an entry of each class loads it, and loading it registers its vanilla entries.
    public static void bootStrap() {
        Objects.hash(SoundEvents.PIG_STEP, Blocks.AIR, Items.AIR, EntityType.PLAYER, DefaultAttributes.SUPPLIERS);
    }
}
