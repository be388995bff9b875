// Stand-in for Minecraft's chat Component.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent literal(String text) { return new MutableComponent(text); }
    /**
     * Keeps only the key, so getString gives the key rather than translated text.
     */
    static MutableComponent translatable(String key) { return new MutableComponent(key); }
}
