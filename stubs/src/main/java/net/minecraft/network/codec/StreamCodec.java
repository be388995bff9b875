// Stand-in for Minecraft's StreamCodec.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
    /**
     * The codec it returns has no methods, unlike Minecraft's unit codec, which writes nothing and
     * decodes to the given value.
     */
    static <B, V> StreamCodec<B, V> unit(V value) {
        return new StreamCodec<>() {
        };
    }
}
