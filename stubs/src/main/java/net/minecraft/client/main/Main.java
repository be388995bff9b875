// Stand-in for Minecraft's client start: the mods loaded for the client, an integrated server and the client stand-in,
// driven from the same console as the server. The first player to join is the local player.
package net.minecraft.client.main;

import java.io.*;

import net.minecraft.client.*;
import net.minecraft.server.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;

public class Main {
    public static void main(String[] args) throws IOException {
        ModLoader.load(Dist.CLIENT);
        MinecraftServer server = new MinecraftServer();
        Minecraft[] minecraft = new Minecraft[1];
        server.executeBlocking(() -> minecraft[0] = new Minecraft(server));
        net.minecraft.server.Main.runConsole(server, () -> {
            server.tickServer();
            minecraft[0].tick();
        });
    }
}
