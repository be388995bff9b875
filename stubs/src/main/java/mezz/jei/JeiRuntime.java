// Stand-in for JEI itself: when the local player joins, lists every registered item and hands the runtime to each @JeiPlugin class.
package mezz.jei;

import java.util.*;

import mezz.jei.api.*;
import mezz.jei.api.ingredients.*;
import mezz.jei.api.runtime.*;

import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;

@EventBusSubscriber(Dist.CLIENT)
public class JeiRuntime implements IJeiRuntime, IIngredientManager {
    public static JeiRuntime INSTANCE;
    private final List<ItemStack> ingredients = new ArrayList<>();

    @SubscribeEvent
    public static void onLoggingIn(ClientPlayerNetworkEvent.LoggingIn event) throws ReflectiveOperationException {
        INSTANCE = new JeiRuntime();
        BuiltInRegistries.ITEM.forEach(item -> INSTANCE.ingredients.add(new ItemStack(item)));
        for (Class<?> plugin : ModLoader.getAnnotatedClasses(JeiPlugin.class))
            ((IModPlugin) plugin.getConstructor().newInstance()).onRuntimeAvailable(INSTANCE);
    }

    public List<ItemStack> getIngredients() { return ingredients; }

    @Override
    public IIngredientManager getIngredientManager() { return this; }

    @Override
    public <V> void removeIngredientsAtRuntime(IIngredientType<V> type, Collection<V> removed) {
        // The type argument is ignored and stacks match by item alone, where JEI compares them
        // through the type's ingredient helper.
        ingredients.removeIf(stack -> removed.stream().anyMatch(r -> r instanceof ItemStack s && s.getItem() == stack.getItem()));
    }
}
