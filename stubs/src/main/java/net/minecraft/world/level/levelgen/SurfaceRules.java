// Stand-in for Minecraft's SurfaceRules.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.placement.*;

public class SurfaceRules {
    public static final ConditionSource ON_FLOOR = new StoneDepthCheck(0, false, 0, CaveSurface.FLOOR);

    public static RuleSource ifTrue(ConditionSource ifTrue, RuleSource thenRun) { return new TestRuleSource(ifTrue, thenRun); }
    public static RuleSource state(BlockState resultState) { return new BlockRuleSource(resultState); }

    /**
     * Empty here; Minecraft's applies to a context, so rules below just hold data.
     */
    public interface RuleSource {
    }

    public interface ConditionSource {
    }

    record StoneDepthCheck(int offset, boolean addSurfaceDepth, int secondaryDepthRange, CaveSurface surfaceType) implements ConditionSource {
    }

    record TestRuleSource(ConditionSource ifTrue, RuleSource thenRun) implements RuleSource {
    }

    record BlockRuleSource(BlockState resultState) implements RuleSource {
    }
}
