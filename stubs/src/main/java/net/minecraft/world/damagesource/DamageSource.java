// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import javax.annotation.*;

import net.minecraft.world.entity.*;

public class DamageSource {
    private final String msgId;
    @Nullable
    private final Entity entity;

    public DamageSource(String msgId, @Nullable Entity entity) { this.msgId = msgId; this.entity = entity; }

    @Nullable
    public Entity getEntity() { return entity; }
}
