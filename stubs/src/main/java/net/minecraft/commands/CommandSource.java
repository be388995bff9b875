// Stand-in for Minecraft's CommandSource.
package net.minecraft.commands;

import net.minecraft.network.chat.*;

public interface CommandSource {
    void sendSystemMessage(Component message);
}
