// Stand-in for Minecraft's DataProvider: one kind of generated file.
package net.minecraft.data;

import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.concurrent.*;

import com.google.gson.*;

public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);

    String getName();

    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        try {
            // Compact and unsorted, unlike Minecraft, which pretty-prints with sorted keys.
            output.writeIfNeeded(path, (new GsonBuilder().disableHtmlEscaping().create().toJson(json) + "\n").getBytes(StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }
}
