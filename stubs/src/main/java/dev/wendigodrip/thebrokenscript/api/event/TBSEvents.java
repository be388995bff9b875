// Stand-in for TBS's event registry and its command `tbs event <id> <player>`, which runs an event as TBS would when it picks it.
package dev.wendigodrip.thebrokenscript.api.event;

import java.util.*;

import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.exceptions.*;

import net.minecraft.commands.*;
import net.minecraft.commands.arguments.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.event.*;

@EventBusSubscriber
public class TBSEvents {
    public static final Map<ResourceLocation, BaseEvent> EVENTS = new LinkedHashMap<>();

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("tbs").requires(source -> source.hasPermission(2))
                .then(Commands.literal("event").then(Commands.argument("id", StringArgumentType.word())
                        .then(Commands.argument("player", EntityArgument.player()).executes(context -> {
                            String id = StringArgumentType.getString(context, "id");
                            BaseEvent picked = EVENTS.entrySet().stream().filter(e -> e.getKey().getPath().equals(id))
                                    .map(Map.Entry::getValue).findFirst()
                                    .orElseThrow(() -> new CommandSyntaxException("Unknown event '" + id + "'", null));
                            ServerPlayer player = EntityArgument.getPlayer(context, "player");
                            picked.execute(player.serverLevel(), player, player.position());
                            context.getSource().sendSuccess(() -> Component.literal("Ran event " + id + " on " + player.getName().getString()), true);
                            return 1;
                        })))));
    }
}
