// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;

import com.google.common.collect.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
    private final ImmutableList<S> states;

    private StateDefinition(ImmutableList<S> states) { this.states = states; }
    public ImmutableList<S> getPossibleStates() { return states; }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> add(Property<?>... properties) {
            // No name or duplicate check, unlike Minecraft, which throws on a repeated property
            // name.
            this.properties.addAll(List.of(properties));
            return this;
        }

        @SuppressWarnings("unchecked")
        public StateDefinition<O, S> create() {
            List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>(List.of(new LinkedHashMap<>()));
            for (Property<?> property : properties) {
                List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<Property<?>, Comparable<?>> combo : combos)
                    for (Comparable<?> value : property.getPossibleValues()) {
                        Map<Property<?>, Comparable<?>> map = new LinkedHashMap<>(combo);
                        map.put(property, value);
                        next.add(map);
                    }
                combos = next;
            }
            List<BlockState> states = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combo : combos) states.add(new BlockState((Block) owner, combo));
            StateDefinition<Block, BlockState> definition = new StateDefinition<>(ImmutableList.copyOf(states));
            states.forEach(s -> s.definition = definition);
            return (StateDefinition<O, S>) definition;
        }
    }
}
