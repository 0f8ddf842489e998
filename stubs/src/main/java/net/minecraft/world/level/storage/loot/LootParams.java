// Stand-in for net.minecraft.world.level.storage.loot.LootParams.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootParams {
    private final ServerLevel level;

    private LootParams(ServerLevel level) { this.level = level; }

    public ServerLevel getLevel() { return level; }

    public static class Builder {
        private final ServerLevel level;

        public Builder(ServerLevel level) { this.level = level; }

        /**
         * The parameter and luck are dropped here, and only the level is kept.
         */
        public <T> Builder m_287286_(LootContextParam<T> param, T value) { return this; }
        public Builder m_287239_(float luck) { return this; }
        public LootParams m_287235_(LootContextParamSet set) { return new LootParams(level); }
    }
}
