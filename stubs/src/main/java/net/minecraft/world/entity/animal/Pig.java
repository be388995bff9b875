// Stand-in for Minecraft's Pig.
package net.minecraft.world.entity.animal;

import javax.annotation.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Pig extends Animal {
    private boolean saddled;

    public Pig(EntityType<? extends Pig> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createAttributes() { return createFarmAttributes(); }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) { playSound(SoundEvents.PIG_STEP, 0.15F, 1.0F); }
    public boolean isSaddled() { return saddled; }
    /**
     * Stack and source are ignored, so no saddle sound plays as it does in Minecraft.
     */
    public void equipSaddle(ItemStack stack, @Nullable SoundSource source) { saddled = true; }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) { tag.putBoolean("Saddle", saddled); }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) { saddled = tag.getBoolean("Saddle"); }
}
