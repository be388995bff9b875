// Stand-in for TBS's EntityExt helpers.
package dev.wendigodrip.thebrokenscript.api.ext;

import javax.annotation.*;

import net.minecraft.world.entity.*;

public final class EntityExt {
    public static final EntityExt INSTANCE = new EntityExt();

    public void applyRandomRotation(@Nullable Entity entity) {
        if (entity != null) entity.setYRot(entity.level().random.nextFloat() * 360.0F);
    }
}
