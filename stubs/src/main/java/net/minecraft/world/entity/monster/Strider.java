// Stand-in for Minecraft's Strider.
package net.minecraft.world.entity.monster;

import javax.annotation.*;

import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Strider extends Animal {
    private boolean saddled;

    public Strider(EntityType<? extends Strider> type, Level level) { super(type, level); }
    public boolean isSaddled() { return saddled; }
    /**
     * Stack and source are ignored, with none of Minecraft's saddle sound.
     */
    public void equipSaddle(ItemStack stack, @Nullable SoundSource source) { saddled = true; }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) { tag.putBoolean("Saddle", saddled); }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) { saddled = tag.getBoolean("Saddle"); }
}
