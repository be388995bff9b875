// Stand-in for Minecraft's EntityAnchorArgument.
package net.minecraft.commands.arguments;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class EntityAnchorArgument {
    public enum Anchor {
        /**
         * Only EYES; Minecraft also has FEET.
         */
        EYES;

        public Vec3 apply(Entity entity) { return entity.getEyePosition(); }
    }
}
