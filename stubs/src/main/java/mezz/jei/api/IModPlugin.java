// Stand-in for JEI's IModPlugin.
package mezz.jei.api;

import net.minecraft.resources.*;

import mezz.jei.api.runtime.*;

public interface IModPlugin {
    ResourceLocation getPluginUid();

    default void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
    }
}
