// Stand-in for Minecraft's Camel.
package net.minecraft.world.entity.animal.camel;

import javax.annotation.*;

import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Camel extends Animal {
    private boolean saddled;

    public Camel(EntityType<? extends Camel> type, Level level) { super(type, level); }
    public boolean isSaddled() { return saddled; }
    public void equipSaddle(ItemStack stack, @Nullable SoundSource source) { saddled = true; }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) { tag.putBoolean("Saddle", saddled); }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) { saddled = tag.getBoolean("Saddle"); }
}
