// Stand-in for JEI's VanillaTypes.
package mezz.jei.api.constants;

import mezz.jei.api.ingredients.*;

import net.minecraft.world.item.*;

public class VanillaTypes {
    /**
     * JEI's ITEM_STACK also reports ItemStack as its ingredient class; this one reports nothing.
     */
    public static final IIngredientType<ItemStack> ITEM_STACK = new IIngredientType<>() {
    };
}
