// Stand-in mod launcher: the java agent that boots Mixin and applies the mods' mixin configs at class load.
package net.neoforged.fml.loading.mixin;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.*;
import java.net.*;
import java.security.*;
import java.util.*;

import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.tomlj.*;

public final class MixinAgent {
    private static final String OWN = MixinAgent.class.getPackageName().replace('.', '/') + "/";

    public static void premain(String args, Instrumentation inst) throws Exception {
        // without it Mixin silently skips an injector that matches nothing
        System.getProperties().putIfAbsent("mixin.debug.countInjections", "true");
        MixinBootstrap.init();
        for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
            TomlParseResult toml;
            try (InputStream in = url.openStream()) { toml = Toml.parse(in); }
            if (toml.hasErrors()) throw new IllegalStateException(url + ": " + toml.errors());
            TomlArray mixins = toml.getArrayOrEmpty("mixins");
            for (int i = 0; i < mixins.size(); i++) Mixins.addConfiguration(mixins.getTable(i).getString("config"));
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((StandInMixinService) MixinService.getService()).createTransformer();
        ClassLoader app = ClassLoader.getSystemClassLoader();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only classes from the system class loader are transformed, whereas FML applies
                // mixins to game and mod classes in its own module layer.
                if (loader != app || name == null || name.startsWith("org/spongepowered/")
                        || name.startsWith("org/objectweb/") || name.startsWith(OWN)) return null;
                try {
                    String dotted = name.replace('/', '.');
                    byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) { // the JVM would swallow it and load the class unmixed
                    System.err.println("Mixin transformation of " + name + " failed:");
                    t.printStackTrace();
                    System.err.flush();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }
}
