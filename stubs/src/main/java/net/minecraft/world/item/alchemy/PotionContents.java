// Stand-in for Minecraft's PotionContents.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.*;

public record PotionContents(Holder<Potion> potion) {
    public boolean is(Holder<Potion> potion) { return this.potion.value() == potion.value(); }
}
