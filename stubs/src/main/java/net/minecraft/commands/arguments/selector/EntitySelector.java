// Stand-in for Minecraft's EntitySelector.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.*;

import net.minecraft.commands.*;
import net.minecraft.server.level.*;

public class EntitySelector {
    private final String playerName;

    public EntitySelector(String playerName) { this.playerName = playerName; }

    public ServerPlayer findSinglePlayer(CommandSourceStack source) throws CommandSyntaxException {
        // Exact name lookup only; Minecraft's also resolves @ selectors and UUIDs.
        ServerPlayer player = source.getServer().getPlayerList().getPlayerByName(playerName);
        if (player == null) throw new CommandSyntaxException("No player was found", null);
        return player;
    }
}
