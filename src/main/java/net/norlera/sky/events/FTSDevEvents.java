/*
 * Adds developer-only hooks that run only when FromTheSkiesMod.IS_DEV is set. At client setup it
 * writes two log lines and changes several settings in the library's client and common configs. At
 * login it gives a creative-mode player one portal block, once per player, and remembers this in
 * the player's persistent data.
 */
package net.norlera.sky.events;

import com.mojang.text2speech.Narrator;

import dev.wendigodrip.thebrokenscript.config.MenuMode;
import dev.wendigodrip.thebrokenscript.config.TBSConfigs;

import net.norlera.sky.FromTheSkiesMod;
import net.norlera.sky.registry.FTSBlocks;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(Dist.CLIENT)
public class FTSDevEvents {
    @SubscribeEvent
    public static void personLoadGameYesTheyDid(FMLClientSetupEvent event) {
        if (FromTheSkiesMod.IS_DEV) {
            Narrator.LOGGER.info("This you?");
            Narrator.LOGGER.info("203.0.113.7");

            TBSConfigs.CLIENT.setMainMenuMode(MenuMode.DEFAULT);
            TBSConfigs.CLIENT.setEnableVhsOverlay(false);
            TBSConfigs.COMMON.getDanger().setEnableCheats(true);
        }
    }

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        ServerPlayer player = (ServerPlayer) event.getEntity();

        if (FromTheSkiesMod.IS_DEV) {
            if (player.gameMode.getGameModeForPlayer() == GameType.CREATIVE) {
                CompoundTag persistData = player.getPersistentData();
                // getCompound returns a new empty tag, detached from persistData, when the key is
                // absent, which is why the changed tag is stored back below.
                CompoundTag modData = persistData.getCompound("PlayerPersisted");

                // The flag makes the gift a one-time thing: later logins skip it for as long as
                // the persistent tag survives.
                if (!modData.getBoolean("has_received_block")) {
                    ItemStack blockStack = new ItemStack(FTSBlocks.SKYLANDS_PORTAL_BLOCK.get());
                    player.getInventory().add(blockStack);

                    modData.putBoolean("has_received_block", true);
                    persistData.put("PlayerPersisted", modData);
                }
            }
        }
    }
}
