// Stand-in for Minecraft's MutableComponent. A translatable one reads as its key (no language files are loaded).
package net.minecraft.network.chat;

import javax.annotation.*;

public class MutableComponent implements Component {
    private final String text;
    @Nullable
    private final String key;

    MutableComponent(String text, @Nullable String key) { this.text = text; this.key = key; }

    @Nullable
    public String getKey() { return key; }

    @Override
    public String getString() { return text; }

    @Override
    public String toString() { return text; }
}
