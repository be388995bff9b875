/*
 * Declares the mod's two creative mode tabs, one for spawn eggs and one for blocks, in a single
 * deferred register. Each is built with a translated title, a lazily built icon and a search bar.
 */
package net.norlera.sky.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FTSCreativeTabs {

    /**
     * The tabs exist only once this register is attached to the mod event bus and the creative tab
     * registry fires.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRY =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "fromtheskies");

    /**
     * displayItems adds nothing here, so the tab lists no entries from this code. The icon
     * supplier defers FTSItems.SKYBOXX_GROUND_EGG.get() until the icon is first needed.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> FTS_SPAWN_EGGS =
            REGISTRY.register("fts_spawn_eggs",
                    () -> CreativeModeTab.builder()
                            .title(Component.translatable("item_group.fromtheskies.spawn_eggs"))
                            .icon(() -> new ItemStack(FTSItems.SKYBOXX_GROUND_EGG.get()))
                            .displayItems((params, output) -> {})
                            .withSearchBar()
                            .build()
            );

    /**
     * This tab's displayItems is empty too, so nothing is listed from here, and its icon is
     * vanilla bedrock, which needs no mod holder.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> FTS_BLOCKS =
            REGISTRY.register("fts_blocks",
                    () -> CreativeModeTab.builder()
                            .title(Component.translatable("item_group.fromtheskies.blocks"))
                            .icon(() -> new ItemStack(Blocks.BEDROCK))
                            .displayItems((params, output) -> {})
                            .withSearchBar()
                            .build()
            );
}
