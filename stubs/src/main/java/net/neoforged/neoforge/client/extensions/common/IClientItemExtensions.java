// Stand-in for NeoForge's IClientItemExtensions.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.*;
import net.minecraft.client.renderer.*;

public interface IClientItemExtensions {
    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return Minecraft.getInstance().getItemStackRenderer(); }
}
