// Stand-in for net.minecraftforge.fml.ModLoadingContext.
package net.minecraftforge.fml;

import java.nio.file.Path;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() { return INSTANCE; }

    /**
     * Loads at once; Forge registers now, loads later.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { spec.load(Path.of("config", "melrora-" + type.name().toLowerCase() + ".toml")); }
}
