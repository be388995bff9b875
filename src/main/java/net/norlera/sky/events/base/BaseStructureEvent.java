/*
 * Places a structure template from the "fromtheskies" namespace at a random surface spot around a
 * given position, then passes that spot to a subclass hook. Each subclass supplies a weight, a
 * template path and a distance band. execute first picks the spot, then loads the template and
 * places it with a random rotation, and calls onAfterPlace only after placement.
 */
package net.norlera.sky.events.base;

import dev.wendigodrip.thebrokenscript.api.event.BaseEvent;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec3;

public abstract class BaseStructureEvent extends BaseEvent {
    private final String structurePath;
    private final int minDistance;
    private final int maxDistance;

    /**
     * minDistance and maxDistance bound the horizontal offset from the event position in blocks,
     * both ends inclusive.
     */
    protected BaseStructureEvent(int weight, String structurePath, int minDistance, int maxDistance) {
        super(weight);
        this.structurePath = structurePath;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
    }

    protected BaseStructureEvent(int weight, String structurePath) {
        // Falls back to a band of 64 to 128 blocks.
        this(weight, structurePath, 64, 128);
    }

    @Override
    protected void execute(ServerLevel level, ServerPlayer player, Vec3 pos) {
        int attempts = 0;
        BlockPos blockPos;
        // The loop runs the body up to 11 times; if every try lands closer than minDistance, the
        // last position is kept anyway.
        do {
            double randomYaw = Math.toRadians(level.random.nextInt(360));
            int distance = level.random.nextIntBetweenInclusive(minDistance, maxDistance);
            // Turns the yaw into a unit vector on the XZ plane and stretches it to the rolled
            // distance; yaw 0 gives (0, 0, 1), so distance 100 points 100 blocks toward +Z.
            // Snapping to a block and the heightmap lookup can shrink the real distance, which is
            // why the loop condition measures it again.
            Vec3 flatOffset = new Vec3(-Math.sin(randomYaw), 0.0, Math.cos(randomYaw)).normalize().scale(distance);
            // The heightmap raises Y to the top motion-blocking block that is not leaves, so the
            // structure sits on the ground rather than on treetops.
            blockPos = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlockPos.containing(pos.add(flatOffset)));
        } while (++attempts <= 10 && Math.sqrt(Math.pow(blockPos.getX() - pos.x, 2.0) + Math.pow(blockPos.getZ() - pos.z, 2.0)) < minDistance);

        StructureTemplate template = level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("fromtheskies", structurePath));
        // The same position serves as both origin and pivot, so the random rotation turns the
        // template around its own corner; flag 3 notifies neighbours and sends the change to
        // clients.
        template.placeInWorld(level, blockPos, blockPos, new StructurePlaceSettings()
                .setRotation(Rotation.getRandom(level.random))
                .setMirror(Mirror.NONE)
                .setIgnoreEntities(false), level.random, 3);

        onAfterPlace(level, player, blockPos);
    }

    /**
     * No-op by default; overriders get the exact position the template was placed at.
     */
    protected void onAfterPlace(ServerLevel level, ServerPlayer player, BlockPos placedAt) {
    }
}
