// Stand-in for net.minecraft.world.level.GameRules.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final Key<BooleanValue> f_46137_ = new Key<>("doEntityDrops"), f_46132_ = new Key<>("mobGriefing");

    private final Map<Key<BooleanValue>, BooleanValue> values = new HashMap<>();

    public BooleanValue getRule(Key<BooleanValue> key) { return values.computeIfAbsent(key, k -> new BooleanValue()); }
    public boolean m_46207_(Key<BooleanValue> key) { return getRule(key).value; }

    public record Key<T>(String id) {}

    public static class BooleanValue {
        private boolean value = true;

        /**
         * The server is ignored; Minecraft also runs the rule's change callback.
         */
        public void set(boolean value, MinecraftServer server) { this.value = value; }
    }
}
