// Stand-in for FML's mod loading: reads the mods' neoforge.mods.toml files, finds @Mod and @EventBusSubscriber classes in the mods'
// class folders, constructs the mods with the mod bus, then posts the registry and setup events.
package net.neoforged.fml;

import java.io.*;
import java.lang.annotation.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import org.objectweb.asm.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.server.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

public class ModLoader {
    private static IEventBus modBus;
    private static final List<Class<?>> annotated = new ArrayList<>();

    public static synchronized void load(Dist dist) {
        if (modBus != null) return;
        Bootstrap.bootStrap();
        modBus = BusBuilder.builder().build();
        try {
            // Only mods in class folders load here, since a jar URI gives no Path this way, while
            // FML also reads mod jars.
            for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml")))
                scan(Path.of(toml.toURI()).getParent().getParent());
            for (Class<?> c : annotated) {
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null) construct(c, new ModContainer(), dist);
            }
            for (Class<?> c : annotated) {
                EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) subscribe(c);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
        postRegisterEvent(BuiltInRegistries.BLOCK);
        postRegisterEvent(BuiltInRegistries.ITEM);
        for (Registry<?> registry : BuiltInRegistries.REGISTRY)
            if (registry != BuiltInRegistries.BLOCK && registry != BuiltInRegistries.ITEM) postRegisterEvent(registry);
        // Ends with attribute creation and payload registration; unlike FML, no common or client
        // setup event is posted.
        modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        modBus.post(new RegisterPayloadHandlersEvent());
    }

    private static void postRegisterEvent(Registry<?> registry) { modBus.post(new RegisterEvent(registry.key(), registry)); }
    public static IEventBus getModBus() { return modBus; }

    // Classes carrying the given annotation, among those the scan kept.
    public static List<Class<?>> getAnnotatedClasses(Class<? extends Annotation> annotation) {
        return annotated.stream().filter(c -> c.isAnnotationPresent(annotation)).toList();
    }

    private static void scan(Path root) throws IOException, ClassNotFoundException {
        List<String> wanted = List.of("Lnet/neoforged/fml/common/Mod;", "Lnet/neoforged/fml/common/EventBusSubscriber;", "Lmezz/jei/api/JeiPlugin;");
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
                boolean[] hit = {false};
                try (InputStream in = Files.newInputStream(file)) {
                    new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                            hit[0] |= wanted.contains(descriptor);
                            return null;
                        }
                    }, ClassReader.SKIP_CODE);
                }
                String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                if (hit[0]) annotated.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
            }
        }
    }

    private static void construct(Class<?> modClass, ModContainer container, Dist dist) throws ReflectiveOperationException {
        // Takes the first public constructor and passes null for any parameter type it does not
        // know, whereas FML requires exactly one public constructor and rejects unknown parameter
        // types.
        Constructor<?> constructor = modClass.getConstructors()[0];
        Object[] args = Arrays.stream(constructor.getParameterTypes())
                .map(t -> t == IEventBus.class ? modBus : t == Dist.class ? dist : t == ModContainer.class ? container : null).toArray();
        try {
            constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Could not construct " + modClass.getName(), e.getCause());
        }
    }

    // Each static @SubscribeEvent method goes on the mod bus when its event is a mod-bus event, else on the game bus.
    @SuppressWarnings("unchecked")
    private static void subscribe(Class<?> subscriber) {
        for (Method method : subscriber.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())) continue;
            Class<Event> type = (Class<Event>) method.getParameterTypes()[0];
            method.setAccessible(true);
            (IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS).addListener(type, event -> {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    if (e.getCause() instanceof RuntimeException r) throw r;
                    throw new IllegalStateException(e);
                }
            });
        }
    }
}
