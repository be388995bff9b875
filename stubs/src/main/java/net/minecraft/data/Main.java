// Stand-in for Minecraft's data start: loads the mods as a data run does, asks them for providers through GatherDataEvent
// and runs them into the folder given as its argument (src/generated/resources seen from run/).
package net.minecraft.data;

import java.nio.file.*;
import java.util.concurrent.*;

import net.minecraft.core.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.data.*;
import net.neoforged.neoforge.data.event.*;

public class Main {
    public static void main(String[] args) {
        run(Path.of(args.length > 0 ? args[0] : "../src/generated/resources"));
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
