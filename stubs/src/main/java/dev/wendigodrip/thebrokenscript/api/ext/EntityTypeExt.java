// Stand-in for TBS's EntityTypeExt helpers.
package dev.wendigodrip.thebrokenscript.api.ext;

import javax.annotation.*;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public final class EntityTypeExt {
    public static final EntityTypeExt INSTANCE = new EntityTypeExt();

    @Nullable
    public <T extends Entity> T trySummon(EntityType<T> type, ServerLevel level, Vec3 pos) {
        T entity = type.create(level);
        if (entity == null) return null;
        entity.moveTo(pos.x, pos.y, pos.z, 0.0F, 0.0F);
        return level.addFreshEntity(entity) ? entity : null;
    }
}
