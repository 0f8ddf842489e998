// Stand-in for net.minecraft.world.level.block.state.StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    public interface Factory<O, S> { S create(O owner, Map<Property<?>, Comparable<?>> values); }

    private final Builder<O, S> builder;
    private final Factory<O, S> factory;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();

    private StateDefinition(Builder<O, S> builder, Factory<O, S> factory) { this.builder = builder; this.factory = factory; }

    public S m_61090_() {
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        for (Property<?> p : builder.properties) values.put(p, p.values.get(0));
        return state(values);
    }

    @SuppressWarnings("unchecked")
    S state(Map<Property<?>, Comparable<?>> values) {
        // States are made lazily here, one per distinct value map, whereas the real definition
        // builds every combination up front.
        return states.computeIfAbsent(values, v -> {
            S s = factory.create(builder.owner, v);
            ((StateHolder<O, S>) s).definition = this;
            return s;
        });
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> m_61104_(Property<?>... add) { properties.addAll(List.of(add)); return this; }
        public StateDefinition<O, S> create(Factory<O, S> factory) { return new StateDefinition<>(this, factory); }
    }
}
