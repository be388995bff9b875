// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.*;

import javax.annotation.*;

import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class CommandSourceStack {
    private final CommandSource source;
    private final int permissionLevel;
    private final MinecraftServer server;

    public CommandSourceStack(CommandSource source, ServerLevel level, int permissionLevel, String textName, MinecraftServer server, @Nullable Entity entity) {
        this.source = source;
        this.permissionLevel = permissionLevel;
        this.server = server;
    }

    public boolean hasPermission(int level) { return permissionLevel >= level; }
    /**
     * Ignores broadcastToAdmins, which in Minecraft also relays the message to operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { source.sendSystemMessage(message.get()); }
    public void sendFailure(Component message) { source.sendSystemMessage(message); }
    public MinecraftServer getServer() { return server; }
}
