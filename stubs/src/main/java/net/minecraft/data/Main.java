// Stand-in for Minecraft's data start: loads the mods as a data run does, asks them for providers through GatherDataEvent
// and runs them into the folder given by --output.
package net.minecraft.data;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

import net.minecraft.core.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.data.*;
import net.neoforged.neoforge.data.event.*;

public class Main {
    public static void main(String[] args) {
        List<String> list = List.of(args);
        int i = list.indexOf("--output");
        run(Path.of(i >= 0 ? list.get(i + 1) : "src/generated/resources"));
    }

    public static void run(Path output) {
        ModLoader.load(Dist.CLIENT);
        DataGenerator generator = new DataGenerator(output);
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(new HolderLookup.Provider() {
        });
        ModLoader.getModBus().post(new GatherDataEvent(generator, new ExistingFileHelper(), lookup));
        generator.run();
    }
}
