// Stand-in for FML's SidedThreadGroups.
package net.neoforged.fml.util.thread;

public class SidedThreadGroups {
    public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
