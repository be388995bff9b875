// Stand-in for Minecraft's EntityDataAccessor.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id) {
}
