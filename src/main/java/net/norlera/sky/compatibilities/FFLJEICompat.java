/*
 * A JEI plugin that, outside development mode, removes from JEI's ingredient list every registered
 * item whose namespace is in modsToHide. It does this once, when the JEI runtime becomes
 * available, by scanning the whole item registry. It therefore covers every item those namespaces
 * have registered by that point.
 */
package net.norlera.sky.compatibilities;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.runtime.IIngredientManager;
import mezz.jei.api.runtime.IJeiRuntime;

import net.norlera.sky.FromTheSkiesMod;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class FFLJEICompat implements IModPlugin {

    private static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("fromtheskies", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return ID;
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
        IIngredientManager ingredientManager = jeiRuntime.getIngredientManager();

        // Matching is by exact namespace, so adding another mod id to this list hides all of that
        // mod's items the same way.
        List<String> modsToHide = List.of(
                "fromtheskies",
                "thebrokenscript"
        );

        // When IS_DEV is true nothing is removed, and every item stays browsable in JEI.
        if(!FromTheSkiesMod.IS_DEV){
            List<ItemStack> toHide = BuiltInRegistries.ITEM.stream()
                    .filter(item -> {
                        // Each item's registry key, such as fromtheskies:protected_glass, is
                        // reduced to its namespace before the list lookup.
                        ResourceLocation key = BuiltInRegistries.ITEM.getKey(item);
                        return modsToHide.contains(key.getNamespace());
                    })
                    .map(ItemStack::new)
                    .toList();

            ingredientManager.removeIngredientsAtRuntime(VanillaTypes.ITEM_STACK, toHide);
        }

    }
}
