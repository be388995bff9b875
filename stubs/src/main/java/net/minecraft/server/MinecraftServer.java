// Stand-in for Minecraft's server: its levels, players and commands, and one server thread that runs ticks and tasks.
package net.minecraft.server;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.*;

import com.google.gson.*;
import com.mojang.authlib.*;

import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.tags.*;
import net.minecraft.util.valueproviders.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;
import net.neoforged.fml.util.thread.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public class MinecraftServer implements CommandSource {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final StructureTemplateManager structureManager = new StructureTemplateManager();
    private final Registry<Enchantment> enchantments = new MappedRegistry<>(Registries.ENCHANTMENT);
    private final RegistryAccess registryAccess = new RegistryAccess() {
        @Override
        @SuppressWarnings("unchecked")
        public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
            Registry<?> registry = (Object) key == Registries.ENCHANTMENT ? enchantments : BuiltInRegistries.REGISTRY.get(key.location());
            if (registry == null) throw new IllegalStateException("Missing registry: " + key);
            return (Registry<E>) registry;
        }
    };
    private final ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(SidedThreadGroups.SERVER, r, "Server thread");
        t.setDaemon(true);
        return t;
    });
    private Thread serverThread;
    private Commands commands;

    public MinecraftServer() {
        executeBlocking(() -> {
            serverThread = Thread.currentThread();
            // Only these two enchantments exist here, while Minecraft's enchantment registry holds
            // every vanilla enchantment from its data pack.
            enchantments.register(Enchantments.RIPTIDE, new Enchantment());
            enchantments.register(Enchantments.FEATHER_FALLING, new Enchantment());
            levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, BuiltinDimensionTypes.OVERWORLD));
            levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, BuiltinDimensionTypes.NETHER));
            levels.put(Level.END, new ServerLevel(this, Level.END, BuiltinDimensionTypes.END));
            loadDataDimensions();
            commands = new Commands();
        });
    }

    // One level per data/<namespace>/dimension/<name>.json found in the class path's folders, with its dimension type's values.
    private void loadDataDimensions() {
        try {
            for (URL root : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
                if (!root.getProtocol().equals("file")) continue;
                Path data = Path.of(root.toURI());
                try (Stream<Path> files = Files.walk(data)) {
                    for (Path file : files.filter(p -> p.getParent().getFileName().toString().equals("dimension") && p.toString().endsWith(".json")).toList()) {
                        String ns = data.relativize(file).getName(0).toString(), name = file.getFileName().toString().replace(".json", "");
                        ResourceLocation typeId = ResourceLocation.parse(read(file).get("type").getAsString());
                        JsonObject type = read(data.resolve(typeId.getNamespace()).resolve("dimension_type").resolve(typeId.getPath() + ".json"));
                        ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath(ns, name));
                        // Reads only coordinate_scale, bed_works, min_y and height from the type
                        // file, using height also as the logical height, and fixes every other
                        // dimension type field; the dimension file's generator is ignored, where
                        // Minecraft decodes both files in full.
                        levels.put(key, new ServerLevel(this, key, new DimensionType(java.util.OptionalLong.empty(), true, false, false, true,
                                type.get("coordinate_scale").getAsDouble(), type.get("bed_works").getAsBoolean(), false, type.get("min_y").getAsInt(),
                                type.get("height").getAsInt(), type.get("height").getAsInt(), BlockTags.INFINIBURN_OVERWORLD, typeId, 0.0F,
                                new DimensionType.MonsterSettings(false, false, UniformInt.of(0, 7), 0))));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not read the data pack dimensions", e);
        }
    }

    private static JsonObject read(Path file) throws IOException {
        try (InputStream in = Files.newInputStream(file)) { return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject(); }
    }

    /**
     * Only posts the tick events and ticks each level, where Minecraft's server tick also handles
     * connections, autosaves and the game time.
     */
    public void tickServer() {
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
        for (ServerLevel level : levels.values()) level.tick();
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }

    // 20 ticks a second on the server thread; a client run passes a tick that also ticks the client.
    public void startTicking(Runnable tick) { thread.scheduleAtFixedRate(tick, 50, 50, java.util.concurrent.TimeUnit.MILLISECONDS); }

    public void executeBlocking(Runnable task) {
        if (Thread.currentThread() == serverThread) { task.run(); return; }
        try {
            thread.submit(task).get();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            if (e.getCause() instanceof Error err) throw err;
            throw new IllegalStateException(e.getCause());
        }
    }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public PlayerList getPlayerList() { return playerList; }
    public Commands getCommands() { return commands; }
    public StructureTemplateManager getStructureManager() { return structureManager; }
    public RegistryAccess registryAccess() { return registryAccess; }
    // No player is an operator here.
    public int getProfilePermissions(GameProfile profile) { return 0; }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, overworld(), 4, "Server", this, null); }

    @Override
    public void sendSystemMessage(Component message) { System.out.println(message.getString()); }
}
