// Stand-in for fzzy_config's ConfigApi: loads a config from config/<namespace>/<path>.toml in the run folder and writes it back with its comments.
package me.fzzyhmstrs.fzzy_config.api;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import org.tomlj.*;

import me.fzzyhmstrs.fzzy_config.annotations.*;
import me.fzzyhmstrs.fzzy_config.config.*;

public class ConfigApi {
    /**
     * Only reads and rewrites the TOML file; fzzy_config's own call also registers the config for
     * client-server sync and its settings screen, which does not happen here.
     */
    public static <T extends Config> T registerAndLoadConfig(Supplier<T> configClass) {
        T config = configClass.get();
        Path file = Path.of("config", config.getId().getNamespace(), config.getId().getPath() + ".toml");
        try {
            if (Files.exists(file)) {
                TomlParseResult toml = Toml.parse(file);
                if (toml.hasErrors()) throw new IllegalStateException("Bad config file " + file + ": " + toml.errors());
                read(toml, config);
            }
            StringBuilder out = new StringBuilder();
            write(config, "", out);
            Files.createDirectories(file.getParent());
            Files.writeString(file, out.toString().stripLeading());
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("Could not load config " + file, e);
        }
        return config;
    }

    private static List<Field> settings(Object target) {
        return List.of(target.getClass().getDeclaredFields()).stream()
                .filter(f -> Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())).toList();
    }

    // A missing key keeps the field's default.
    private static void read(TomlTable table, Object target) throws IllegalAccessException {
        for (Field f : settings(target)) {
            Object value = table.get(List.of(f.getName()));
            if (value instanceof TomlTable section && ConfigSection.class.isAssignableFrom(f.getType())) read(section, f.get(target));
            else if (value instanceof Boolean b && f.getType() == boolean.class) f.setBoolean(target, b);
            else if (value instanceof Long l && f.getType() == int.class) f.setInt(target, l.intValue());
            else if (value instanceof Number n && f.getType() == float.class) f.setFloat(target, n.floatValue());
        }
    }

    private static void write(Object target, String prefix, StringBuilder out) throws IllegalAccessException {
        for (Field f : settings(target)) {
            if (ConfigSection.class.isAssignableFrom(f.getType())) continue;
            Comment comment = f.getAnnotation(Comment.class);
            if (comment != null) out.append("# ").append(comment.value()).append('\n');
            out.append(f.getName()).append(" = ").append(f.get(target)).append('\n');
        }
        for (Field f : settings(target)) {
            if (!ConfigSection.class.isAssignableFrom(f.getType())) continue;
            out.append("\n[").append(prefix).append(f.getName()).append("]\n");
            write(f.get(target), prefix + f.getName() + ".", out);
        }
    }
}
