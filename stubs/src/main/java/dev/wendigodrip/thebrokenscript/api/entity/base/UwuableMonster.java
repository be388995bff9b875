// Stand-in for TBS's UwuableMonster.
package dev.wendigodrip.thebrokenscript.api.entity.base;

import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;

import software.bernie.geckolib.animatable.*;

public abstract class UwuableMonster extends Monster implements GeoEntity {
    public static final Companion Companion = new Companion();
    private static final EntityDataAccessor<Boolean> UWU = new EntityDataAccessor<>(100);

    protected UwuableMonster(EntityType<? extends Monster> type, Level level) { super(type, level); }

    @Override
    protected void defineSynchedData(SynchedEntityData data) { super.defineSynchedData(data); data.define(UWU, false); }

    public static final class Companion {
        public EntityDataAccessor<Boolean> getUWU() { return UWU; }
    }
}
