/*
 * Sets up the mod when the loader constructs it. The constructor hooks client listeners on the
 * physical client and registers the named random events through the shared registrate. It attaches
 * the content registers to the mod bus and loads the server config into a static field. It also
 * offers a delayed-task queue: queueServerWork stores actions with a tick count, and tick,
 * subscribed on the game bus, counts them down after each server tick and runs those that reach
 * zero.
 */
package net.norlera.sky;

import dev.wendigodrip.thebrokenscript.api.registry.ExtendedRegistrate;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import me.fzzyhmstrs.fzzy_config.api.ConfigApi;

import net.norlera.sky.datagen.FTSDatagen;
import net.norlera.sky.events.BreakageEvent;
import net.norlera.sky.events.FTSClientEvents;
import net.norlera.sky.events.FTSCommonEvents;
import net.norlera.sky.events.PigHorde;
import net.norlera.sky.events.SheepBlue;
import net.norlera.sky.events.skyboxx.grounded.HeWatchesEvent;
import net.norlera.sky.events.structures.lore_structures.LastTestamentStructureEvent;
import net.norlera.sky.events.structures.lore_structures.RailTrack1StructureEvent;
import net.norlera.sky.events.structures.lore_structures.SkylandsBeforeEntryStructureEvent;
import net.norlera.sky.events.structures.lore_structures.SkylandsEnteredStructureEvent;
import net.norlera.sky.events.structures.lore_structures.SweatAndSoupStructureEvent;
import net.norlera.sky.events.structures.lore_structures.VoidVillagerHouseStructureEvent;
import net.norlera.sky.portal.FTSPoi;
import net.norlera.sky.portal.PortalListener;
import net.norlera.sky.registry.FTSBlockEntities;
import net.norlera.sky.registry.FTSBlocks;
import net.norlera.sky.registry.FTSCreativeTabs;
import net.norlera.sky.registry.FTSEntities;
import net.norlera.sky.registry.FTSItems;
import net.norlera.sky.registry.FTSSounds;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("fromtheskies")
public class FromTheSkiesMod {
    public static final String MOD_ID = "fromtheskies";
    public static final Logger LOGGER = LogManager.getLogger(FromTheSkiesMod.class);
    /**
     * Each entry pairs an action with its remaining tick count, which tick rewrites in place
     * through setValue. The concurrent queue lets entries be added while another pass iterates,
     * without a ConcurrentModificationException.
     */
    private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

    public static final ExtendedRegistrate<?> REGISTRAR = ExtendedRegistrate.Companion.create(MOD_ID);
    /**
     * Stays null until the constructor's registerAndLoadConfig call returns, so anything that
     * reads it before the mod is constructed sees null.
     */
    public static FromTheSkiesServerConfig SERVER_CONFIG;

    /**
     * Puts the name under this mod's namespace, so id("portal") gives fromtheskies:portal.
     */
    public static ResourceLocation id(String name) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, name);
    }

    public FromTheSkiesMod(IEventBus bus, Dist dist, ModContainer mod) {
        if (FromTheSkiesMod.IS_DEV) System.out.println("Purely a test. You, sir, are in dev mode");
        if (dist.isClient()) {
            FTSClientEvents.initClientEvents(bus);

            bus.addListener(FTSClientEvents::registerPortalOverlay);
        }

        REGISTRAR.registerEventListeners(bus);
        // Each event is registered under its own string id with a constructor reference, so the
        // registrate creates the instance.
        REGISTRAR.event("sheepblue", SheepBlue::new).register();
        REGISTRAR.event("pighorde", PigHorde::new).register();
        REGISTRAR.event("glassbreakage", BreakageEvent::new).register();
        REGISTRAR.event("last_testament", LastTestamentStructureEvent::new).register();
        REGISTRAR.event("rail_track1", RailTrack1StructureEvent::new).register();
        REGISTRAR.event("skylands_before_entry", SkylandsBeforeEntryStructureEvent::new).register();
        REGISTRAR.event("skylands_entered", SkylandsEnteredStructureEvent::new).register();
        REGISTRAR.event("sweat_and_soup", SweatAndSoupStructureEvent::new).register();
        REGISTRAR.event("void_villager_house", VoidVillagerHouseStructureEvent::new).register();
        REGISTRAR.event("he_watches", HeWatchesEvent::new).register();

        for (var x : new DeferredRegister<?>[]{
                FTSBlocks.BLOCKS, FTSPoi.POI, FTSSounds.SOUNDS
        })
            x.register(bus);

        eventSetup(bus);

        FTSItems.REGISTRY.register(bus);
        FTSEntities.REGISTRY.register(bus);
        FTSCreativeTabs.REGISTRY.register(bus);
        FTSBlockEntities.register(bus);

        // Subscribes this instance to the game bus; without it tick never fires and queued work
        // never runs.
        NeoForge.EVENT_BUS.register(this);

        bus.addListener(FTSDatagen::dataSetup);
    	FTSCommonEvents.initCommonEvents(bus);
        // Builds the config through its no-argument constructor, loads it and keeps the returned
        // instance for all later reads.
        SERVER_CONFIG = ConfigApi.registerAndLoadConfig(FromTheSkiesServerConfig::new);

        LOGGER.info("Searching the skies...");
        LOGGER.info("*brr brr brr*");
        LOGGER.info("Hello SkyboxX_? Get this mans out of the sky please, thanks. *phone click*");
        LOGGER.info("I HAVE TO ADD ONE MORE LINE OF CODE");
    }

    // Runs the action after the given number of server ticks; only queued when called from the server thread.
    public static void queueServerWork(int tick, Runnable action) {
        // Calls from any other thread group, such as the client thread, are dropped without
        // notice.
        if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER) {
            // The count is decremented before it is compared with zero, so tick 1 runs after the
            // next server tick and tick 20 after the twentieth. A tick of 0 or less steps to -1
            // and below, never equals zero, and the entry stays queued without running.
            workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
        }
    }


    /**
     * Hooks the portal listener onto the game bus; the neoBus parameter is not used.
     */
    public void eventSetup(IEventBus neoBus) {
        PortalListener.listen(NeoForge.EVENT_BUS);
    }

    @SubscribeEvent
    public void tick(ServerTickEvent.Post event) {
        // Due entries are gathered first and run only after every entry has been decremented, so
        // work queued by a running action is not counted down until the next tick.
        List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
        workQueue.forEach(work -> {
            work.setValue(work.getValue() - 1);
            if (work.getValue() != 0) return;
            actions.add(work);
        });
        // If an action throws, removeAll is skipped. The due entries stay queued, drop to -1 on
        // the next tick and never run again.
        actions.forEach(e -> e.getKey().run());
        workQueue.removeAll(actions);
    }

    /**
     * Read once when the class loads. An unset variable yields null, which equalsIgnoreCase treats
     * as no match, giving false.
     */
    public static final boolean IS_DEV = "true".equalsIgnoreCase(System.getenv("DEV"));
    public static final boolean IS_FOOL = "true".equalsIgnoreCase(System.getenv("FOOL"));
}
